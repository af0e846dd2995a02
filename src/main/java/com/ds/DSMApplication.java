package com.ds;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the designer's server side: scans com.ds so that every controller registers.
 */
@SpringBootApplication(scanBasePackages = "com.ds")
public class DSMApplication {

    public static void main(String[] args) {
        SpringApplication.run(DSMApplication.class, args);
    }
}
