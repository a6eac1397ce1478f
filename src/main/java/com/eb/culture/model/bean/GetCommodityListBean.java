/*
 * Lists goods under DATA with an int id and sales_volume, plus String name, price and thumb.
 * sales_volume can be compared as a number directly, while price must be parsed first.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetCommodityListBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private String name;
        private String price;
        private String thumb;
        private int sales_volume;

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

        public int getSales_volume() {
            return sales_volume;
        }
    }
}
