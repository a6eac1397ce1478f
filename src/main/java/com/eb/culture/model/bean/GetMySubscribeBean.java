/*
 * Extends BaseBean with a DATA list of entries, each an int id with title, location and user_name
 * text. The fields match GetMyTaskListBean's DATABean, but the types differ, so a list of one
 * cannot be assigned to the other.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetMySubscribeBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private String title;
        private String location;
        private String user_name;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLocation() {
            return location;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
