package com.ds.dsm.repository.entity.ref;

import com.ds.common.JDSException;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.dsm.ClassManager;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.aggregation.DomainInst;
import com.ds.esd.dsm.aggregation.FieldAggConfig;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.dsm.repository.config.EntityConfig;
import com.ds.esd.dsm.repository.config.FieldEntityConfig;
import com.ds.esd.dsm.view.ViewInst;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.List;

/**
 * Root of the popup trees that pick a field of an entity relation. The id names a repository, a
 * domain or a view instance: the root then holds one node per entity class of it (repository
 * entities, the domain's aggregation entities, or the API, root and domain classes a view can take,
 * as ViewEntityTree lists them), each with one leaf per field. Leaf ids read "className.field".
 * Any other id gives a root with no children.
 */
public class EntityFieldItem extends TreeListItem {

    public EntityFieldItem(String id) throws JDSException {
        super(id, id, "spafont spa-icon-coin");
        this.iniFold = false;
        RepositoryInst repositoryInst = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(id);
        if (repositoryInst != null) {
            this.caption = repositoryInst.getName();
            for (String className : repositoryInst.getEntityNames()) {
                EntityConfig entityConfig = DSMFactory.getInstance().getRepositoryManager().getEntityConfig(className, id, false);
                EntityFieldItem entityItem = new EntityFieldItem(className, className, "spafont spa-icon-c-grid");
                for (FieldEntityConfig field : entityConfig.getFieldList()) {
                    entityItem.addChild(new EntityFieldItem(className + "." + field.getFieldname(), field.getCaption(), "spafont spa-icon-c-comboinput"));
                }
                this.addChild(entityItem);
            }
            return;
        }
        DomainInst domainInst = DSMFactory.getInstance().getAggregationManager().getDomainInstById(id);
        if (domainInst != null) {
            this.caption = domainInst.getName();
            addAggClasses(domainInst.getAggEntities());
            return;
        }
        ViewInst viewInst = DSMFactory.getInstance().getViewManager().getViewInstById(id);
        if (viewInst != null) {
            this.caption = viewInst.getName();
            ClassManager classManager = DSMFactory.getInstance().getClassManager();
            addAggClasses(classManager.getAllAggAPI());
            addAggClasses(classManager.getAllAggRoot());
            addAggClasses(classManager.getAllAggDomain());
        }
    }

    // One node per class with a leaf per field, from the class's aggregation config in its domain.
    private void addAggClasses(List<ESDClass> esdClasses) throws JDSException {
        for (ESDClass esdClass : esdClasses) {
            String className = esdClass.getClassName();
            AggEntityConfig entityConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(className, esdClass.getDomainId());
            EntityFieldItem entityItem = new EntityFieldItem(className, esdClass.getName() + "(" + esdClass.getDesc() + ")", "spafont spa-icon-c-grid");
            for (FieldAggConfig field : entityConfig.getFieldList()) {
                entityItem.addChild(new EntityFieldItem(className + "." + field.getFieldname(), field.getCaption(), field.getImageClass()));
            }
            this.addChild(entityItem);
        }
    }

    /**
     * Entity or field node. A field without a caption shows the last part of its id, the field
     * name.
     */
    EntityFieldItem(String id, String caption, String imageClass) {
        super(id, caption == null || caption.equals("") ? id.substring(id.lastIndexOf('.') + 1) : caption, imageClass);
        this.iniFold = false;
    }
}
