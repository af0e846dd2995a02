// Stands in for the platform's TreePageUtil: builds tree nodes (or rows) from objects through the node class's constructors.
package com.ds.esd.util;

import com.ds.config.TreeListResultModel;
import com.ds.context.JDSActionContext;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TreePageUtil {

    public static <T> TreeListResultModel<List<T>> getTreeList(Collection<?> objs, Class<T> clazz) {
        TreeListResultModel<List<T>> result = new TreeListResultModel<>();
        result.setData(fillObjs(objs == null ? null : new ArrayList<>(objs), clazz));
        return result;
    }

    // Same as getTreeList(objs, clazz), with ids as the nodes to select.
    public static <T> TreeListResultModel<List<T>> getTreeList(List<?> objs, Class<T> clazz, List<String> ids) {
        TreeListResultModel<List<T>> result = getTreeList((Collection<?>) objs, clazz);
        result.setIds(ids);
        return result;
    }

    // One root node per id, built by the node class's constructor that takes the id.
    public static <T> TreeListResultModel<List<T>> getDefaultTreeList(List<String> ids, Class<T> clazz) {
        return getTreeList((Collection<?>) ids, clazz);
    }

    /**
     * One object of clazz per element, made by the public constructor whose first parameter takes
     * the element (the most specific first parameter, then the fewest parameters). Further
     * constructor parameters are filled by name from the current request, e.g. the repositoryInstId
     * of RepositoryTempPopTree(RepositoryType, String repositoryInstId). An element that is already
     * a clazz and fits no constructor is kept as it is.
     */
    public static <T> List<T> fillObjs(List<?> objs, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (objs == null) {
            return result;
        }
        for (Object obj : objs) {
            result.add(fillObj(obj, clazz));
        }
        return result;
    }

    private static <T> T fillObj(Object obj, Class<T> clazz) {
        Constructor<?> best = null;
        for (Constructor<?> constructor : clazz.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 0 || !accepts(types[0], obj)) {
                continue;
            }
            if (best == null) {
                best = constructor;
                continue;
            }
            Class<?> bestFirst = best.getParameterTypes()[0];
            boolean moreSpecific = bestFirst != types[0] && bestFirst.isAssignableFrom(types[0]);
            boolean lessSpecific = bestFirst != types[0] && types[0].isAssignableFrom(bestFirst);
            if (moreSpecific || (!lessSpecific && types.length < best.getParameterCount())) {
                best = constructor;
            }
        }
        if (best == null) {
            if (clazz.isInstance(obj)) {
                return clazz.cast(obj);
            }
            throw new IllegalArgumentException("no public constructor of " + clazz.getName() + " takes "
                    + (obj == null ? "null" : obj.getClass().getName()));
        }
        Parameter[] params = best.getParameters();
        Object[] args = new Object[params.length];
        args[0] = obj;
        for (int i = 1; i < params.length; i++) {
            args[i] = requestValue(params[i]);
        }
        try {
            return clazz.cast(best.newInstance(args));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot build " + clazz.getName() + ": " + e.getCause(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + clazz.getName(), e);
        }
    }

    private static boolean accepts(Class<?> type, Object obj) {
        if (obj == null) {
            return !type.isPrimitive();
        }
        return wrap(type).isInstance(obj);
    }

    // A primitive parameter that the request does not fill gets its default (0, false).
    private static Object requestValue(Parameter param) {
        Class<?> type = param.getType();
        Object value = param.isNamePresent() ? JDSActionContext.getActionContext().Par(param.getName(), type) : null;
        if (value != null && !wrap(type).isInstance(value)) {
            value = null;
        }
        if (value == null && type.isPrimitive()) {
            value = Array.get(Array.newInstance(type, 1), 0);
        }
        return value;
    }

    private static Class<?> wrap(Class<?> type) {
        return MethodType.methodType(type).wrap().returnType();
    }
}
