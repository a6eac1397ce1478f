/*
 * Lists bought courses under DATA, each with a name, a thumb and a course_id. course_id is a
 * String here, unlike the int ids in Course_listBean, so compare it as text.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class BuyCourse_listBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String name;
        private String thumb;
        private String course_id;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCourse_id() {
            return course_id;
        }
    }
}
