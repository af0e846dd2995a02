// Stands in for the platform's TreeListResultModel: a list of tree nodes with the ids to select.
package com.ds.config;

import java.util.List;

public class TreeListResultModel<T> extends ListResultModel<T> {

    private List<String> ids;

    public TreeListResultModel() {
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
