// Stands in for the platform's RightContextMenu: the class that makes a context menu (Void.class = none).
package com.ds.esd.custom.toolbar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RightContextMenu {

    Class<?> menuClass() default Void.class;

}
