/*
 * Extends BaseBean with a DATA list of entries, each holding only a pic string.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class StoreCarouselBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
