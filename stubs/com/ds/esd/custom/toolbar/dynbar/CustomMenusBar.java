// Stands in for the platform's CustomMenusBar: a menu bar built from a menu class, holding its properties.
package com.ds.esd.custom.toolbar.dynbar;

// K is the bar's event enum; no event is handled here.
public class CustomMenusBar<T, K> {

    T properties;

    public CustomMenusBar(T properties) {
        this.properties = properties;
    }

    public T getProperties() {
        return properties;
    }
}
