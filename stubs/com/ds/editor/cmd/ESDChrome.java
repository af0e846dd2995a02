// Stands in for the platform's ESDChrome: the designer's console; here its lines go to the server log.
package com.ds.editor.cmd;

import org.openqa.selenium.chrome.ChromeDriver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ESDChrome {

    private static final Logger log = LoggerFactory.getLogger(ESDChrome.class);

    // There is no browser to drive, so the driver is not kept.
    public ESDChrome(ChromeDriver driver) {
    }

    public void printLog(String line, boolean show) {
        log.info(line);
    }
}
