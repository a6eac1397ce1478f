/*
 * Extends BaseBean with a DATA object of six text fields: designer, constructor, area, title,
 * location and pictures. Every one is null until filled, since only getters exist.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class GetSimpleCaseShowBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String designer;
        /**
         * getConstructor() here is an ordinary getter on DATABean. It is not Class.getConstructor,
         * because it is called on a DATABean instance, not on a Class.
         */
        private String constructor;
        private String area;
        private String title;
        private String location;
        private String pictures;

        public String getDesigner() {
            return designer;
        }

        public String getConstructor() {
            return constructor;
        }

        public String getArea() {
            return area;
        }

        public String getTitle() {
            return title;
        }

        public String getLocation() {
            return location;
        }

        public String getPictures() {
            return pictures;
        }
    }
}
