// Stands in for the platform's MenuBarMenu: a menu made by a class or method (kind, caption, order, menu classes; Void.class = none).
package com.ds.esd.custom.toolbar;

import com.ds.esd.editor.enums.CustomMenuType;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface MenuBarMenu {

    CustomMenuType menuType() default CustomMenuType.menubar;

    String caption() default "";

    int index() default 0;

    String imageClass() default "";

    Class<?> menuClasses() default Void.class;

}
