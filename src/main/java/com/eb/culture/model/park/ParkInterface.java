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
 * 公园相关的接口
 */

public interface ParkInterface {
    /**
     * 出错返回信息
     *
     * @param errorMessage
     * @param failCode
     */
    void returnErrorResult(String errorMessage, int failCode);


    /**
     * 获取用户案例
     *
     * @param getUserStoriesBean
     */
    void returnUserStories(GetUserStoriesBean getUserStoriesBean);

    /**
     * 获取用户案例(全部，因为它和返回的内容不一样)
     *
     * @param getUserStoriesCaseBean
     */
    void returnUserStoriesCase(GetUserStoriesCaseBean getUserStoriesCaseBean);

    /**
     * 获取案例简易预览数据
     *
     * @param getSimpleCaseShowBean
     */

    void returnSimpleCaseShow(GetSimpleCaseShowBean getSimpleCaseShowBean);

    /**
     *获取我的公园->查看全部案例的数据
     *
     * @param getMyParkCaseDetailsBean
     */

    void returnMyParkCaseDetails(GetMyParkCaseDetailsBean getMyParkCaseDetailsBean);

    /**
     *获取我的公园->查看全部评论的数据
     *
     * @param getMyParkAllCommentBean
     */
    void returnMyParkAllComment(GetMyParkAllCommentBean getMyParkAllCommentBean);

    /**
     * 关注的返回信息
     *
     * @param attentionUserBean
     */
    void returnAttentionUser(AttentionUserBean attentionUserBean);

    /**
     * 获取套餐内容
     *
     * @param getServerContentBean
     */
    void returnServerContentBean(GetServerContentBean getServerContentBean);

    /**
     * 添加用户案例
     *
     * @param addUserCaseBean
     */
    void returnAddUserCase(AddUserCaseBean addUserCaseBean);

    /**
     *返回预约设计师的 余额支付信息
     *
     * @param customProgramsBalancePayBean
     */
    void returnCustomProgramsBalancePay(CustomProgramsBalancePayBean customProgramsBalancePayBean);

    /**
     *返回预约设计师的 支付宝支付信息
     *
     * @param customProgramsAliPayBean
     */
    void returnCustomProgramsAliPay(CustomProgramsAliPayBean customProgramsAliPayBean);

    /**
     *返回预约设计师的 微信支付信息
     *
     * @param customProgramsWeChatPayBean
     */
    void returnCustomProgramsWeChatPay(CustomProgramsWeChatPayBean customProgramsWeChatPayBean);

    /**
     * 上传图片
     *
     * @param parkImageUploadBean
     */
    void returnParkImageUpload(ParkImageUploadBean parkImageUploadBean);



}
