/*
 * Extends BaseBean with a DATA object holding one profile: avatars, nickname, area, work_time and
 * personal text, plus a list of comments and a list of user_case entries. The nested CommentBean
 * and UserCaseBean are distinct types from same-named classes nested elsewhere, so a comment from
 * here cannot be passed where GetMyParkAllCommentBean's CommentBean is expected.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetMyParkCaseDetailsBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private String avatars;
        private String nickname;
        private String area;
        private String work_time;
        private String personal;
        /**
         * These comments carry nickname, content and avatars but no add_time.
         */
        private List<CommentBean> comment;
        /**
         * Each entry has an int id plus title and pictures text. Pictures is a single String, not
         * a list.
         */
        private List<UserCaseBean> user_case;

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

        public List<CommentBean> getComment() {
            return comment;
        }

        public List<UserCaseBean> getUser_case() {
            return user_case;
        }

        public static class CommentBean {

            private String nickname;
            private String content;
            private String avatars;

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            public String getAvatars() {
                return avatars;
            }
        }

        public static class UserCaseBean {

            private int id;
            private String title;
            private String pictures;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPictures() {
                return pictures;
            }
        }
    }
}
