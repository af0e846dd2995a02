// Stands in for the platform's TreeRowCmd: the class that makes a tree row command bar (Void.class = none).
package com.ds.esd.custom.tree.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TreeRowCmd {

    Class<?> menuClass() default Void.class;

}
