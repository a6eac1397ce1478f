/*
 * Provides an empty implementation of every SelfInterface callback. A subclass overrides only the
 * results it handles, and the rest are ignored.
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
 * Holds no fields, and each method body is empty, so unoverridden errors are silently dropped.
 */
public class SelfListener implements SelfInterface {
    /**
     * Ignores msg and errorCode; a subclass must override this to surface failures.
     */
    @Override
    public void returnErrorResult(String msg, int errorCode) {

    }

    @Override
    public void returnMyTaskList(GetMyTaskListBean getMyTaskListBean) {

    }

    /**
     * Shared by task and subscription details, and a no-op here.
     */
    @Override
    public void returnMyTaskOrSubscribeDetails(GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean) {

    }

    @Override
    public void returnMySubscribe(GetMySubscribeBean getMySubscribeBean) {

    }

    /**
     * Empty: a state change is not reflected anywhere unless a subclass overrides this.
     */
    @Override
    public void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean) {

    }

    @Override
    public void returnMyAttention(GetMyAttentionBean getMyAttentionBean) {

    }

    @Override
    public void returnDeleteMyAttention(GetDeleteMyAttentionBean getDeleteMyAttentionBean) {

    }

    @Override
    public void returnUserInfo(GetUserInfoBean getUserInfoBean) {

    }

    @Override
    public void returnModifyUserInfo(ModifyUserInfoBean modifyUserInfoBean) {

    }

    /**
     * Empty: the password-change result is discarded unless overridden.
     */
    @Override
    public void returnModifyLoginPassword(ModifyLoginPasswordBean modifyLoginPasswordBean) {

    }

    @Override
    public void returnGetCollectionCommodity(GetCollectionCommodityBean getCollectionCommodityBean) {

    }

    @Override
    public void returnGetCollectionCourse(GetCollectionCourseBean getCollectionCourseBean) {

    }

    /**
     * Empty, as are the other favourite callbacks; a subclass must override each one it needs.
     */
    @Override
    public void returnDeleteCollection(DeleteCollectionBean deleteCollectionBean) {

    }

    @Override
    public void returnSuggestionsAndComplaints(SuggestionsAndComplaintsBean suggestionsAndComplaintsBean) {

    }
}
