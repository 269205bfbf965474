/*
 * Plain holder for a name, a data class and a view class. The two classes have getters; name is
 * read through its public field.
 */
package com.x.library.base;


public class ModuleInfo {

    public String name;
    public Class dataClass;
    public Class viewClass;

    public Class getDataClass() {
        return dataClass;
    }

    public Class getViewClass() {
        return viewClass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDataClass(Class dataClass) {
        this.dataClass = dataClass;
    }

    public void setViewClass(Class viewClass) {
        this.viewClass = viewClass;
    }
}
