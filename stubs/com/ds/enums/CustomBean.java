// Stands in for the platform's CustomBean: marker of the view-config beans a designer tree can show.
package com.ds.enums;

public interface CustomBean {
}
