/*
 * Lists activities under DATA, each an int id with a title and a picture string. getDATA returns
 * null when DATA was never set.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetActivityListBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private String title;
        private String picture;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }
    }
}
