/*
 * Defines the callback contract through which results of the personal-area requests are handed to
 * a listener. Each operation has its own success method that receives the typed bean for that
 * response, and every failure goes through one shared error method. An implementer must supply
 * every method, or extend PersonalListener, which stubs them all with empty bodies. The interface
 * fixes no call order or threading; which callback fires, and when, is decided by the code that
 * holds the reference.
 */
package com.eb.culture.model.personal;

import com.eb.culture.model.bean.Addressinfo_add_addressBean;
import com.eb.culture.model.bean.Addressinfo_chage_addressBean;
import com.eb.culture.model.bean.Addressinfo_del_addressBean;
import com.eb.culture.model.bean.Addressinfo_deti_addressBean;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;
import com.eb.culture.model.bean.Addressinfo_regionBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.DelTransactionRecordListBean;
import com.eb.culture.model.bean.ForgetPasswordBean;
import com.eb.culture.model.bean.GetDesignerMealBean;
import com.eb.culture.model.bean.GetProofIdentityBean;
import com.eb.culture.model.bean.LoginBean;
import com.eb.culture.model.bean.LogoutBean;
import com.eb.culture.model.bean.Main_Hot_SearchBean;
import com.eb.culture.model.bean.Main_Search_CourseBean;
import com.eb.culture.model.bean.Main_Search_GoodsBean;
import com.eb.culture.model.bean.Main_Search_UserBean;
import com.eb.culture.model.bean.My_walletBean;
import com.eb.culture.model.bean.My_wallet_WithDrawalBean;
import com.eb.culture.model.bean.QrCodeBean;
import com.eb.culture.model.bean.RegisterBean;
import com.eb.culture.model.bean.TransactionRecordListBean;
import com.eb.culture.model.bean.VerificationCodeBean;

/**
 * Failures from every operation share returnErrorResult, which carries only a message and an int
 * code. An implementer that issues several requests through one instance therefore cannot tell
 * from the call alone which request failed. The province, city and town region callbacks all take
 * Addressinfo_regionBean, so the level is known only from the method invoked, not from the
 * argument type. A listener that routes them to one handler must keep that distinction itself. The
 * order, wallet and search callbacks each have their own bean type, one per kind of result.
 */
public interface PersonalInterface {
    /**
     * 错误信息
     *
     * @param msg
     */
    void returnErrorResult(String msg, int errorCode);

    /**
     * 获取验证码成功回调
     *
     * @param verificationCodeBean
     */
    void returnVerificationCodeSuccess(VerificationCodeBean verificationCodeBean);

    /**
     * 注册成功
     *
     * @param registerBean
     */
    void returnRegistSuccess(RegisterBean registerBean);

    /**
     * 获取认证信息
     *
     * @param getProofIdentityBean
     */
    void returnGetProofIdentity(GetProofIdentityBean getProofIdentityBean);

    /**
     * 获取 设计师和套餐  信息
     *
     * @param getDesignerMealBean
     */
    void returnGetDesignerMeal(GetDesignerMealBean getDesignerMealBean);

    /**
     * 登录成功
     *
     * @param loginBean
     */
    void returnLogin(LoginBean loginBean);

    /**
     * 登出
     *
     * @param logoutBean
     */
    void returnLogout(LogoutBean logoutBean);


    /**
     * 收货地址获取省级接口
     */
    void returnAddressinfo_regionBean(Addressinfo_regionBean addressinfo_regionBean);

    /**
     * 收货地址添加
     */
    void returnAddressinfo_add_addressBean(Addressinfo_add_addressBean addressinfo_add_addressBean);

    /**
     * 收货地址获取地址
     */
    void returnAddressinfo_get_address(Addressinfo_get_addressBean addressinfo_get_address);

    /**
     * 收货地址删除地址
     */
    void returnAddressinfo_del_addressBean(Addressinfo_del_addressBean addressinfo_del_address);


    /**
     * 收货地址修改地址
     */
    void returnAddressinfo_chage_addressBean(Addressinfo_chage_addressBean addressinfo_chage_address);

    /**
     * 收货地址获取地址
     */
    void returnAddressinfo_deti_addressBean(Addressinfo_deti_addressBean addressinfo_deti_address);

    /**
     * 收货地址获取市级地址
     *
     * @param addressinfo_regionBean
     */

    void returnAddressinfo_regionBean_city(Addressinfo_regionBean addressinfo_regionBean);

    /**
     * 收货地址获取镇级地址
     *
     * @param addressinfo_regionBean
     */

    void returnAddressinfo_regionBean_town(Addressinfo_regionBean addressinfo_regionBean);

    /**
     * 创建订单(商品)
     *
     * @param course_orderBean
     */

    void returnAddorderBean(Course_orderBean course_orderBean);

    /**
     * 创建订单(微信)
     *
     * @param course_order_weixinBean
     */
    void returnAddorderWeixinBean(Course_order_weixinBean course_order_weixinBean);

    /**
     * 我的钱包
     *
     * @param my_walletean
     */
    void returnMy_walletBean(My_walletBean my_walletean);

    /**
     * 提现
     *
     * @param my_wallet_withDrawal
     */
    void returnMy_wallet_WithDrawalBean(My_wallet_WithDrawalBean my_wallet_withDrawal);

    /**
     * 热门搜索
     *
     * @param main_hot_searchBean
     */
    void returnMain_Hot_SearchBean(Main_Hot_SearchBean main_hot_searchBean);

    /**
     * 搜索商品
     *
     * @param main_search
     */
    void returnMain_Search_GoodsBean(Main_Search_GoodsBean main_search);

    /**
     * 搜索课程
     *
     * @param main_search
     */
    void returnMain_Search_CourseBean(Main_Search_CourseBean main_search);

    /**
     * 搜索用户
     *
     * @param main_search_user
     */
    void returnMain_Search_UserBean(Main_Search_UserBean main_search_user);

    /**
     * 交易记录列表
     *
     * @param transactionRecordListBean
     */
    void returnTransactionRecordListBean(TransactionRecordListBean transactionRecordListBean);

    /**
     * 删除交易记录列表
     *
     * @param delTransactionRecordListBean
     */
    void returnDelTransactionRecordListBean(DelTransactionRecordListBean delTransactionRecordListBean);

    /**
     * 忘记密码
     *
     * @param forgetPasswordBean
     */
    void returnForgetPasswordBean(ForgetPasswordBean forgetPasswordBean);

    /**
     * 创建支付二维码
     *
     * @param qrCodeBean
     */
    void returnQrCode(QrCodeBean qrCodeBean);


}
