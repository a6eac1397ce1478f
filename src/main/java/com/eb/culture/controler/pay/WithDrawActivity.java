/*
 * Collects a withdrawal request (method, account, account name and amount) and sends it through
 * PersonalModel. onClick switches pay_type between 1 and 2 together with the two check images, and
 * the next button checks the three text fields before showing the loading dialog and calling
 * getMy_wallet_WithDrawal. The listener closes the dialog on either outcome; on success it shows
 * the server message and finishes the activity.
 */
package com.eb.culture.controler.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.My_wallet_WithDrawalBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;

public class WithDrawActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.checkbox_alipay)
    ImageView checkboxAlipay;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.checkbox_wechat)
    ImageView checkboxWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.edit_account)
    EditText editAccount;
    @Bind(R.id.edit_pay_name)
    EditText editPayName;
    @Bind(R.id.edit_balance)
    EditText editBalance;
    @Bind(R.id.btn_next)
    TextView btnNext;

    private PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_with_draw);
    }

    @Override
    protected void initData() {
        textTile.setText("提现");
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
    }

    /**
     * Both callbacks close the dialog started by the next button; only a successful result closes
     * the screen, so after an error the user can edit and retry.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String errorStr, int code) {
            super.returnErrorResult(errorStr, code);
            stopLoadingDialog();
        }

        @Override
        public void returnMy_wallet_WithDrawalBean(My_wallet_WithDrawalBean my_wallet_withDrawal) {
            super.returnMy_wallet_WithDrawalBean(my_wallet_withDrawal);
            stopLoadingDialog();
            ToastUtils.show(my_wallet_withDrawal.getMESSAGE());
            finish();
        }
    };

    /**
     * 1 is layout_alipay and 2 is layout_wechat; starting at 1 means the first method applies
     * until the user taps a row.
     */
    int pay_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_return, R.id.layout_alipay, R.id.layout_wechat, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_alipay:
                pay_type = 1;
                checkboxAlipay.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                break;
            case R.id.layout_wechat:
                pay_type = 2;
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                break;
            case R.id.btn_next:
                // Checks stop at the first failure and return before any request: account, then
                // name, then amount empty, then amount format. The emptiness checks use the
                // untrimmed text, so an amount of only spaces passes the third check and is left
                // to RegularUtils.isNumber on its trimmed form.
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtils.show("请输入您的支付宝账号");
                    return;
                } else if (TextUtils.isEmpty(editPayName.getText().toString())) {
                    ToastUtils.show("请输入您的支付宝用户名");
                    return;
                } else if (TextUtils.isEmpty(editBalance.getText().toString())) {
                    ToastUtils.show("请输入金额");
                    return;
                } else if (!RegularUtils.isNumber(editBalance.getText().toString().trim())) {
                    ToastUtils.show("输入金额有误");
                    return;
                }
                startLoadingDialog();
                // The amount is sent trimmed, while account and name go exactly as typed.
                personalModel.getMy_wallet_WithDrawal(editBalance.getText().toString().trim(),
                        String.valueOf(pay_type),
                        editAccount.getText().toString(),
                        editPayName.getText().toString()
                        , String.valueOf(pay_type));
                break;
        }
    }
}
