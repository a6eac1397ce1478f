/*
 * Lists collected courses under DATA. Each entry has two ids, id as an int and course_id as a
 * String. They are separate fields, so pick the one the receiving call expects. price is text and
 * needs parsing before any arithmetic.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetCollectionCourseBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private String course_id;
        private String name;
        private String price;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
