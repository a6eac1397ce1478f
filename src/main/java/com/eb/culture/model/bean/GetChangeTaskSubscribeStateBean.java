/*
 * Extends BaseBean with a boolean DATA flag exposed through isDATA and setDATA.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class GetChangeTaskSubscribeStateBean extends BaseBean {

    private boolean DATA;

    public boolean isDATA() {
        return DATA;
    }

    public void setDATA(boolean DATA) {
        this.DATA = DATA;
    }
}
