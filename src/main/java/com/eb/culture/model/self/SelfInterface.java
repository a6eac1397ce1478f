/*
 * Declares the callbacks through which results for the user's own account data reach a listener.
 * These cover task and subscription lists and their state, followed users, profile and password
 * changes, favourites and feedback submission. Each success method takes the bean for one
 * response, and all failures arrive through the single returnErrorResult with a message and an int
 * code. SelfListener stubs every method for listeners that need only a few.
 */
package com.eb.culture.model.self;

import com.eb.culture.model.bean.DeleteCollectionBean;
import com.eb.culture.model.bean.GetChangeTaskSubscribeStateBean;
import com.eb.culture.model.bean.GetCollectionCommodityBean;
import com.eb.culture.model.bean.GetCollectionCourseBean;
import com.eb.culture.model.bean.GetDeleteMyAttentionBean;
import com.eb.culture.model.bean.GetMyAttentionBean;
import com.eb.culture.model.bean.GetMySubscribeBean;
import com.eb.culture.model.bean.GetMyTaskDetailsOrSubscribeBean;
import com.eb.culture.model.bean.GetMyTaskListBean;
import com.eb.culture.model.bean.GetUserInfoBean;
import com.eb.culture.model.bean.ModifyLoginPasswordBean;
import com.eb.culture.model.bean.ModifyUserInfoBean;
import com.eb.culture.model.bean.SuggestionsAndComplaintsBean;

/**
 * returnMyTaskOrSubscribeDetails receives one bean type for both task and subscription details, so
 * the implementer must know from its own request which kind it asked for. The error callback
 * likewise carries no indication of which operation failed.
 */
public interface SelfInterface {
    /**
     * 错误信息
     *
     * @param msg
     */
    void returnErrorResult(String msg, int errorCode);

    /**
     * 我的任务列表
     *
     * @param getMyTaskListBean
     */
    void returnMyTaskList(GetMyTaskListBean getMyTaskListBean);

    /**
     * 获取我的任务 或者 获取订阅 详情资料成功
     *
     * @param getMyTaskDetailsOrSubscribeBean
     */

    void returnMyTaskOrSubscribeDetails(GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean);

    /**
     * 我的订阅成功
     *
     * @param getMySubscribeBean
     */

    void returnMySubscribe(GetMySubscribeBean getMySubscribeBean);

    /**
     * 修改任务/订阅状态成功
     *
     * @param getChangeTaskSubscribeStateBean
     */

    void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean);

    /**
     * 我的关注
     *
     * @param getMyAttentionBean
     */

    void returnMyAttention(GetMyAttentionBean getMyAttentionBean);


    /**
     * 取消关注
     *
     * @param getDeleteMyAttentionBean
     */

    void returnDeleteMyAttention(GetDeleteMyAttentionBean getDeleteMyAttentionBean);

    /**
     * 获取用户信息
     *
     * @param getUserInfoBean
     */
    void returnUserInfo(GetUserInfoBean getUserInfoBean);

    /**
     * 编辑用户信息成功
     *
     * @param modifyUserInfoBean
     */
    void returnModifyUserInfo(ModifyUserInfoBean modifyUserInfoBean);

    /**
     * 修改登录密码成功
     *
     * @param modifyLoginPasswordBean
     */
    void returnModifyLoginPassword(ModifyLoginPasswordBean modifyLoginPasswordBean);

    /**
     * 获取商品收藏
     *
     * @param getCollectionCommodityBean
     */
    void returnGetCollectionCommodity(GetCollectionCommodityBean getCollectionCommodityBean);

    /**
     * 获取课程收藏
     *
     * @param getCollectionCourseBean
     */
    void returnGetCollectionCourse(GetCollectionCourseBean getCollectionCourseBean);

    /**
     * 删除收藏
     *
     * @param deleteCollectionBean
     */
    void returnDeleteCollection(DeleteCollectionBean deleteCollectionBean);

    /**
     * 建议与投诉  提交成功
     *
     * @param suggestionsAndComplaintsBean
     */
    void returnSuggestionsAndComplaints(SuggestionsAndComplaintsBean suggestionsAndComplaintsBean);
}
