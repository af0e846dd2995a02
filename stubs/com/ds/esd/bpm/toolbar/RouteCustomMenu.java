// Stands in for the platform's RouteCustomMenu: marks a method as a route menu entry; read by reflection only.
package com.ds.esd.bpm.toolbar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouteCustomMenu {
}
