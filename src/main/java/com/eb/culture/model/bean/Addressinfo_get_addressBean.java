/*
 * Holds a list of saved addresses under DATA. Each DATABean carries ids and display names side by
 * side for province, city and area, along with the fullname, address and phone. There are getters
 * only, so values reach these private fields by reflection, not through calls. DATABean is
 * Serializable and holds only primitives and Strings, so one address can be placed in an Intent or
 * Bundle.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Addressinfo_get_addressBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean implements Serializable {

        /**
         * Codes travel in pairs: province with province_name, city with city_name and area with
         * area_name. Change both halves together.
         */
        private int id;
        private int user_id;
        private String fullname;
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int area;
        private String area_name;
        private String address;
        private String phone;
        private int status;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getFullname() {
            return fullname;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }
    }
}
