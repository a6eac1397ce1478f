/*
 * Carries a single String, sgin, beside what BaseBean declares.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class Course_orderBean extends BaseBean {

    private String sgin;

    public String getSgin() {
        return sgin;
    }
}
