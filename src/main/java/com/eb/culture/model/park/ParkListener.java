/*
 * Gives every park callback declared by ParkInterface an empty body, so a caller can subclass it
 * and override only the results it cares about. ParkModel keeps one instance and reports each
 * network outcome through it; any method left alone here silently drops that result.
 */
package com.eb.culture.model.park;

import com.eb.culture.model.bean.AddUserCaseBean;
import com.eb.culture.model.bean.AttentionUserBean;
import com.eb.culture.model.bean.CustomProgramsAliPayBean;
import com.eb.culture.model.bean.CustomProgramsBalancePayBean;
import com.eb.culture.model.bean.CustomProgramsWeChatPayBean;
import com.eb.culture.model.bean.GetMyParkAllCommentBean;
import com.eb.culture.model.bean.GetMyParkCaseDetailsBean;
import com.eb.culture.model.bean.GetServerContentBean;
import com.eb.culture.model.bean.GetSimpleCaseShowBean;
import com.eb.culture.model.bean.GetUserStoriesBean;
import com.eb.culture.model.bean.GetUserStoriesCaseBean;
import com.eb.culture.model.bean.ParkImageUploadBean;

/**
 * <p/>
 * 公园Model的监听器，可以重写此类中的方法，做出更多针对方法的专属操作
 */

public class ParkListener implements ParkInterface {
    /**
     * ParkModel calls this from every failed request with an empty message and the request id as
     * failCode, so overriding it is the only way to notice a failure.
     */
    @Override
    public void returnErrorResult(String errorMessage, int failCode) {

    }

    @Override
    public void returnUserStories(GetUserStoriesBean getUserStoriesBean) {

    }

    @Override
    public void returnUserStoriesCase(GetUserStoriesCaseBean getUserStoriesCaseBean) {

    }

    @Override
    public void returnSimpleCaseShow(GetSimpleCaseShowBean getSimpleCaseShowBean) {

    }

    @Override
    public void returnMyParkCaseDetails(GetMyParkCaseDetailsBean getMyParkCaseDetailsBean) {

    }

    @Override
    public void returnMyParkAllComment(GetMyParkAllCommentBean getMyParkAllCommentBean) {

    }

    @Override
    public void returnAttentionUser(AttentionUserBean attentionUserBean) {

    }

    /**
     * Receives the parsed result of ParkModel.getServerContent.
     */
    @Override
    public void returnServerContentBean(GetServerContentBean getServerContentBean) {

    }

    @Override
    public void returnAddUserCase(AddUserCaseBean addUserCaseBean) {

    }

    /**
     * Balance, Alipay and WeChat results each arrive through their own method; ParkModel picks
     * exactly one per order by pay_type_id.
     */
    @Override
    public void returnCustomProgramsBalancePay(CustomProgramsBalancePayBean customProgramsBalancePayBean) {

    }

    @Override
    public void returnCustomProgramsAliPay(CustomProgramsAliPayBean customProgramsAliPayBean) {

    }

    @Override
    public void returnCustomProgramsWeChatPay(CustomProgramsWeChatPayBean customProgramsWeChatPayBean) {

    }

    /**
     * Reached from both the single-image and multi-image uploads, so one override covers both
     * paths.
     */
    @Override
    public void returnParkImageUpload(ParkImageUploadBean parkImageUploadBean) {

    }
}
