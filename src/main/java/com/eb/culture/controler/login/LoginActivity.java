/*
 * Runs the login screen. A mobile number and password are checked locally, sent through
 * PersonalModel.login, and the reply arrives in personalListener. On success a one-button dialog
 * appears, and pressing its button opens MainActivity; on error only the loading dialog closes.
 * initData creates the model, registers the listener and sets up the password show/hide toggle,
 * which must happen before a click can send a request.
 */
package com.eb.culture.controler.login;

import android.os.Bundle;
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
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.model.bean.LoginBean;
import com.eb.culture.model.bean.VerificationCodeBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.utils.Validation;
import com.eb.culture.views.MyEditText;
import com.eb.culture.views.OneButtonDialog;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_account)
    MyEditText editAccount;
    @Bind(R.id.edit_password)
    MyEditText editPassword;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    PersonalModel personalModel;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        personalModel = new PersonalModel();
        // Login replies and errors arrive only through this listener.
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
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.btn_login, R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // These checks use untrimmed text, so an account made of spaces passes the empty
                // check and goes to MatchMobile. The password only has to be non-empty, with no
                // minimum length.
                if(TextUtils.isEmpty(editAccount.getText().toString())){
                    ToastUtils.show("\u8bf7\u8f93\u5165\u8d26\u53f7");
                }else if(!Validation.MatchMobile(editAccount.getText().toString())){
                    ToastUtils.show("\u624b\u673a\u683c\u5f0f\u6709\u8bef");
                }else if(TextUtils.isEmpty(editPassword.getText().toString())){
                    ToastUtils.show("\u8bf7\u8f93\u5165\u5bc6\u7801");
                }else{
                    // The dialog is closed by returnLogin or returnErrorResult.
                    startLoadingDialog();
                    personalModel.login(editAccount.getText().toString(),editPassword.getText().toString());
                }
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }
    public VerificationCodeBean codeBean;
    PersonalListener personalListener=new PersonalListener(){
        @Override
        public void returnErrorResult(String msg, int code) {
            // An error closes the loading dialog and nothing more here. The typed inputs stay as
            // they are, so the user can try again.
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnLogin(LoginBean loginBean) {
            super.returnLogin(loginBean);
            stopLoadingDialog();
            // Created with this activity as its context, plus title, message and button text. It
            // appears only once showDialog is called below.
            OneButtonDialog goMainDialog=new OneButtonDialog(LoginActivity.this,"\u6210\u529f","\u767b\u5f55\u6210\u529f\uff01\u6b63\u5728\u4e3a\u60a8\u8df3\u8f6c\u81f3\u9996\u9875","\u786e\u5b9a");
            goMainDialog.setListener(new OneButtonDialog.OnMiddleClickListener() {
                @Override
                public void onMiddleClick(View view) {
                    // Navigation happens only when the user presses the dialog's button, not
                    // automatically on success.
                    IntentUtil.startActivity(LoginActivity.this,MainActivity.class);
                }
            });
            goMainDialog.showDialog();

        }
    };
}
