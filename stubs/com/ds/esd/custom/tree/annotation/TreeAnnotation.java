// Stands in for the platform's TreeAnnotation: a tree class: caption, service (Void.class = none), selection, loading, bottom bar.
package com.ds.esd.custom.tree.annotation;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.tool.ui.enums.SelModeType;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TreeAnnotation {

    String caption() default "";

    Class<?> customService() default Void.class;

    int size() default 0;

    boolean lazyLoad() default false;

    boolean heplBar() default false;

    SelModeType selMode() default SelModeType.single;

    CustomFormMenu[] bottombarMenu() default {};

    boolean dynDestory() default false;

    boolean iniFold() default true;

}
