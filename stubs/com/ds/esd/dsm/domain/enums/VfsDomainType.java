// Stands in for the platform's VfsDomainType: the template kinds of a file-system custom domain.
package com.ds.esd.dsm.domain.enums;

import com.ds.enums.IconEnumstype;

public enum VfsDomainType implements IconEnumstype {

    file("文件", "spafont spa-icon-file"),
    folder("目录", "spafont spa-icon-folder"),
    upload("上传", "spafont spa-icon-upload");

    private final String name;
    private final String imageClass;

    VfsDomainType(String name, String imageClass) {
        this.name = name;
        this.imageClass = imageClass;
    }

    @Override
    public String getType() {
        return name();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageClass() {
        return imageClass;
    }
}
