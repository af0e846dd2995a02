// Stands in for the platform's IconEnumstype: an enum value shown with a type key, a name and an icon.
package com.ds.enums;

public interface IconEnumstype {

    String getType();

    String getName();

    String getImageClass();
}
