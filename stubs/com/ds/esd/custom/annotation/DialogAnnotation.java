// Stands in for the platform's DialogAnnotation: shows a module in a dialog of the given size.
package com.ds.esd.custom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DialogAnnotation {

    String width() default "";

    String height() default "";

}
