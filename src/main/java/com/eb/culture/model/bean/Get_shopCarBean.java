/*
 * Extends BaseBean with a DATA list of cart lines, each with an int id, an int goods_id, name,
 * thumb and price text and an int num.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Get_shopCarBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    /**
     * Serializable, and every field is a primitive or a String, so a line can go through Java
     * serialization as it stands.
     */
    public static class DATABean implements Serializable {

        private int id;
        private int goods_id;
        private String name;
        private String thumb;
        private String price;
        private int num;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        /**
         * The only setter in the class, so num is the one value that can be changed after the data
         * is read. Nothing here keeps it above zero.
         */
        public void setNum(int num) {
            this.num = num;
        }
    }
}
