/*
 * Runs the forgot-password screen: the user asks for a verification code for a mobile number, then
 * submits a new password twice along with that code. btn_code checks the number and calls
 * PersonalModel.getVerificationCode. On success the listener starts a 60-second countdown that
 * blocks the code button, and stores the returned code and the number it was issued for in code
 * and phone. btn_login checks the inputs in order and calls getForgetPassword only when the typed
 * code equals code and the account still equals phone. Each network reply comes back through
 * personalListener, which closes the loading dialog opened before the request.
 */
package com.eb.culture.controler.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.ForgetPasswordBean;
import com.eb.culture.model.bean.VerificationCodeBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.utils.Validation;
import com.eb.culture.views.MyEditText;

public class Forget_Password_Activity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_account)
    MyEditText editAccount;
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Bind(R.id.edit_password)
    MyEditText editPassword;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.edit_second_password)
    MyEditText editSecondPassword;
    @Bind(R.id.checkbox_second)
    CheckBox checkboxSecond;
    @Bind(R.id.edit_yanzhencode)
    MyEditText editYanzhencode;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    /**
     * Text of the code from the last successful code reply. It stays null until then, so submit
     * fails the code comparison before any code has been issued.
     */
    private String code;
    /**
     * Account text as it stood when that code arrived. Submit requires the current, untrimmed
     * account text to equal it exactly.
     */
    private String phone;
    PersonalModel personalModel;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget__password);
    }
    /**
     * Created in initData and started only by a successful code reply. onDestroy cancels it, so it
     * must exist by then.
     */
    TimeCount timeCount;
    @Override
    protected void initData() {
        // 60000 ms in all with a tick every 1000 ms, so onTick fires about once a second with the
        // time left.
        timeCount = new TimeCount(60000, 1000);
        personalModel = new PersonalModel();
        // Both requests report back to this listener, so it has to be registered before any click
        // can send one.
        personalModel.setPersonalListener(personalListener);
        // Checked hides the password, unchecked shows it
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        // Same toggle as the first checkbox, applied to the confirmation field.
        checkboxSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    editSecondPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    editSecondPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown would go on updating the code button of this finished screen.
        timeCount.cancel();
    }

    @OnClick({R.id.btn_code, R.id.btn_login, R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // Only an exactly empty field is caught here. Text with spaces reaches MatchMobile
                // untrimmed, while the request itself sends the trimmed number.
                if(editAccount.getText().toString().equals("")||editAccount.getText().toString()==null) {
                    ToastUtils.show("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                }else if(Validation.MatchMobile(editAccount.getText().toString())){
                    // The dialog stays up until personalListener receives either the code reply or
                    // an error.
                    startLoadingDialog();
                    personalModel.getVerificationCode(editAccount.getText().toString().trim(),"3");
                }else{
                    ToastUtils.show("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
                }

                break;
            case R.id.btn_login:
                // Checks stop at the first failure and show one toast. The order is: account
                // present and a mobile number; code present and equal to the stored one; password
                // present with at least 6 trimmed characters; confirmation present and equal;
                // account unchanged since the code was sent. For example, a password of 'abcde'
                // stops at the length check even when the confirmation matches.
                if(TextUtils.isEmpty(editAccount.getText().toString().trim())){
                    ToastUtils.show("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                }else if(!Validation.MatchMobile(editAccount.getText().toString())){
                    ToastUtils.show("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
                }else if(TextUtils.isEmpty(editYanzhencode.getText().toString().trim())){
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                }else if(!editYanzhencode.getText().toString().trim().equals(code)){
                    ToastUtils.show("\u8f93\u5165\u7684\u9a8c\u8bc1\u7801\u6709\u8bef");
                }else if(TextUtils.isEmpty(editPassword.getText().toString().trim())){
                    ToastUtils.show("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                }else if(editPassword.getText().toString().trim().length()<6){
                    ToastUtils.show("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c11\u4e8e6\u4f4d");
                }else if(TextUtils.isEmpty(editSecondPassword.getText().toString().trim())){
                    ToastUtils.show("\u8bf7\u518d\u6b21\u8f93\u5165\u5bc6\u7801");
                }else if(!editSecondPassword.getText().toString().trim().equals(editPassword.getText().toString().trim())){
                    ToastUtils.show("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u7b26");
                }else if(!editAccount.getText().toString().equals(phone)){
                    ToastUtils.show("\u8f93\u5165\u7684\u624b\u673a\u53f7\u7801\u4e0d\u4e00\u81f4");
                }else {
                    startLoadingDialog();
                    // Sends the raw account and password text. The loading dialog is closed by
                    // returnForgetPasswordBean or returnErrorResult.
                    personalModel.getForgetPassword(editAccount.getText().toString(),editPassword.getText().toString());
                }
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }
    /**
     * Inner class so its callbacks can update btnCode of the enclosing activity.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Ends the countdown by replacing the label and making the button clickable again, so
            // another code can be requested.
            btnCode.setText("\u91cd\u65b0\u83b7\u53d6");
            btnCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the button stays unclickable for the whole countdown until
            // onFinish.
            btnCode.setClickable(false);
            // Pads single-digit seconds with a zero. For example, 9500 ms left gives 9500/1000 =
            // 9, shown as '09' before the suffix text, while 45000 ms gives '45'.
            if (millisUntilFinished / 1000 < 10) {
                btnCode.setText("0" + millisUntilFinished / 1000 + "\u79d2\u91cd\u65b0\u83b7\u53d6");
            } else {
                btnCode.setText((millisUntilFinished / 1000) + "\u79d2\u91cd\u65b0\u83b7\u53d6");
            }

        }
    }
    PersonalListener personalListener=new PersonalListener(){
        @Override
        public void returnErrorResult(String msg, int code) {
            // Any failed request, code or reset, only closes the dialog here. No countdown starts,
            // and code and phone keep their earlier values.
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnVerificationCodeSuccess(VerificationCodeBean verificationCodeBean) {
            super.returnVerificationCodeSuccess(verificationCodeBean);
            stopLoadingDialog();
            // The countdown starts only once a code is issued, so a failed request leaves the
            // button usable.
            timeCount.start();
            // Appending an empty string turns getDATA() into text for the later equals check
            // against the typed code.
            code=verificationCodeBean.getDATA()+"";
            // The number is read from the field when the reply arrives, not when the request was
            // sent.
            phone=editAccount.getText().toString();
        }

        @Override
        public void returnForgetPasswordBean(ForgetPasswordBean forgetPasswordBean) {
            super.returnForgetPasswordBean(forgetPasswordBean);
            stopLoadingDialog();
            // Shows the server's message as given; the screen stays open whatever the outcome.
            ToastUtils.show(forgetPasswordBean.getMessage());
        }
    };
}
