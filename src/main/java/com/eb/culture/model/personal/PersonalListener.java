/*
 * Gives a do-nothing implementation of PersonalInterface in which every callback has an empty
 * body. A listener can subclass it and override only the results it cares about instead of
 * implementing the whole interface. Any callback left unoverridden, including returnErrorResult,
 * drops its argument with no effect.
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
 * Holds no fields and keeps no state, so behaviour comes entirely from whatever a subclass
 * overrides.
 */
public class PersonalListener implements PersonalInterface {
    /**
     * Empty: msg and errorCode are ignored, so a subclass that does not override this never learns
     * that a request failed.
     */
    @Override
    public void returnErrorResult(String msg, int errorCode) {

    }

    @Override
    public void returnVerificationCodeSuccess(VerificationCodeBean verificationCodeBean) {

    }

    @Override
    public void returnRegistSuccess(RegisterBean registerBean) {

    }

    @Override
    public void returnGetProofIdentity(GetProofIdentityBean getProofIdentityBean) {

    }

    @Override
    public void returnGetDesignerMeal(GetDesignerMealBean getDesignerMealBean) {

    }

    /**
     * Empty: the login bean is discarded unless a subclass overrides this.
     */
    @Override
    public void returnLogin(LoginBean loginBean) {

    }

    @Override
    public void returnLogout(LogoutBean logoutBean) {

    }

    @Override
    public void returnAddressinfo_regionBean(Addressinfo_regionBean addressinfo_regionBean) {

    }

    @Override
    public void returnAddressinfo_add_addressBean(Addressinfo_add_addressBean addressinfo_add_addressBean) {

    }

    @Override
    public void returnAddressinfo_get_address(Addressinfo_get_addressBean addressinfo_get_address) {

    }

    @Override
    public void returnAddressinfo_del_addressBean(Addressinfo_del_addressBean addressinfo_del_address) {

    }

    @Override
    public void returnAddressinfo_chage_addressBean(Addressinfo_chage_addressBean addressinfo_chage_address) {

    }

    @Override
    public void returnAddressinfo_deti_addressBean(Addressinfo_deti_addressBean addressinfo_deti_address) {

    }

    /**
     * Receives the same bean type as returnAddressinfo_regionBean and the town callback.
     * Overriding only one of the three leaves the results for the other levels ignored.
     */
    @Override
    public void returnAddressinfo_regionBean_city(Addressinfo_regionBean addressinfo_regionBean) {

    }

    @Override
    public void returnAddressinfo_regionBean_town(Addressinfo_regionBean addressinfo_regionBean) {

    }

    /**
     * A subclass must override this and returnAddorderWeixinBean separately, since each order
     * callback receives its own bean type and both are empty here.
     */
    @Override
    public void returnAddorderBean(Course_orderBean course_orderBean) {

    }

    @Override
    public void returnAddorderWeixinBean(Course_order_weixinBean course_order_weixinBean) {

    }

    @Override
    public void returnMy_walletBean(My_walletBean my_walletean) {

    }

    /**
     * Empty: the withdrawal result is dropped unless overridden, independently of
     * returnMy_walletBean.
     */
    @Override
    public void returnMy_wallet_WithDrawalBean(My_wallet_WithDrawalBean my_wallet_withDrawal) {

    }

    @Override
    public void returnMain_Hot_SearchBean(Main_Hot_SearchBean main_hot_searchBean) {

    }

    /**
     * Search results for goods, courses and users arrive through separate methods, and each is a
     * no-op here.
     */
    @Override
    public void returnMain_Search_GoodsBean(Main_Search_GoodsBean main_search) {
    }

    @Override
    public void returnMain_Search_CourseBean(Main_Search_CourseBean main_search) {

    }

    @Override
    public void returnMain_Search_UserBean(Main_Search_UserBean main_search_user) {

    }

    @Override
    public void returnTransactionRecordListBean(TransactionRecordListBean transactionRecordListBean) {

    }

    /**
     * Empty: the deletion result is ignored even when returnTransactionRecordListBean is
     * overridden, so list-refresh logic must hook both.
     */
    @Override
    public void returnDelTransactionRecordListBean(DelTransactionRecordListBean delTransactionRecordListBean) {

    }

    @Override
    public void returnForgetPasswordBean(ForgetPasswordBean forgetPasswordBean) {

    }

    /**
     * Empty: the QR code bean is discarded unless a subclass overrides this.
     */
    @Override
    public void returnQrCode(QrCodeBean qrCodeBean) {

    }
}
