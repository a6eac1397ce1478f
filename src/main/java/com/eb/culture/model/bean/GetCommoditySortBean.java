/*
 * Lists entries under DATA, each with an int id, a name and a thumb. DATABean is Serializable, so
 * one entry can be passed in an Intent or Bundle.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetCommoditySortBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean implements Serializable {

        private int id;
        private String name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
