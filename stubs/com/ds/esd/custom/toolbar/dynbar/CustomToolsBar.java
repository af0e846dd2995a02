// Stands in for the platform's CustomToolsBar: a tool bar built from a menu class, holding its properties.
package com.ds.esd.custom.toolbar.dynbar;

// K is the bar's event enum; no event is handled here.
public class CustomToolsBar<T, K> {

    T properties;

    public CustomToolsBar(T properties) {
        this.properties = properties;
    }

    public T getProperties() {
        return properties;
    }
}
