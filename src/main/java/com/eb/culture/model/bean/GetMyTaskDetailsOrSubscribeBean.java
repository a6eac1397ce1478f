/*
 * Extends BaseBean with a DATA object holding one detail record: picture, user_name, location,
 * area, title and content text, plus a list of service strings. Only getters exist, so the fields
 * stay null until filled from outside.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetMyTaskDetailsOrSubscribeBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String picture;
        private String user_name;
        private String location;
        private String area;
        private String title;
        private String content;
        /**
         * Plain strings, unlike GetServerContentBean, whose entries pair each name with a price.
         */
        private List<String> service;

        public String getPicture() {
            return picture;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getLocation() {
            return location;
        }

        public String getArea() {
            return area;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getService() {
            return service;
        }
    }
}
