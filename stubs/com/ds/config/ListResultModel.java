// Stands in for the platform's ListResultModel: a result holding a list of rows and their count.
package com.ds.config;

import java.util.Collection;

public class ListResultModel<T> extends ResultModel<T> {

    private int size;

    public ListResultModel() {
    }

    // The count follows the rows set as data.
    @Override
    public void setData(T data) {
        super.setData(data);
        if (data instanceof Collection) {
            this.size = ((Collection<?>) data).size();
        }
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
