/*
 * Extends BaseBean with a String DATA value behind a plain getter and setter.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class LogoutBean extends BaseBean {

    private String DATA;

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }
}
