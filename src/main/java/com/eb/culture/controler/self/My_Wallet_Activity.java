/*
 * Shows the user's wallet (total, frozen and withdrawable amounts), fetched through PersonalModel
 * when initData runs, and links out to the withdraw, transaction record and top-up screens.
 * initData shows the loading dialog and starts the request. The listener closes the dialog on both
 * outcomes and, on success, writes each amount, with "0.00" in place of a missing one.
 */
package com.eb.culture.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.pay.ChongZhiPayActivity;
import com.eb.culture.controler.pay.WithDrawActivity;
import com.eb.culture.model.bean.My_walletBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;

public class My_Wallet_Activity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_account)
    TextView textAccount;
    @Bind(R.id.text_account_money)
    TextView textAccountMoney;
    @Bind(R.id.layout_account)
    LinearLayout layoutAccount;
    @Bind(R.id.text_detail)
    TextView textDetail;
    @Bind(R.id.layout_detail)
    LinearLayout layoutDetail;
    @Bind(R.id.text_freeze_money)
    TextView textFreezeMoney;
    @Bind(R.id.layout_freeze_money)
    LinearLayout layoutFreezeMoney;
    @Bind(R.id.text_withdraw_money)
    TextView textWithdrawMoney;
    @Bind(R.id.layout_withdraw_money)
    LinearLayout layoutWithdrawMoney;
    @Bind(R.id.text_withdraw)
    TextView textWithdraw;
    @Bind(R.id.layout_withdraw)
    LinearLayout layoutWithdraw;
    @Bind(R.id.text_chongzhi)
    TextView textChongzhi;
    /**
     * Created in initData; its results come back through personalListener below.
     */
    private PersonalModel personalModel;

    /**
     * The amounts from the last response, kept as the strings the response gives.
     */
    private String balance;
    private String total_money;
    private String balance_freezing;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    protected void initData() {
        textTile.setText("我的钱包");
        // The dialog is shown before the model is created so it covers the whole request; both
        // listener callbacks close it.
        startLoadingDialog();
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        personalModel.getMy_wallet();
    }

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            // On error the amount fields keep whatever they showed before, and no retry is made
            // here.
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnMy_walletBean(My_walletBean my_walletean) {
            super.returnMy_walletBean(my_walletean);
            stopLoadingDialog();
            balance = my_walletean.getDATA().getBalance();//可提现金额
            total_money = my_walletean.getDATA().getTotal_money();//总金额
            balance_freezing = my_walletean.getDATA().getBalance_freezing();//冻结金额
            // TextUtils.isEmpty is true for null and for an empty string, so both show "0.00"; any
            // other text is shown as is. For example, "128.50" shows "128.50" and null shows
            // "0.00". The two blocks below follow the same rule.
            if (!TextUtils.isEmpty(total_money)) {
                textAccountMoney.setText(total_money);
            } else {
                textAccountMoney.setText("0.00");
            }

            if (!TextUtils.isEmpty(balance)) {
                textWithdrawMoney.setText(balance);
            } else {
                textWithdrawMoney.setText("0.00");
            }

            if (!TextUtils.isEmpty(balance_freezing)) {
                textFreezeMoney.setText(balance_freezing);
            } else {
                textFreezeMoney.setText("0.00");
            }


        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class's onCreate.
        super.onCreate(savedInstanceState);
    }




    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.layout_withdraw, R.id.layout_detail, R.id.text_chongzhi})
    public void onClick(View v) {
        // Each link opens a new screen on top of this one without finishing it, so back returns to
        // the wallet. Nothing in this class reloads the amounts on return.
        switch (v.getId()) {
            case R.id.img_return://返回
                this.finish();
                break;
            case R.id.layout_withdraw://提现
                Intent intent = new Intent(this, WithDrawActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_detail://交易记录
                Intent intent1 = new Intent(this, TransactionRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.text_chongzhi://充值
                Intent intent2 = new Intent(this, ChongZhiPayActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
