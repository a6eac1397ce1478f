/*
 * Details of one course under DATA, with its comments nested as a list of CommentBean. DATABean
 * keeps every value, even id, price and count, as a String. CommentBean instead uses ints for its
 * ids and times. Values that cross between the two, such as the course id, therefore need
 * converting.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class Course_detailedBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String id;
        private String thumb;
        private String name;
        private String content;
        private String course_url;
        private String price;
        private String count;
        /**
         * is_buy is a String, so any check on it compares text, not a boolean.
         */
        private String is_buy;
        /**
         * Null when never set, so code that iterates it needs a null check.
         */
        private List<CommentBean> comment;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCourse_url() {
            return course_url;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Each comment carries the author's avatars and nickname next to the text, so a row can be
         * shown without another lookup.
         */
        public static class CommentBean {

            private int id;
            private int add_time;
            private int user_id;
            private String content;
            private int update_time;
            /**
             * An int here, while DATABean.id is a String; parse one side before comparing them.
             */
            private int course_id;
            private String avatars;
            private String nickname;
            private int status;

            public int getId() {
                return id;
            }

            public int getAdd_time() {
                return add_time;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getContent() {
                return content;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public int getCourse_id() {
                return course_id;
            }

            public String getAvatars() {
                return avatars;
            }

            public String getNickname() {
                return nickname;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
