/*
 * Extends BaseBean with the list one level down. DATA is an object whose search list holds entries
 * with an int id and name, price and thumb text, so callers go through getDATA().getSearch().
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class Main_Search_CourseBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        /**
         * Null when unset, and DATA itself can also be null, so both need checking.
         */
        private List<SearchBean> search;

        public List<SearchBean> getSearch() {
            return search;
        }

        public static class SearchBean {

            private int id;
            private String name;
            private String price;
            private String thumb;

            public int getId() {
                return id;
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
}
