/*
 * Collects a new user's nickname, phone, SMS code, password twice and an optional invitation code,
 * checks them on the device and hands them to the industry-selection screen. initData relies on
 * the views already being bound: it creates the 60-second countdown and the model, and attaches
 * the listener. Pressing the code button sends the phone number to the model. On success the
 * listener stores the returned bean in codeBean and starts the countdown, which locks the button
 * until it ends. The next button compares the typed code with codeBean and runs the other checks;
 * once all pass, a dialog's button packs the input into a JsonRegisterEntity.
 */
package com.eb.culture.controler.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.model.bean.VerificationCodeBean;
import com.eb.culture.model.bean.entity.JsonRegisterEntity;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.utils.Validation;
import com.eb.culture.views.MyEditText;
import com.eb.culture.views.OneButtonDialog;

public class Register_Activity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_name)
    EditText editName;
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
    @Bind(R.id.edit_yaoqing_code)
    EditText editYaoqingCode;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.linearlayout_protocol)
    LinearLayout linearlayoutProtocol;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    /**
     * Assigned only by init_security_Input_passwordDialog; the dialog's buttons check it for null
     * before dismissing.
     */
    AlertDialog security_Input_passwordDialog;
    /**
     * Created in initData with 60000 ms total and 1000 ms ticks, started after each successful
     * code request and cancelled in onDestroy.
     */
    TimeCount timeCount;
    PersonalModel personalModel;
    /**
     * Null until a code request succeeds, and the next-step check treats null as a wrong code.
     * Each later successful request replaces it.
     */
    public VerificationCodeBean codeBean;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initData() {
        // Sixty seconds in steps of one second, so the code button counts down from about 60s to
        // 00s before onFinish re-enables it.
        timeCount = new TimeCount(60000,1000) ;
        personalModel = new PersonalModel();
        // Attached before any code request can be made from this screen, so the success and error
        // callbacks below reach it.
        personalModel.setPersonalListener(personalListener);
        //**************设置是否显示明文**************
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 选中时隐藏密码，否则显示明文
                if (isChecked) {
                    // setInputType replaces the whole type, so TYPE_CLASS_TEXT is ORed in with the
                    // variation in both branches; a bare variation would drop the text class.
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else
                {
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        // The same toggle for the confirmation field, driven by its own checkbox, so each field's
        // masking is independent of the other.
        checkboxSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 选中时隐藏密码，否则显示明文
                if (isChecked) {
                    editSecondPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else
                {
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

    @OnClick({R.id.img_return, R.id.btn_code, R.id.linearlayout_protocol, R.id.btn_login})
    public void onClick(View view) {
        // Only the four ids listed in @OnClick reach this method, matching the listeners the view
        // binder attaches.
        switch (view.getId()) {
            case R.id.img_return:   //返回
                finish() ;
                break;
            case R.id.btn_code:  //获取验证码
                // An empty number gives one toast and a number rejected by Validation.MatchMobile
                // gives another. Only a number that passes is saved and sent.
                if(editAccount.getText().toString().equals("")||editAccount.getText().toString()==null)
                {
                    ToastUtils.show("手机号码不能为空");
                }else if(Validation.MatchMobile(editAccount.getText().toString()))
                {
                    // Saved under first_phone before the request is made, whether or not the
                    // request later succeeds.
                    PreferenceUtils.commit("first_phone", editAccount.getText().toString());
                    // Both listener callbacks, success and error, close this loading dialog.
                    startLoadingDialog();
                    // The number is trimmed for the request but was saved untrimmed above.
                    personalModel.getVerificationCode(editAccount.getText().toString().trim(),"1");
                }else
                {
                    ToastUtils.show("手机号码格式不正确");
                }
                break;
            case R.id.linearlayout_protocol:
                // Opens the protocol page in Webview_Activity, passing its address under url and
                // "1" under the key Webview_Activity.type.
                Intent intent_user = new Intent(Register_Activity.this, Webview_Activity.class);
                intent_user.putExtra("url", "http://app.example/app.php?c=User&act=brand_note");
                intent_user.putExtra(Webview_Activity.type, "1");
                startActivity(intent_user);
                break;
            case R.id.btn_login: //下一步
                // Checks run in a fixed order and stop at the first failure: nickname, phone, code
                // present, code requested, code matches, password present, password format,
                // confirmation present, confirmation equal. For example, an empty nickname with
                // every other field also wrong shows only the nickname toast.
                if(TextUtils.isEmpty(editName.getText().toString()))
                {
                    ToastUtils.show("请输入您的昵称");
                }else if(TextUtils.isEmpty(editAccount.getText().toString().trim()))
                {
                    ToastUtils.show("手机号码不能为空");
                }else if(TextUtils.isEmpty(editYanzhencode.getText().toString().trim()))
                {
                    ToastUtils.show("验证码不能为空");
                }else if(codeBean==null)
                {
                    // No code request has succeeded yet, so any typed code is treated as wrong.
                    // The dialog's button clears only the code field.
                    final OneButtonDialog goMainDialog = new OneButtonDialog(Register_Activity.this,"错误","验证码不正确","重新输入");
                    goMainDialog.setListener(new OneButtonDialog.OnMiddleClickListener() {
                        @Override
                        public void onMiddleClick(View view) {
                            editYanzhencode.setText("");
                        }
                    });
                    goMainDialog.showDialog();
                }else if(codeBean.getDATA()!=Integer.valueOf(editYanzhencode.getText().toString()))
                {
                    // Reached when the typed code, parsed as an integer, differs from the DATA
                    // value of the last received bean. For example, receiving 4821 and typing 4812
                    // lands here.
                    final OneButtonDialog goMainDialog = new OneButtonDialog(Register_Activity.this,"错误","验证码不正确","重新输入");
                    goMainDialog.setListener(new OneButtonDialog.OnMiddleClickListener() {
                        @Override
                        public void onMiddleClick(View view) {
                            editYanzhencode.setText("");
                        }
                    });
                    goMainDialog.showDialog();
                }else if(TextUtils.isEmpty(editPassword.getText().toString().trim()))
                {
                    // The text is trimmed first, so a password made only of spaces counts as
                    // empty.
                    ToastUtils.show("密码不能为空");
                }else if(!RegularUtils.isPassword(editPassword.getText().toString().trim())){
                    // RegularUtils.isPassword decides the format, and the dialog text tells the
                    // user the rule. Its button clears the first password field only, leaving the
                    // confirmation as typed.
                    final OneButtonDialog goMainDialog = new OneButtonDialog(Register_Activity.this,"错误","密码格式不正确,请使用8-15位数字、小写字母组成密码","重新输入");
                    goMainDialog.setListener(new OneButtonDialog.OnMiddleClickListener() {
                        @Override
                        public void onMiddleClick(View view) {
                            editPassword.setText("");
                        }
                    });
                    goMainDialog.showDialog();
                }else if(TextUtils.isEmpty(editSecondPassword.getText().toString().trim()))
                {
                    ToastUtils.show("请再次输入密码");
                }else if(!editSecondPassword.getText().toString().trim().equals(editPassword.getText().toString().trim()))
                {
                    // Both sides are trimmed before comparing, so "abc12345 " and " abc12345"
                    // count as equal.
                    ToastUtils.show("两次输入的密码不符");
                }else
                {
                    // The entity is built inside the button handler, so it takes the field values
                    // at the moment the button is pressed, not when the checks ran.
                    final OneButtonDialog goMainDialog = new OneButtonDialog(Register_Activity.this,"成功","恭喜你注册成功","下一步");
                    goMainDialog.setListener(new OneButtonDialog.OnMiddleClickListener() {
                        @Override
                        public void onMiddleClick(View view) {
                            Bundle bundle = new Bundle();
                            // Unlike the checks above, these values are not trimmed, and the
                            // invitation code may be empty because it was never checked.
                            JsonRegisterEntity jsonRegisterEntity = new JsonRegisterEntity();
                            jsonRegisterEntity.setNickname(editName.getText().toString());
                            jsonRegisterEntity.setTelphone(editAccount.getText().toString());
                            jsonRegisterEntity.setScode(editYanzhencode.getText().toString());
                            jsonRegisterEntity.setPassword(editPassword.getText().toString());
                            jsonRegisterEntity.setCfm_password(editSecondPassword.getText().toString());
                            jsonRegisterEntity.setInvitation_id(editYaoqingCode.getText().toString());
                            // The entity is stored under the key jsonRegisterEntity; the receiving
                            // screen has to use the same key to read it back.
                            bundle.putSerializable("jsonRegisterEntity", jsonRegisterEntity);
                            IntentUtil.startActivity(Register_Activity.this, Selector_industry_Activity.class, bundle);
                        }
                    });
                    goMainDialog.showDialog();
                }
                break;
        }
    }
    /**
     * Held as a field so initData can attach it to the model. Both callbacks close the loading
     * dialog opened by the code request.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnVerificationCodeSuccess(VerificationCodeBean verificationCodeBean) {
            super.returnVerificationCodeSuccess(verificationCodeBean);
            // Keeps the bean for the next-step comparison, then starts the countdown that locks
            // the code button.
            codeBean = verificationCodeBean;
            timeCount.start();
            stopLoadingDialog();
        }
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // A failure leaves codeBean as it was and starts no countdown.
            stopLoadingDialog();
        }
    };
    /**
     * 验证码自定义倒计时
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The only place the button is made clickable again; onTick makes it unclickable on
            // every tick.
            btnCode.setText("重新获取");
            btnCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnCode.setClickable(false);
            // Pads single-digit seconds to two digits: 9500 ms left gives 9500 / 1000 = 9, shown
            // as 09s, while 15200 ms gives 15s.
            if ((millisUntilFinished / 1000) < 10) {
                btnCode.setText("0" + millisUntilFinished / 1000 + "s");
            } else {
                btnCode.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }

    /**
     * Inflates dialog_hint_first into a non-cancellable AlertDialog with the loading_dialog style;
     * both the Cancel and the OK button just dismiss it. The local editPassword shadows the
     * activity field of the same name and refers to the dialog's own view.
     */
    private void init_security_Input_passwordDialog() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_hint_first, null, false);
        view.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != security_Input_passwordDialog
                                && security_Input_passwordDialog.isShowing()) {
                            security_Input_passwordDialog.dismiss();
                        }
                    }
                });
        TextView editPassword = (TextView) view.findViewById(R.id.edit_password);
        view.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != security_Input_passwordDialog
                        && security_Input_passwordDialog.isShowing()) {
                    security_Input_passwordDialog.dismiss();
                }
            }
        });

        security_Input_passwordDialog = new AlertDialog.Builder(this,
                R.style.loading_dialog).setView(view).setCancelable(false)
                .create();
        security_Input_passwordDialog.show();
        // With setCancelable(false) above and this call, neither back nor a touch outside closes
        // the dialog, which leaves only its two buttons.
        security_Input_passwordDialog.setCanceledOnTouchOutside(false);
    }
}
