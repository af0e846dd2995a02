// Stands in for the platform's AnnotationUtil: reads an annotation from a method.
package com.ds.web.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class AnnotationUtil {

    // The annotation of that type on the method, or null when absent.
    @SuppressWarnings("unchecked")
    public static Object getMethodAnnotation(Method method, Class<?> annotationClass) {
        if (method == null || annotationClass == null || !annotationClass.isAnnotation()) {
            return null;
        }
        return method.getAnnotation((Class<? extends Annotation>) annotationClass);
    }
}
