/*
 * Extends BaseBean with a DATA field that holds a nested DATABean, which groups four string
 * values: freight, freight_sn, freight_time and express. The outer getter returns that nested
 * object directly and it stays null until setDATA is called, so callers must check for null before
 * reading its fields.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class OrderLogisticsInfoBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public void setDATA(DATABean DATA) {
        this.DATA = DATA;
    }

    /**
     * All four fields are plain strings, so freight_time is kept as text and no date parsing
     * happens here.
     */
    public static class DATABean {

        private String freight;
        private String freight_sn;
        private String freight_time;
        private String express;

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getFreight_sn() {
            return freight_sn;
        }

        public void setFreight_sn(String freight_sn) {
            this.freight_sn = freight_sn;
        }

        public String getFreight_time() {
            return freight_time;
        }

        public void setFreight_time(String freight_time) {
            this.freight_time = freight_time;
        }

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }
    }
}
