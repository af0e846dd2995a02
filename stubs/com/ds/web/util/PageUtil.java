// Stands in for the platform's PageUtil: builds a grid page (list result) from objects.
package com.ds.web.util;

import com.ds.config.ListResultModel;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PageUtil {

    // One row per element, made by the row class's constructor that takes the element (see TreePageUtil.fillObjs).
    public static <T> ListResultModel<List<T>> getDefaultPageList(Collection<?> objs, Class<T> clazz) {
        return getDefaultPageList(TreePageUtil.fillObjs(objs == null ? null : new ArrayList<>(objs), clazz));
    }

    public static <T> ListResultModel<List<T>> getDefaultPageList(List<T> objs) {
        ListResultModel<List<T>> result = new ListResultModel<>();
        result.setData(objs == null ? new ArrayList<>() : objs);
        return result;
    }
}
