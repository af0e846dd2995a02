package com.ds.dsm.view.nav.service.form;

import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Node for one displayed field of a tree view (ViewTreeFieldsConfigService).
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class FormNavTree extends TreeListItem {

    // The field config comes from TreePageUtil, the other parameters from the request. The field
    // panel reads the method as sourceMethodName. A field without a caption shows its name.
    public FormNavTree(FieldFormConfig field, String sourceClassName, String methodName, String domainId, String viewInstId) {
        String fieldname = field.getFieldname();
        String fieldCaption = field.getCaption();
        this.setId(fieldname);
        this.caption = (fieldCaption == null || fieldCaption.isEmpty()) ? fieldname : fieldCaption;
        this.imageClass = "spafont spa-icon-c-comboinput";
        this.setClassName("dsm.view.config.form.filed.FieldLabelInfo");
        this.addTagVar("fieldname", fieldname);
        this.addTagVar("sourceMethodName", methodName);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
    }

}
