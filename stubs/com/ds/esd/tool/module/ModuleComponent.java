// Stands in for the platform's module component: the title and icon a module shows.
package com.ds.esd.tool.module;

public class ModuleComponent {

    private final String title;
    private final String imageClass;

    public ModuleComponent(String title, String imageClass) {
        this.title = title;
        this.imageClass = imageClass;
    }

    public String getTitle() {
        return title;
    }

    public String getImageClass() {
        return imageClass;
    }
}
