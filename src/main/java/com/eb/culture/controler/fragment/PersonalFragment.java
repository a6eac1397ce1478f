/*
 * Shows the signed-in user's profile screen: the avatar, the masked phone number, a set of rows
 * that each open another screen, and a logout button. initData creates two models and attaches a
 * listener to each. User info is requested in onResume and again whenever the fragment becomes
 * visible in onHiddenChanged, and selfListener writes the avatar and phone into the bound views.
 * Clicks reach onClick, which either starts an activity or, for logout and the QR code, calls
 * PersonalModel, whose answer comes back through personalListener.
 */
package com.eb.culture.controler.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.application.ActivityManager;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.login.Select_login_registerActivity;
import com.eb.culture.controler.school_course.BuyCourseLisctivity;
import com.eb.culture.controler.self.Attention_Activity;
import com.eb.culture.controler.self.Collect_Activity;
import com.eb.culture.controler.self.Manage_addressActivity;
import com.eb.culture.controler.self.MySubscribeActivity;
import com.eb.culture.controler.self.MyTaskActivity;
import com.eb.culture.controler.self.My_Wallet_Activity;
import com.eb.culture.controler.self.Order_Activity;
import com.eb.culture.controler.self.QrCodeActivity;
import com.eb.culture.controler.self.SettingActivity;
import com.eb.culture.controler.self.UserInfoActivity;
import com.eb.culture.model.bean.GetUserInfoBean;
import com.eb.culture.model.bean.LogoutBean;
import com.eb.culture.model.bean.QrCodeBean;
import com.eb.culture.model.bean.VerificationCodeBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.views.RoundImageView;
import com.squareup.picasso.Picasso;

public class PersonalFragment extends V4_BaseFragment {

    @Bind(R.id.linearlayout_hear)
    LinearLayout linearlayoutHear;
    @Bind(R.id.text_share_num)
    TextView textShareNum;
    @Bind(R.id.layout_share)
    LinearLayout layoutShare;
    @Bind(R.id.text_collect_num)
    TextView textCollectNum;
    @Bind(R.id.layout_collect)
    LinearLayout layoutCollect;
    @Bind(R.id.text_reservation_num)
    TextView textReservationNum;
    @Bind(R.id.layout_reservation)
    LinearLayout layoutReservation;
    @Bind(R.id.text_attention_num)
    TextView textAttentionNum;
    @Bind(R.id.layout_attention)
    LinearLayout layoutAttention;
    @Bind(R.id.text_wallet_num)
    TextView textWalletNum;
    @Bind(R.id.layout_wallet)
    LinearLayout layoutWallet;
    @Bind(R.id.text_order_num)
    TextView textOrderNum;
    @Bind(R.id.layout_order)
    LinearLayout layoutOrder;
    @Bind(R.id.text_task_num)
    TextView textTaskNum;
    @Bind(R.id.layout_task)
    LinearLayout layoutTask;
    @Bind(R.id.text_evaluate_num)
    TextView textEvaluateNum;
    @Bind(R.id.layout_evaluate)
    LinearLayout layoutEvaluate;
    @Bind(R.id.text_address_manage)
    TextView textAddressManage;
    @Bind(R.id.layout_address_manage)
    LinearLayout layoutAddressManage;
    @Bind(R.id.text_set)
    TextView textSet;
    @Bind(R.id.layout_set)
    LinearLayout layoutSet;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Created in initData; sends the logout and QR code requests whose answers arrive in
     * personalListener.
     */
    PersonalModel personalModel;
    /**
     * Created in initData; fetches the user info shown at the top, answered through selfListener.
     */
    SelfModel selfModel;
    @Bind(R.id.round_image)
    RoundImageView roundImageView;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.text_buy_course)
    TextView textBuyCourse;
    @Bind(R.id.layout_buy_course)
    LinearLayout layoutBuyCourse;
    @Bind(R.id.text_qr_code)
    TextView textQrCode;
    @Bind(R.id.layout_qr_code)
    LinearLayout layoutQrCode;

    public VerificationCodeBean codeBean;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Each listener is attached right after its model is created, so no request can be made on a
     * model without one. onResume and the click handlers assume both models already exist.
     */
    @Override
    protected void initData() {
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
    }




    /**
     * Refetches on every resume, so returning from a screen such as UserInfoActivity shows the
     * latest avatar and phone.
     */
    @Override
    public void onResume() {
        super.onResume();
        selfModel.getUserInfo();
    }

    /**
     * Showing a hidden fragment does not call onResume, so this branch covers that case; hiding
     * the fragment does not fetch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selfModel.getUserInfo();
        }
    }

    @OnClick({R.id.btn_submit, R.id.linearlayout_hear,
            R.id.layout_share,
            R.id.layout_collect,
            R.id.layout_reservation,
            R.id.layout_attention,
            R.id.layout_wallet,
            R.id.layout_order,
            R.id.layout_task,
            R.id.layout_evaluate,
            R.id.layout_buy_course,
            R.id.layout_address_manage,
            R.id.layout_set, R.id.layout_qr_code})
    public void onClick(View view) {
        // Each case matches an id from the list above; an id that is listed there but has no case
        // here reaches the switch and does nothing.
        switch (view.getId()) {
            // Asks the server to end the token; returnLogout then finishes every activity tracked
            // by ActivityManager and opens the login/register screen.
            case R.id.btn_submit://退出登录
                personalModel.logout();
                break;
            case R.id.linearlayout_hear: //个人中心
                Intent intent1 = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent1);
                break;
            case R.id.layout_collect://收藏
                Intent intent2 = new Intent(getActivity(), Collect_Activity.class);
                startActivity(intent2);
                break;
            case R.id.layout_reservation://我的预约
                IntentUtil.startActivity(getActivity(), MySubscribeActivity.class);
                break;
            case R.id.layout_attention://关注
                Intent intent4 = new Intent(getActivity(), Attention_Activity.class);
                startActivity(intent4);
                break;
            case R.id.layout_wallet://我的钱包
                Intent intent5 = new Intent(getActivity(), My_Wallet_Activity.class);
                startActivity(intent5);
                break;
            case R.id.layout_order://我的订单
                Intent intent6 = new Intent(getActivity(), Order_Activity.class);
                startActivity(intent6);
                break;
            case R.id.layout_task://我的任务
                IntentUtil.startActivity(getActivity(), MyTaskActivity.class);
                break;
            case R.id.layout_buy_course://购买课程
                Intent intent8 = new Intent(getActivity(), BuyCourseLisctivity.class);
                startActivity(intent8);
                break;
            case R.id.layout_address_manage://地址管理
                Intent intent9 = new Intent(getActivity(), Manage_addressActivity.class);
                // The extra is the String "0", not an int, so the receiving screen has to read it
                // with getStringExtra.
                intent9.putExtra("type", "0");
                startActivity(intent9);
                break;
            case R.id.layout_set://设置
                Intent intent10 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent10);
                break;
            case R.id.layout_qr_code: //二维码
                // The loading dialog is closed in returnQrCode, or in returnErrorResult when the
                // request fails.
                startLoadingDialog();
                personalModel.qrCode();
                break;
        }
    }


    /**
     * Created as a field initializer, so it already exists when initData hands it to the model;
     * its callbacks use this fragment's getActivity() and loading dialog.
     */
    PersonalListener personalListener = new PersonalListener() {

        @Override
        public void returnLogout(LogoutBean logoutBean) {
            super.returnLogout(logoutBean);
            ActivityManager activityManager = ActivityManager.getAppManager();
            // All tracked activities are finished first and the login screen is started
            // afterwards, so the new screen is not among those closed.
            activityManager.finishAllActivity();
            IntentUtil.startActivity(getActivity(), Select_login_registerActivity.class);
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Closes the dialog that the QR code case in onClick opened before calling qrCode.
            stopLoadingDialog();
        }

        // Any code other than 200 only closes the dialog. A code of 200 opens QrCodeActivity with
        // the returned DATA under the key "imgQrPath", unless the fragment has left its screen.
        @Override
        public void returnQrCode(QrCodeBean qrCodeBean) {
            super.returnQrCode(qrCodeBean);
            stopLoadingDialog();
            if (qrCodeBean.getCode() == 200 && getActivity() != null) {
                Bundle bundle = new Bundle();
                // The key must match the one QrCodeActivity reads from its extras.
                bundle.putString("imgQrPath", qrCodeBean.getDATA());
                IntentUtil.startActivity(getActivity(), QrCodeActivity.class, bundle);
            }
        }
    };

    /**
     * Errors only go to the base listener; the avatar and phone keep whatever they showed before.
     */
    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
        }

        @Override
        public void returnUserInfo(GetUserInfoBean getUserInfoBean) {
            super.returnUserInfo(getUserInfoBean);
            // The avatar value from the server is appended to a fixed image host prefix, so it is
            // a path rather than a full address; Picasso loads it asynchronously into
            // roundImageView.
            Picasso.with(getActivity()).load("http://images.example/" + getUserInfoBean.getDATA().getAvatars()).into(roundImageView);
            StringBuffer stringBuffer = new StringBuffer(getUserInfoBean.getDATA().getTelphone());
            // Masks indices 3 to 6 (zero-based, end exclusive): 12345678901 becomes 123****8901.
            // If the number is shorter than 7 characters, everything from index 3 on is replaced
            // by the four stars, so 12345 becomes 123****.
            stringBuffer.replace(3, 7, "****");
            textPhone.setText(stringBuffer.toString());
        }
    };
}
