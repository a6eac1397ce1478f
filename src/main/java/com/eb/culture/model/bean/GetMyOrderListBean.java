/*
 * Extends BaseBean with a DATA list of orders. Each order has an int id, an int state, a total
 * price kept as text and a list of goods lines. Only getters exist, so the values must be set from
 * outside the class.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetMyOrderListBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    /**
     * Serializable together with GoodsBean. Java serialization of an order also writes its goods
     * list, so GoodsBean must stay Serializable or writing the order throws
     * NotSerializableException.
     */
    public static class DATABean implements Serializable {

        private int id;
        private int state;
        /**
         * Kept as a String, so it must be parsed before any sum or comparison.
         */
        private String total_price;
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getTotal_price() {
            return total_price;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean implements Serializable {

            private int goods_id;
            private String name;
            private String price;
            private int num;
            private String thumb;

            public int getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
