// Stands in for the platform's ESDEditor: there is no designer browser here, so it holds no Chrome drivers.
package com.ds.editor;

import org.openqa.selenium.chrome.ChromeDriver;

public class ESDEditor {

    private static final ESDEditor instance = new ESDEditor();

    public static ESDEditor getInstance() {
        return instance;
    }

    public ChromeDriver getChromeDriverById(String id) {
        return null;
    }

    public ChromeDriver getCurrChromeDriver() {
        return null;
    }
}
