// Stands in for the platform's CustomContextBar: a context menu built from a menu class, holding its properties.
package com.ds.esd.custom.toolbar.dynbar;

// K is the bar's event enum; no event is handled here.
public class CustomContextBar<T, K> {

    T properties;

    public CustomContextBar(T properties) {
        this.properties = properties;
    }

    public T getProperties() {
        return properties;
    }
}
