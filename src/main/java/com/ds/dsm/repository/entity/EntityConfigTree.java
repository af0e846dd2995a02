/*
 * Builds a nested tree of configuration nodes for one repository entity class. The constructor
 * that takes a class name and a repository id builds the root: it loads the EntityConfig and adds
 * children in three passes, first its other methods, then its fields, then its module methods. A
 * method with a view becomes a group node holding a window-config child and an API child. A
 * module-method node loads its target entity's config and adds one field node per field method,
 * and field nodes have no children. Each node stores its identifying values as tag variables.
 */
package com.ds.dsm.repository.entity;

import com.ds.common.JDSException;
import com.ds.common.util.ClassUtility;
import com.ds.dsm.aggregation.api.method.MethodAPITree;
import com.ds.dsm.aggregation.module.service.WinConfigTree;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.config.EntityConfig;
import com.ds.esd.dsm.repository.config.FieldEntityConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.ComponentType;

import java.util.List;

/**
 * 节点 <br>
 */
@TreeAnnotation()
public class EntityConfigTree extends TreeListItem {
    public EntityConfigTree(String sourceClassName, String repositoryId) throws JDSException {
        super("RepositoryConfigTree", "Repository配置", "spafont spa-icon-c-webapi");
        this.setClassName("dsm.esdentity.config.repository.RepositoryInfo");
        // Any JDSException from this lookup is not caught here and passes to the caller of the
        // constructor.
        EntityConfig repositoryConfig = DSMFactory.getInstance().getRepositoryManager().getEntityConfig(sourceClassName, repositoryId, false);
        this.setIniFold(false);
        List<MethodConfig> customMethods = repositoryConfig.getOtherMethodsList();
        for (MethodConfig methodAPIBean : customMethods) {
            // A method with a view becomes a group node built by the MethodConfig constructor
            // below. One without a view is added directly as a MethodAPITree.
            if (methodAPIBean.getView() != null) {
                this.addChild(new EntityConfigTree(methodAPIBean));
            } else {
                this.addChild(new MethodAPITree(methodAPIBean));
            }
        }

        List<FieldEntityConfig> fieldEntityConfigs = repositoryConfig.getFieldList();
        for (FieldEntityConfig fieldEntityConfig : fieldEntityConfigs) {
            // Top-level fields get an empty method name, so their ids have two underscores in a
            // row, e.g. User__age.
            addChild(new EntityConfigTree(fieldEntityConfig, "", sourceClassName, repositoryId));
        }


        List<FieldModuleConfig> moduleMethods = repositoryConfig.getModuleMethods();
        for (FieldModuleConfig fieldModuleConfig : moduleMethods) {
            addChild(new EntityConfigTree(fieldModuleConfig, sourceClassName, repositoryId));
        }
    }

    /**
     * The caption has three cases. With caption Save and name save it is Save(save). With no
     * caption but a default menu item, and view type name V, it is save(save)-V. Otherwise it is
     * save(V)-V.
     */
    public EntityConfigTree(MethodConfig methodAPIBean) {
        // moduleViewType is dereferenced below without a null check, so it must be present on the
        // MethodConfig.
        ModuleViewType moduleViewType = methodAPIBean.getModuleViewType();
        String methodName = methodAPIBean.getMethodName();
        CustomMenuItem customMenuItem = methodAPIBean.getDefaultMenuItem();
        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            caption = methodAPIBean.getCaption() + "(" + methodAPIBean.getName() + ")";
        } else if (customMenuItem != null) {
            caption = methodName + "(" + methodAPIBean.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
        } else {
            caption = methodName + "(" + moduleViewType.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
        }
        tips = methodAPIBean.getCaption() + "(" + methodAPIBean.getModuleViewType().getName() + ")<br/>";
        tips = tips + methodName + "(" + moduleViewType.getName() + ")";
        imageClass = moduleViewType.getImageClass();
        this.setIniFold(false);
        this.setClassName(moduleViewType.getClassName());
        // The id joins the view type's type value directly to the method name, with no separator.
        this.setId(moduleViewType.getType() + methodName);
        this.setGroup(true);
        addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        addTagVar("methodName", methodName);
        addTagVar("domainId", methodAPIBean.getDomainId());
        addTagVar("viewInstId", methodAPIBean.getViewInstId());
        // Children are added in this order: the window-config node, then the API node.
        this.addChild(new WinConfigTree(methodAPIBean));
        this.addChild(new MethodAPITree(methodAPIBean));
    }

    /**
     * Field node. methodName is empty for fields of the root entity and holds the owning module
     * method's name for fields reached through a module method.
     */
    public EntityConfigTree(FieldEntityConfig fieldEntityConfig, String methodName, String sourceClassName, String repositoryId) {
        this.caption = fieldEntityConfig.getCaption();
        if (this.caption == null || this.caption.equals("")) {
            this.caption = fieldEntityConfig.getFieldname();
        }
        this.setImageClass(fieldEntityConfig.getComponentType().getImageClass());
        this.setClassName("dsm.esdentity.config.form.field.FieldNav");
        try {
            // The id uses the simple class name: com.x.User with method getRoles and field name
            // gives User_getRoles_name. If the class cannot be loaded, the stack trace is printed
            // and no id is set.
            Class sourceClass = ClassUtility.loadClass(sourceClassName);
            this.setId(sourceClass.getSimpleName() + "_" + methodName + "_" + fieldEntityConfig.getFieldname());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        this.setIniFold(false);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("repositoryId", repositoryId);
        this.addTagVar("methodName", methodName);
        this.addTagVar("fieldname", fieldEntityConfig.getFieldname());
    }

    public EntityConfigTree(FieldModuleConfig moduleConfig, String sourceClassName, String repositoryId) {
        this.caption = moduleConfig.getCaption();
        if (this.caption == null || this.caption.equals("")) {
            this.caption = moduleConfig.getFieldname();
        }
        try {
            // Loads the config of the entity class that the module method works on, not
            // sourceClassName, under the same repositoryId. The field children still record
            // sourceClassName.
            EntityConfig repositoryConfig = DSMFactory.getInstance().getRepositoryManager().getEntityConfig(moduleConfig.getMethodConfig().getEntityClassName(), repositoryId, false);
            // Uses getFieldMethods here, where the root node uses getFieldList.
            List<FieldEntityConfig> fieldEntityConfigs = repositoryConfig.getFieldMethods();
            for (FieldEntityConfig fieldEntityConfig : fieldEntityConfigs) {
                addChild(new EntityConfigTree(fieldEntityConfig, moduleConfig.getMethodName(), sourceClassName, repositoryId));
            }

        } catch (JDSException e) {
            // On failure the node is still configured below, only without field children.
            e.printStackTrace();
        }

        this.setImageClass(ComponentType.Module.getImageClass());

        this.setClassName("dsm.esdentity.config.repository.field.FieldList");
        // Unlike field ids, this id keeps the full class name, e.g. com.x.User_getRoles_roles.
        this.setId(sourceClassName + "_" + moduleConfig.getMethodName() + "_" + moduleConfig.getFieldname());
        this.setIniFold(false);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("repositoryId", repositoryId);
        this.addTagVar("methodName", moduleConfig.getMethodName());
        this.addTagVar("fieldname", moduleConfig.getFieldname());
    }
}
