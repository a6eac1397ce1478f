/*
 * Extends BaseBean with a wildcard List DATA, so callers can read its elements only as Object.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class DeleteCollectionBean extends BaseBean {

    private List<?> DATA;

    public List<?> getDATA() {
        return DATA;
    }

    public void setDATA(List<?> DATA) {
        this.DATA = DATA;
    }
}
