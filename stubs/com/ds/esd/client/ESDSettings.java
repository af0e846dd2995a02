// Stands in for the platform's settings access: hands Spring's Environment to the static client factory.
package com.ds.esd.client;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ESDSettings implements EnvironmentAware {

    private static Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        ESDSettings.environment = environment;
    }

    /** A setting from application.properties (or the command line); system properties before Spring has started. */
    public static String get(String key) {
        return environment == null ? System.getProperty(key) : environment.getProperty(key);
    }
}
