// Stands in for the platform's TabsAnnotation: how a class opens its items in tabs.
package com.ds.esd.custom.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TabsAnnotation {

    boolean singleOpen() default false;

    boolean closeBtn() default false;

    boolean noHandler() default false;

}
