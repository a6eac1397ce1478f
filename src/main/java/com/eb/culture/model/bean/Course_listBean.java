/*
 * Lists courses under DATA. Each entry has an int id, plus name, thumb, content and price as
 * Strings. price stays text, so it must be parsed before any arithmetic.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class Course_listBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private String name;
        private String thumb;
        private String content;
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }
    }
}
