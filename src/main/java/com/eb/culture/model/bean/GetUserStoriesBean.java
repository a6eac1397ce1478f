/*
 * Extends BaseBean with a DATA list of user entries, each an int user_id with avatars, nickname,
 * area, work_time and pictures text. Main_Search_UserBean's SearchBean has the same six fields.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetUserStoriesBean extends BaseBean {

    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int user_id;
        private String avatars;
        private String nickname;
        private String area;
        private String work_time;
        /**
         * A single String, not a list of pictures.
         */
        private String pictures;

        public int getUser_id() {
            return user_id;
        }

        public String getAvatars() {
            return avatars;
        }

        public String getNickname() {
            return nickname;
        }

        public String getArea() {
            return area;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getPictures() {
            return pictures;
        }
    }
}
