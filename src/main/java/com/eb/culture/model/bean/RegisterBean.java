/*
 * Extends BaseBean with a DATA object carrying token, telphone and id as text, the same three
 * fields as LoginBean's DATA but in a separate type.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class RegisterBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String token;
        private String telphone;
        private String id;

        public String getToken() {
            return token;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getId() {
            return id;
        }
    }
}
