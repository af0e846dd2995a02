// Stands in for the platform's ResultModel: the JSON envelope a controller returns, carrying its data.
package com.ds.config;

public class ResultModel<T> {

    private T data;

    public ResultModel() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
