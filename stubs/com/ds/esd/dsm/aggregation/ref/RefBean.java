// Stands in for the platform's relation bean carried by entity refs: the kind of relation between two classes.
package com.ds.esd.dsm.aggregation.ref;

public class RefBean {

    // The kind of relation as the form sends it; only its presence is checked.
    private Object ref;

    public RefBean() {
    }

    public Object getRef() {
        return ref;
    }

    public void setRef(Object ref) {
        this.ref = ref;
    }
}
