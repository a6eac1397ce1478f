/*
 * Extends BaseBean with a DATA list of case entries, each an int id with pictures, title and
 * designer text.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetUserStoriesCaseBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        /**
         * An int, so it reads 0 when unset, not null.
         */
        private int id;
        private String pictures;
        private String title;
        private String designer;

        public int getId() {
            return id;
        }

        public String getPictures() {
            return pictures;
        }

        public String getTitle() {
            return title;
        }

        public String getDesigner() {
            return designer;
        }
    }
}
