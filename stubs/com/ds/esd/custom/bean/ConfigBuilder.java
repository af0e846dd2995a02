// Stands in for the platform's ConfigBuilder: reads method, view and field configs from a class's annotations by reflection.
package com.ds.esd.custom.bean;

import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.annotation.GalleryViewAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.annotation.PopTreeViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.bean.nav.NavBaseViewBean;
import com.ds.esd.custom.bean.nav.foldingtree.NavFoldingTreeViewBean;
import com.ds.esd.custom.bean.nav.gallery.NavGalleryViewBean;
import com.ds.esd.custom.bean.nav.group.NavGroupViewBean;
import com.ds.esd.custom.bean.nav.tab.NavTabsViewBean;
import com.ds.esd.custom.bean.nav.tree.NavTreeViewBean;
import com.ds.esd.custom.form.TreeDataBaseBean;
import com.ds.esd.custom.form.annotation.FormAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.form.pop.PopTreeDataBean;
import com.ds.esd.custom.form.pop.PopTreeViewBean;
import com.ds.esd.custom.grid.CustomGridDataBean;
import com.ds.esd.custom.grid.CustomGridViewBean;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.layout.CustomLayoutItemBean;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavFoldingTreeAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.custom.nav.annotation.NavTabsViewAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.custom.nav.tab.buttonviews.NavButtonViewsViewAnnotation;
import com.ds.esd.custom.tree.ChildTreeViewBean;
import com.ds.esd.custom.tree.CustomTreeViewBean;
import com.ds.esd.custom.tree.annotation.NavTreeAnnotation;
import com.ds.esd.custom.tree.annotation.PopTreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeItemAnnotation;
import com.ds.esd.dsm.view.field.ESDFieldConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.tool.ui.component.dialog.DialogBean;
import com.ds.esd.tool.ui.component.event.Action;
import com.ds.esd.tool.ui.enums.ComponentType;
import com.ds.web.annotation.Pid;
import com.ds.web.annotation.Split;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.type.MethodMetadata;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.SimpleMetadataReaderFactory;
import org.springframework.web.bind.annotation.RequestMapping;

import java.beans.Introspector;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class ConfigBuilder {

    private static final Map<Class<?>, List<String>> SOURCE_ORDER = new ConcurrentHashMap<>();

    private ConfigBuilder() {
    }

    /** The public @RequestMapping methods of a class, by annotated index, then in source order. */
    public static List<Method> requestMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        for (Method method : clazz.getMethods()) {
            if (!method.isBridge() && AnnotatedElementUtils.hasAnnotation(method, RequestMapping.class)) {
                methods.add(method);
            }
        }
        List<String> order = SOURCE_ORDER.computeIfAbsent(clazz, ConfigBuilder::sourceOrder);
        methods.sort(Comparator.comparingInt(ConfigBuilder::index)
                .thenComparingInt(method -> order.contains(method.getName()) ? order.indexOf(method.getName()) : order.size())
                .thenComparing(Method::getName));
        return methods;
    }

    // Reflection gives methods in no set order; the class file (read as Spring reads @Bean methods) keeps the source order.
    private static List<String> sourceOrder(Class<?> clazz) {
        List<String> names = new ArrayList<>();
        try {
            MetadataReader reader = new SimpleMetadataReaderFactory(clazz.getClassLoader()).getMetadataReader(clazz.getName());
            for (MethodMetadata method : reader.getAnnotationMetadata().getAnnotatedMethods(RequestMapping.class.getName())) {
                names.add(method.getMethodName());
            }
        } catch (IOException | RuntimeException e) {
            // no class file to read: name order only
        }
        return names;
    }

    public static List<MethodConfig> methods(Class<?> clazz, String domainId, String viewInstId) {
        List<MethodConfig> configs = new ArrayList<>();
        for (Method method : requestMethods(clazz)) {
            configs.add(method(method, clazz, domainId, viewInstId));
        }
        return configs;
    }

    /** The entity class of a method: the element type of its generic return type, null for JDK types. */
    public static Class<?> entityClass(Method method) {
        Type type = method.getGenericReturnType();
        while (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            if (args.length == 0 || (Map.class.isAssignableFrom(raw))) {
                return null;
            }
            type = args[0];
        }
        if (!(type instanceof Class) || ((Class<?>) type).isPrimitive() || ((Class<?>) type).isArray()
                || ((Class<?>) type).getName().startsWith("java.") || ((Class<?>) type).getName().startsWith("com.ds.config.")) {
            return null;
        }
        return (Class<?>) type;
    }

    public static MethodConfig method(Method method, Class<?> sourceClass, String domainId, String viewInstId) {
        ModuleAnnotation module = method.getAnnotation(ModuleAnnotation.class);
        CustomAnnotation custom = method.getAnnotation(CustomAnnotation.class);
        MethodChinaName chinaName = method.getAnnotation(MethodChinaName.class);
        MethodConfig config = new MethodConfig(method);
        config.setMethodName(method.getName());
        config.setName(method.getName());
        config.setCaption(first(module == null ? null : module.caption(), custom == null ? null : custom.caption(),
                chinaName == null ? null : chinaName.cname()));
        config.setSourceClassName(sourceClass.getName());
        config.setDomainId(domainId);
        config.setViewInstId(viewInstId);
        config.setModule(module != null);
        Class<?> entity = entityClass(method);
        config.setEntityClassName(entity == null ? null : entity.getName());
        CustomMethodInfo info = new CustomMethodInfo();
        info.setUrl(url(method, sourceClass));
        info.setSplit(method.isAnnotationPresent(Split.class));
        config.setCustomMethodInfo(info);
        config.setMetaInfo(info.getUrl() + "<br/>" + method.getName() + "(" + parameterNames(method) + ")");
        view(config, method, entity);
        config.setImageClass(first(module == null ? null : module.imageClass(), custom == null ? null : custom.imageClass(),
                chinaName == null ? null : chinaName.imageClass(), config.getModuleViewType().getImageClass()));
        config.setApi(api(method, config));
        config.setDialogBean(dialogBean(method));
        return config;
    }

    /** Window settings of a method, from its @ModuleAnnotation (defaults when it has none). */
    static CustomModuleBean moduleBean(Method method, MethodConfig config) {
        ModuleAnnotation module = method.getAnnotation(ModuleAnnotation.class);
        CustomModuleBean bean = new CustomModuleBean();
        bean.setSourceClassName(config.getSourceClassName());
        bean.setMethodName(config.getMethodName());
        bean.setDomainId(config.getDomainId());
        bean.setCaption(config.getCaption());
        bean.setImageClass(config.getImageClass());
        if (module != null) {
            bean.setWidth(first(module.width()));
            bean.setHeight(first(module.height()));
            bean.setDock(module.dock());
            bean.setIndex(module.index());
            bean.setDynLoad(module.dynLoad());
        }
        return bean;
    }

    static DialogBean dialogBean(Method method) {
        DialogAnnotation dialog = method.getAnnotation(DialogAnnotation.class);
        ModuleAnnotation module = method.getAnnotation(ModuleAnnotation.class);
        DialogBean bean = new DialogBean();
        bean.setWidth(first(dialog == null ? null : dialog.width(), module == null ? null : module.width()));
        bean.setHeight(first(dialog == null ? null : dialog.height(), module == null ? null : module.height()));
        bean.setModal(dialog != null);
        bean.setMovable(true);
        bean.setCloseBtn(true);
        bean.setMinBtn(true);
        bean.setMaxBtn(true);
        return bean;
    }

    static CustomAPICallBean api(Method method, MethodConfig config) {
        APIEventAnnotation event = method.getAnnotation(APIEventAnnotation.class);
        if (event == null) {
            return null;
        }
        CustomAPICallBean api = new CustomAPICallBean();
        api.getBindMenu().addAll(Arrays.asList(event.bindMenu()));
        api.getCallback().addAll(Arrays.asList(event.callback()));
        for (CustomCallBack callBack : event.callback()) {
            api.getActions().add(new Action(callBack.name(), callBack.name(), "callback", config.getMethodName()));
        }
        api.setAutoRun(event.autoRun());
        api.setAllform(event.isAllform());
        api.setCustomRequestData(event.customRequestData().name());
        APICallerProperties properties = new APICallerProperties();
        properties.setId(method.getDeclaringClass().getSimpleName() + "_" + config.getMethodName());
        properties.setUrl(config.getCustomMethodInfo().getUrl());
        properties.setDesc(first(config.getCaption(), properties.getUrl()));
        properties.setImageClass(config.getImageClass());
        api.setApiCallerProperties(properties);
        return api;
    }

    // The view bean follows the method's view annotation, or a folding tree when its entity is a
    // @NavFoldingTreeAnnotation class; a module without one shows a form, or a tree when its entity
    // is a @TreeAnnotation class.
    static void view(MethodConfig config, Method method, Class<?> entity) {
        CustomView view;
        ModuleViewType type;
        if (method.isAnnotationPresent(NavTreeViewAnnotation.class)) {
            NavTreeViewBean nav = init(new NavTreeViewBean(), config, entity);
            nav.setTreeViewBean(init(new CustomTreeViewBean(), config, entity));
            nav.setTabsViewBean(init(new NavTabsViewBean(), config, entity));
            nav.setLayoutViewBean(nav.getLayoutItemBean());
            view = nav;
            type = ModuleViewType.NavTreeConfig;
        } else if (entity != null && entity.isAnnotationPresent(NavFoldingTreeAnnotation.class)) {
            NavFoldingTreeViewBean nav = init(new NavFoldingTreeViewBean(), config, entity);
            nav.setTreeViewBean(init(new CustomTreeViewBean(), config, entity));
            view = nav;
            type = ModuleViewType.NavFoldingTreeConfig;
        } else if (method.isAnnotationPresent(NavTabsViewAnnotation.class)) {
            view = init(new NavTabsViewBean(), config, entity);
            type = ModuleViewType.NavTabsConfig;
        } else if (method.isAnnotationPresent(NavButtonViewsViewAnnotation.class)) {
            view = init(new NavTabsViewBean(), config, entity);
            type = ModuleViewType.NavButtonViewsConfig;
        } else if (method.isAnnotationPresent(NavGroupViewAnnotation.class)) {
            view = init(new NavGroupViewBean(), config, entity);
            type = ModuleViewType.NavStacksConfig;
        } else if (method.isAnnotationPresent(GalleryViewAnnotation.class)) {
            view = init(new NavGalleryViewBean(), config, entity);
            type = ModuleViewType.NavGalleryConfig;
        } else if (method.isAnnotationPresent(GridViewAnnotation.class)) {
            view = init(new CustomGridViewBean(), config, entity);
            type = ModuleViewType.GridConfig;
        } else if (method.isAnnotationPresent(PopTreeViewAnnotation.class)) {
            PopTreeViewBean pop = init(new PopTreeViewBean(), config, entity);
            pop.setTreeViewBean(init(new CustomTreeViewBean(), config, entity));
            view = pop;
            type = ModuleViewType.PopTreeConfig;
        } else if (entity != null && entity.isAnnotationPresent(TreeAnnotation.class) && config.isModule()) {
            view = init(new CustomTreeViewBean(), config, entity);
            type = ModuleViewType.TreeConfig;
        } else if (method.isAnnotationPresent(FormViewAnnotation.class) || config.isModule()) {
            view = init(new CustomView(), config, entity);
            type = ModuleViewType.FormConfig;
        } else {
            view = null;
            type = ModuleViewType.none;
        }
        config.setView(view);
        config.setModuleViewType(type);
        config.setDataBean(dataBean(method, config, view, entity));
    }

    static Object dataBean(Method method, MethodConfig config, CustomView view, Class<?> entity) {
        if (view instanceof CustomGridViewBean) {
            CustomGridDataBean bean = new CustomGridDataBean();
            bean.setSourceClassName(config.getSourceClassName());
            bean.setMethodName(config.getMethodName());
            bean.setDomainId(config.getDomainId());
            bean.setViewInstId(config.getViewInstId());
            bean.setEntityClassName(config.getEntityClassName());
            bean.setUidField(uidField(entity));
            return bean;
        }
        // A PopTreeViewBean is a CustomTreeViewBean.
        if (!(view instanceof NavTreeViewBean || view instanceof NavFoldingTreeViewBean || view instanceof CustomTreeViewBean)) {
            return null;
        }
        TreeDataBaseBean bean;
        PopTreeViewAnnotation pop = method.getAnnotation(PopTreeViewAnnotation.class);
        if (view instanceof PopTreeViewBean) {
            PopTreeDataBean popBean = new PopTreeDataBean();
            popBean.setSaveUrl(pop == null ? null : first(pop.saveUrl()));
            bean = popBean;
        } else {
            bean = new TreeDataBaseBean();
        }
        bean.setSourceClassName(config.getSourceClassName());
        bean.setMethodName(config.getMethodName());
        bean.setDomainId(config.getDomainId());
        bean.setViewInstId(config.getViewInstId());
        bean.setFieldId(first(pop == null ? null : pop.fieldId(), uidField(entity)));
        bean.setFieldCaption(pop == null ? null : first(pop.fieldCaption()));
        return bean;
    }

    /** Fills a view with the settings and fields of its method's entity class. */
    static <T extends CustomView> T init(T view, MethodConfig config, Class<?> entity) {
        view.setSourceClassName(config.getSourceClassName());
        view.setMethodName(config.getMethodName());
        view.setDomainId(config.getDomainId());
        view.setViewInstId(config.getViewInstId());
        view.setEntityClassName(config.getEntityClassName());
        view.setCaption(config.getCaption());
        if (view instanceof NavBaseViewBean) {
            NavBaseViewBean nav = (NavBaseViewBean) view;
            nav.setLayoutItemBean(new CustomLayoutItemBean(config.getMethodName() + "_layout", config.getCaption()));
            nav.getBottombarMenu().addAll(Arrays.asList(bottombarMenu(entity)));
        }
        if (entity == null) {
            return view;
        }
        for (FieldFormConfig field : fields(entity, FieldFormConfig::new, config.getSourceClassName(), config.getMethodName(),
                config.getDomainId(), config.getViewInstId())) {
            view.getFieldConfigMap().put(field.getFieldname(), field);
            view.getFieldNames().add(field.getFieldname());
            if (!field.isHidden()) {
                view.getDisplayFieldNames().add(field.getFieldname());
            }
        }
        for (FieldModuleConfig field : moduleFields(entity, config.getDomainId(), config.getViewInstId(), null)) {
            view.getFieldConfigMap().put(field.getFieldname(), field);
            if (view instanceof NavBaseViewBean) {
                ((NavBaseViewBean) view).getItemNames().add(field.getFieldname());
            }
        }
        if (view instanceof CustomTreeViewBean) {
            CustomTreeViewBean tree = (CustomTreeViewBean) view;
            TreeAnnotation treeAnnotation = entity.getAnnotation(TreeAnnotation.class);
            if (treeAnnotation != null) {
                tree.getBottombarMenu().addAll(Arrays.asList(treeAnnotation.bottombarMenu()));
            }
            PopTreeAnnotation popTree = entity.getAnnotation(PopTreeAnnotation.class);
            if (popTree != null) {
                tree.getBottombarMenu().addAll(Arrays.asList(popTree.bottombarMenu()));
            }
            List<Executable> items = new ArrayList<>(Arrays.asList(entity.getConstructors()));
            items.addAll(Arrays.asList(entity.getMethods()));
            for (Executable item : items) {
                TreeItemAnnotation treeItem = item.getAnnotation(TreeItemAnnotation.class);
                if (treeItem != null) {
                    String id = item instanceof Constructor ? entity.getSimpleName() + parameterTypes(item) : item.getName();
                    tree.getChildTreeViewBeans().add(new ChildTreeViewBean(id, first(treeItem.caption(), id),
                            first(treeItem.imageClass()), treeItem.bindService() == Void.class ? null : treeItem.bindService().getName()));
                }
            }
        }
        if (view instanceof CustomGridViewBean) {
            GridAnnotation grid = entity.getAnnotation(GridAnnotation.class);
            if (grid != null) {
                ((CustomGridViewBean) view).getCustomMenu().addAll(Arrays.asList(grid.customMenu()));
            }
        }
        return view;
    }

    static CustomFormMenu[] bottombarMenu(Class<?> entity) {
        if (entity != null) {
            NavGroupAnnotation group = entity.getAnnotation(NavGroupAnnotation.class);
            if (group != null) {
                return group.bottombarMenu();
            }
            FormAnnotation form = entity.getAnnotation(FormAnnotation.class);
            if (form != null) {
                return form.bottombarMenu();
            }
            NavTreeAnnotation navTree = entity.getAnnotation(NavTreeAnnotation.class);
            if (navTree != null) {
                return navTree.bottombarMenu();
            }
        }
        return new CustomFormMenu[0];
    }

    /** One config per declared (non-static) field of a class. */
    public static <T extends ESDFieldConfig> List<T> fields(Class<?> clazz, Supplier<T> factory, String sourceClassName,
                                                            String methodName, String domainId, String viewInstId) {
        List<T> configs = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            CustomAnnotation custom = field.getAnnotation(CustomAnnotation.class);
            T config = factory.get();
            config.setFieldname(field.getName());
            config.setCaption(custom == null ? null : first(custom.caption()));
            config.setHidden(custom != null && custom.hidden());
            config.setUid(custom != null && custom.uid());
            config.setPid((custom != null && custom.pid()) || field.isAnnotationPresent(Pid.class));
            config.setComponentType(componentType(field, custom));
            config.setImageClass(first(custom == null ? null : custom.imageClass(), config.getComponentType().getImageClass()));
            config.setEntityClassName(clazz.getName());
            config.setSourceClassName(sourceClassName);
            config.setMethodName(methodName);
            config.setDomainId(domainId);
            config.setViewInstId(viewInstId);
            configs.add(config);
        }
        return configs;
    }

    /**
     * One module field per @RequestMapping method of the class that carries @ModuleAnnotation. A
     * method config of the same name in `known` becomes the field's method config.
     */
    public static List<FieldModuleConfig> moduleFields(Class<?> clazz, String domainId, String viewInstId, List<MethodConfig> known) {
        List<FieldModuleConfig> configs = new ArrayList<>();
        for (Method method : requestMethods(clazz)) {
            ModuleAnnotation module = method.getAnnotation(ModuleAnnotation.class);
            if (module == null) {
                continue;
            }
            MethodChinaName chinaName = method.getAnnotation(MethodChinaName.class);
            FieldModuleConfig config = new FieldModuleConfig(method, clazz);
            config.setFieldname(fieldName(method));
            config.setMethodName(method.getName());
            config.setCaption(first(module.caption(), chinaName == null ? null : chinaName.cname()));
            config.setComponentType(ComponentType.Module);
            config.setImageClass(first(module.imageClass(), ComponentType.Module.getImageClass()));
            config.setEntityClassName(clazz.getName());
            config.setSourceClassName(clazz.getName());
            config.setDomainId(domainId);
            config.setViewInstId(viewInstId);
            if (known != null) {
                for (MethodConfig methodConfig : known) {
                    if (method.getName().equals(methodConfig.getMethodName())) {
                        config.setMethodConfig(methodConfig);
                    }
                }
            }
            configs.add(config);
        }
        return configs;
    }

    /** getOrders gives "orders"; other names stay as they are. */
    static String fieldName(Method method) {
        String name = method.getName();
        if (name.length() > 3 && name.startsWith("get") && Character.isUpperCase(name.charAt(3))) {
            return Introspector.decapitalize(name.substring(3));
        }
        return name;
    }

    static ComponentType componentType(Field field, CustomAnnotation custom) {
        if (custom != null && custom.componentType() != ComponentType.None) {
            return custom.componentType();
        }
        Class<?> type = field.getType();
        if (type == boolean.class || type == Boolean.class) {
            return ComponentType.CheckBox;
        }
        if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != char.class)) {
            return ComponentType.ComboNumber;
        }
        if (Date.class.isAssignableFrom(type) || Temporal.class.isAssignableFrom(type)) {
            return ComponentType.DatePicker;
        }
        if (type.isEnum()) {
            return ComponentType.ComboInput;
        }
        if (type.isArray() || Collection.class.isAssignableFrom(type) || Map.class.isAssignableFrom(type)
                || !(type.isPrimitive() || type.getName().startsWith("java."))) {
            return ComponentType.Module;
        }
        return ComponentType.Input;
    }

    static String uidField(Class<?> entity) {
        if (entity != null) {
            for (Field field : entity.getDeclaredFields()) {
                CustomAnnotation custom = field.getAnnotation(CustomAnnotation.class);
                if (custom != null && custom.uid()) {
                    return field.getName();
                }
            }
        }
        return null;
    }

    static String url(Method method, Class<?> sourceClass) {
        RequestMapping typeMapping = AnnotatedElementUtils.findMergedAnnotation(sourceClass, RequestMapping.class);
        RequestMapping methodMapping = AnnotatedElementUtils.findMergedAnnotation(method, RequestMapping.class);
        String url = "/" + path(typeMapping) + "/" + path(methodMapping);
        return url.replaceAll("/+", "/");
    }

    private static String path(RequestMapping mapping) {
        return mapping == null || mapping.path().length == 0 ? "" : mapping.path()[0];
    }

    // (RepositoryType, String) gives "_RepositoryType_String".
    private static String parameterTypes(Executable item) {
        StringBuilder types = new StringBuilder();
        for (Class<?> type : item.getParameterTypes()) {
            types.append('_').append(type.getSimpleName());
        }
        return types.toString();
    }

    private static String parameterNames(Method method) {
        List<String> names = new ArrayList<>();
        for (Parameter parameter : method.getParameters()) {
            names.add(parameter.getName());
        }
        return String.join(",", names);
    }

    private static int index(Method element) {
        ModuleAnnotation module = element.getAnnotation(ModuleAnnotation.class);
        CustomAnnotation custom = element.getAnnotation(CustomAnnotation.class);
        return module != null ? module.index() : custom != null ? custom.index() : 0;
    }

    /** The first value that is neither null nor empty, else null. */
    public static String first(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }
}
