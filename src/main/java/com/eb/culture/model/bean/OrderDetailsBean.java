/*
 * Extends BaseBean with a DATA object holding one order: id, order_sn, consignee_name, phone,
 * delivery_area, total_price and state as text, plus a list of goods lines.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class OrderDetailsBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        /**
         * Both id and state are Strings here, while GetMyOrderListBean holds them as ints, so
         * matching one against the other needs a conversion.
         */
        private String id;
        private String order_sn;
        private String consignee_name;
        private String phone;
        private String delivery_area;
        private String total_price;
        private String state;
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDelivery_area() {
            return delivery_area;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getState() {
            return state;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Unlike GetMyOrderListBean's GoodsBean, it has no goods_id and does not implement
         * Serializable. DATABean does not implement it either, so this order cannot be written
         * with Java serialization.
         */
        public static class GoodsBean {

            private String name;
            private String price;
            private int num;
            private String thumb;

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
