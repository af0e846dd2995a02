// Stands in for the platform's PopTreeDataBean: the data settings of a pop-up selection tree, with the url its choice is saved to.
package com.ds.esd.custom.form.pop;

import com.ds.esd.custom.form.TreeDataBaseBean;

public class PopTreeDataBean extends TreeDataBaseBean {

    String saveUrl;

    public String getSaveUrl() {
        return saveUrl;
    }

    public void setSaveUrl(String saveUrl) {
        this.saveUrl = saveUrl;
    }
}
