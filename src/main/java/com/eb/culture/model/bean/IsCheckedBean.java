/*
 * Stands alone as a checked flag; the field is public, so direct writes bypass the setter.
 */
package com.eb.culture.model.bean;

public class IsCheckedBean {
    public boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
