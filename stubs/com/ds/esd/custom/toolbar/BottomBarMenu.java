// Stands in for the platform's BottomBarMenu: the class that makes a bottom bar (Void.class = none).
package com.ds.esd.custom.toolbar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BottomBarMenu {

    Class<?> menuClass() default Void.class;

}
