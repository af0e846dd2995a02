// Stands in for the platform's PluginsFactory: reads a class's declared menu bar and builds its bar by reflection.
package com.ds.esd.editor.extmenu;

import com.ds.common.JDSException;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.ConfigBuilder;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.toolbar.MenuBarMenu;
import com.ds.esd.custom.toolbar.dynbar.CustomContextBar;
import com.ds.esd.custom.toolbar.dynbar.CustomMenusBar;
import com.ds.esd.custom.toolbar.dynbar.CustomToolsBar;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.component.navigation.MenuBarProperties;
import com.ds.esd.tool.ui.component.navigation.PopMenuProperties;
import com.ds.esd.tool.ui.component.navigation.ToolBarProperties;
import org.springframework.web.bind.annotation.RequestMapping;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PluginsFactory {

    private static final PluginsFactory instance = new PluginsFactory();

    public static PluginsFactory getInstance() {
        return instance;
    }

    /** The menu bar the class declares through @MenuBarMenu; a class that declares none is refused. */
    public MenuBarBean checkMenuBar(Class<?> clazz) throws JDSException {
        MenuBarMenu menuBar = clazz.getAnnotation(MenuBarMenu.class);
        if (menuBar == null) {
            throw new JDSException("no menu bar declared by " + clazz.getName());
        }
        return new MenuBarBean(menuBar);
    }

    /**
     * The bar of a menu class: one item per @RequestMapping method (id = method name), ordered by
     * @CustomAnnotation index. A toolbar holds them in one group item; a menu bar and a context menu
     * hold them directly. Null when the class declares no menu bar.
     */
    public Object initMenuClass(Class<?> clazz) {
        MenuBarMenu menuBar = clazz.getAnnotation(MenuBarMenu.class);
        if (menuBar == null) {
            return null;
        }
        // the items come from the named menu class when there is one, else from the class itself
        List<TreeListItem> items = menuItems(menuBar.menuClasses() == Void.class ? clazz : menuBar.menuClasses());
        switch (menuBar.menuType()) {
            case toolbar: {
                TreeListItem group = new TreeListItem(clazz.getName(), menuBar.caption(), menuBar.imageClass());
                for (TreeListItem item : items) {
                    group.addChild(item);
                }
                ToolBarProperties properties = new ToolBarProperties();
                properties.getItems().add(group);
                return new CustomToolsBar<>(properties);
            }
            case contextmenu: {
                PopMenuProperties<TreeListItem> properties = new PopMenuProperties<>();
                properties.getItems().addAll(items);
                return new CustomContextBar<>(properties);
            }
            default: {
                MenuBarProperties properties = new MenuBarProperties();
                properties.getItems().addAll(items);
                return new CustomMenusBar<>(properties);
            }
        }
    }

    private List<TreeListItem> menuItems(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        for (Method method : clazz.getMethods()) {
            if (method.isAnnotationPresent(RequestMapping.class)) {
                methods.add(method);
            }
        }
        methods.sort(Comparator.comparingInt(PluginsFactory::index).thenComparing(Method::getName));
        List<TreeListItem> items = new ArrayList<>();
        for (Method method : methods) {
            CustomAnnotation custom = method.getAnnotation(CustomAnnotation.class);
            ModuleAnnotation module = method.getAnnotation(ModuleAnnotation.class);
            MethodChinaName chinaName = method.getAnnotation(MethodChinaName.class);
            MenuBarMenu subMenu = method.getAnnotation(MenuBarMenu.class);
            String caption = ConfigBuilder.first(custom == null ? null : custom.caption(), module == null ? null : module.caption(),
                    chinaName == null ? null : chinaName.cname(), subMenu == null ? null : subMenu.caption(), method.getName());
            String imageClass = ConfigBuilder.first(custom == null ? null : custom.imageClass(), module == null ? null : module.imageClass(),
                    chinaName == null ? null : chinaName.imageClass(), subMenu == null ? null : subMenu.imageClass());
            items.add(new TreeListItem(method.getName(), caption, imageClass));
        }
        return items;
    }

    private static int index(Method method) {
        CustomAnnotation custom = method.getAnnotation(CustomAnnotation.class);
        return custom == null ? Integer.MAX_VALUE : custom.index();
    }
}
