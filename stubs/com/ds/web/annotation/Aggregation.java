// Stands in for the platform's Aggregation: the role of a class in an aggregation domain.
package com.ds.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Aggregation {

    AggregationType type() default AggregationType.aggregationEntity;

}
