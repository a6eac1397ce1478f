/*
 * Lets the user change the login password. The form is checked locally, then the old and new
 * passwords go to SelfModel, and the outcome comes back through the selfListener callbacks.
 * initView inflates the layout and initData creates the model and attaches the listener, so a
 * submit relies on initData having run. The loading dialog opened on submit is closed by both
 * callbacks shown, on success and on error.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.ModifyLoginPasswordBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.ToastUtils;

public class Modify_passwordActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.old_password)
    EditText oldPassword;
    @Bind(R.id.new_password)
    EditText newPassword;
    @Bind(R.id.verify_new_password)
    EditText verifyNewPassword;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    private SelfModel selfModel;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_password);
    }

    @Override
    protected void initData() {
        textTile.setText("修改密码");

        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
    }


    /**
     * On success the server message is shown and the screen closes. On error this override adds
     * only the dialog dismissal to the base SelfListener handling, and the form stays filled for
     * another try.
     */
    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnModifyLoginPassword(ModifyLoginPasswordBean modifyLoginPasswordBean) {
            super.returnModifyLoginPassword(modifyLoginPasswordBean);
            stopLoadingDialog();
            ToastUtils.show(modifyLoginPasswordBean.getMessage());
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btn_submit, R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The checks run in a fixed order and stop at the first failure, showing a single
                // toast: empty old password, empty new password, empty confirmation, then
                // mismatch. For example, old "a", new "b" and confirm "c" pass every emptiness
                // check and fail only the equality test, so no request is sent.
                if (TextUtils.isEmpty(oldPassword.getText().toString())) {
                    ToastUtils.show("请输入原密码");
                } else if (TextUtils.isEmpty(newPassword.getText().toString())) {
                    ToastUtils.show("请输入新密码");
                } else if (TextUtils.isEmpty(verifyNewPassword.getText().toString())) {
                    ToastUtils.show("请再次输入新密码");
                } else if (!verifyNewPassword.getText().toString().equals(newPassword.getText().toString())) {
                    ToastUtils.show("两次输入的密码的不符");
                } else {
                    // The dialog opens before the call and is dismissed by whichever callback
                    // answers. The entered strings are passed as typed, without trimming.
                    startLoadingDialog();
                    selfModel.modifyLoginPassword(oldPassword.getText().toString(), newPassword.getText().toString());
                }
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }
}
