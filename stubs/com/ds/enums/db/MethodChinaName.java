// Stands in for the platform's MethodChinaName: the Chinese display name (and icon) of a class or method.
package com.ds.enums.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface MethodChinaName {

    String cname() default "";

    String imageClass() default "";

}
