/*
 * Lists course classes under DATA, each an int id and a name. DATABean is Serializable, so one
 * entry can travel in an Intent or Bundle.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Course_classBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean implements Serializable {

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
