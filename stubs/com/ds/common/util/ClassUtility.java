// Stands in for the platform's ClassUtility: loads a class by name.
package com.ds.common.util;

public class ClassUtility {

    // Tries the thread's context class loader first, then the loader of this class.
    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        if (className == null) {
            throw new ClassNotFoundException("null");
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            try {
                return Class.forName(className, false, loader);
            } catch (ClassNotFoundException e) {
                // fall back below
            }
        }
        return Class.forName(className);
    }
}
