/*
 * One activity's detail under DATA: picture, title, price and content, all Strings. price
 * therefore needs parsing before any arithmetic.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class GetActivityDetailsBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String picture;
        private String title;
        private String price;
        private String content;

        public String getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }
    }
}
