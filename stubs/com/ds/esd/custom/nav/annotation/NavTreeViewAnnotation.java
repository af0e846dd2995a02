// Stands in for the platform's NavTreeViewAnnotation: marks a method whose module is a tree navigation view.
package com.ds.esd.custom.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface NavTreeViewAnnotation {
}
