// Stands in for the platform's ComponentType: the kind of front-end component that edits a field (None = derive from the Java type).
package com.ds.esd.tool.ui.enums;

public enum ComponentType {

    None("默认", "spafont spa-icon-empty"),
    Input("输入框", "spafont spa-icon-c-input"),
    TextArea("多行文本", "spafont spa-icon-c-textarea"),
    CheckBox("复选框", "spafont spa-icon-c-checkbox"),
    ComboNumber("数字框", "spafont spa-icon-c-number"),
    ComboInput("下拉框", "spafont spa-icon-c-comboinput"),
    DatePicker("日期", "spafont spa-icon-c-date"),
    CodeEditor("代码编辑器", "spafont spa-icon-formatjs"),
    RichEditor("富文本", "spafont spa-icon-c-richeditor"),
    Module("模块", "spafont spa-icon-module");

    private final String name;
    private final String imageClass;

    ComponentType(String name, String imageClass) {
        this.name = name;
        this.imageClass = imageClass;
    }

    public String getName() {
        return name;
    }

    public String getImageClass() {
        return imageClass;
    }
}
