/*
 * Extends BaseBean with an int DATA value that reads 0 until it is set.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class SuggestionsAndComplaintsBean extends BaseBean {

    private int DATA;

    public int getDATA() {
        return DATA;
    }

    public void setDATA(int DATA) {
        this.DATA = DATA;
    }
}
