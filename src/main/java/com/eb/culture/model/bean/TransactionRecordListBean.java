/*
 * Extends BaseBean with a DATA list of records, each an int id, remark text, money text and an int
 * add_time.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class TransactionRecordListBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private String remark;
        /**
         * Text, so a sign or decimals stay as given and must be parsed before sums.
         */
        private String money;
        private int add_time;

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getMoney() {
            return money;
        }

        public int getAdd_time() {
            return add_time;
        }
    }
}
