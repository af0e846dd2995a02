// Stands in for the platform's ComboNumberAnnotation: marks a field edited with a number box.
package com.ds.esd.custom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface ComboNumberAnnotation {
}
