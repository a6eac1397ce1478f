/*
 * Wraps a region list two levels down: DATA, then regions, each a RegionsBean with an int id and a
 * name. A getter at any level returns null when that value was never set.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class Addressinfo_regionBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private List<RegionsBean> regions;

        public List<RegionsBean> getRegions() {
            return regions;
        }

        public static class RegionsBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
