/*
 * Extends BaseBean with a DATA object holding one user record of seven text fields, including
 * telphone and invitation_id. Unlike LoginBean's DATA, it has no id field.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class GetUserInfoBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String avatars;
        /**
         * Spelled telphone, as in LoginBean and RegisterBean, with getter getTelphone().
         */
        private String telphone;
        private String nickname;
        private String area;
        private String work_time;
        /**
         * Text, not a number, so leading zeros or letters are kept as given.
         */
        private String invitation_id;
        private String personal;

        public String getAvatars() {
            return avatars;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getArea() {
            return area;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getInvitation_id() {
            return invitation_id;
        }

        public String getPersonal() {
            return personal;
        }
    }
}
