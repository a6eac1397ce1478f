/*
 * Extends BaseBean with a DATA list of entries, each holding an int id, an int to_user_id and
 * avatars, nickname, area, work_time and personal text. Nothing in the class assigns a field, so
 * every getter returns null or 0 until something fills them.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetMyAttentionBean extends BaseBean {

    /**
     * Null, not an empty list, when never filled, so callers must check it before iterating.
     */
    private List<DATABean> DATA;

    public List<DATABean> getDATA() {
        return DATA;
    }

    public static class DATABean {

        private int id;
        private int to_user_id;
        private String avatars;
        private String nickname;
        private String area;
        private String work_time;
        private String personal;

        public int getId() {
            return id;
        }

        public int getTo_user_id() {
            return to_user_id;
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

        public String getPersonal() {
            return personal;
        }
    }
}
