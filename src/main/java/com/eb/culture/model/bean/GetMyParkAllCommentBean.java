/*
 * Extends BaseBean with a DATA object that wraps one list of comments, each with avatars,
 * nickname, an int add_time and content text. Reaching a comment goes through getDATA(), then
 * getComment(), then an element, and either level can be null.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

import java.util.List;

public class GetMyParkAllCommentBean extends BaseBean {

    private DATABean DATA;

    public DATABean getDATA() {
        return DATA;
    }

    public static class DATABean {

        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {

            private String avatars;
            private String nickname;
            /**
             * Held as an int, unlike the text fields beside it, so it reads 0 when unset.
             */
            private int add_time;
            private String content;

            public String getAvatars() {
                return avatars;
            }

            public String getNickname() {
                return nickname;
            }

            public int getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
