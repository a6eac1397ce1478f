/*
 * Extends BaseBean with a DATA object carrying balance, total_money and balance_freezing, all as
 * text, so any arithmetic on them needs parsing first.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class My_walletBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String balance;
        private String total_money;
        private String balance_freezing;

        public String getBalance() {
            return balance;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getBalance_freezing() {
            return balance_freezing;
        }
    }
}
