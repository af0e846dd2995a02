// Stands in for the platform's GridAnnotation: a grid class: its toolbar and service (Void.class = none).
package com.ds.esd.custom.grid.annotation;

import com.ds.esd.custom.grid.enums.GridMenu;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface GridAnnotation {

    GridMenu[] customMenu() default {};

    Class<?> customService() default Void.class;

}
