/*
 * Takes the order built on the earlier screens and pays for it by one of three methods, chosen
 * with mutually exclusive checkboxes. Submit sends the order fields and a method code to
 * ParkModel.customProgramsPay, and the listener then branches on the reply type. A balance reply
 * finishes at once. An Alipay reply runs PayTask on a worker thread and posts its result map back
 * to mHandler. A WeChat reply is turned into a PayReq and sent through the IWXAPI registered in
 * initData. A successful balance or Alipay payment also closes ServerContentActivity and
 * CustomProgramsActivity through ActivityManager before finishing.
 */
package com.eb.culture.controler.park_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.ServerPayAdapter;
import com.eb.culture.controler.application.ActivityManager;
import com.eb.culture.controler.order.alipay.PayResult;
import com.eb.culture.model.bean.CustomProgramsAliPayBean;
import com.eb.culture.model.bean.CustomProgramsBalancePayBean;
import com.eb.culture.model.bean.CustomProgramsWeChatPayBean;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ServerPayActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle_layout)
    RecyclerView recycleLayout;
    @Bind(R.id.text_balance)
    TextView textBalance;
    @Bind(R.id.checkbox_pay)
    CheckBox checkboxPay;
    @Bind(R.id.layout_pay)
    LinearLayout layoutPay;
    @Bind(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.checkbox_wechat)
    CheckBox checkboxWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.text_pay_explain)
    TextView textPayExplain;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;


    ServerPayAdapter adapter;
    private JsonProgramPayEntity jsonProgramPayEntity;
    private IWXAPI api;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {
        // The entity arrives under the same key ServerContentActivity uses, and it must already
        // carry the selected service list, which feeds the adapter below.
        jsonProgramPayEntity = (JsonProgramPayEntity) bundle.getSerializable("JsonProgramPayEntity");
        textTile.setText("支付");
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleLayout.setLayoutManager(linearLayoutManager);
        adapter = new ServerPayAdapter(ServerPayActivity.this, jsonProgramPayEntity.getJsonServerEntities());
        recycleLayout.setAdapter(adapter);
        // Checking any box unchecks the other two. The resulting unchecked callbacks do nothing,
        // so there is no loop and at most one box stays checked, though all three may be clear.
        checkboxPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxAlipay.setChecked(false);
                    checkboxWechat.setChecked(false);
                }
            }
        });
        checkboxAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxPay.setChecked(false);
                    checkboxWechat.setChecked(false);
                }
            }
        });
        checkboxWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxAlipay.setChecked(false);
                    checkboxPay.setChecked(false);
                }
            }
        });

        // api must be created and registered here before weChatPay can call sendReq on it.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    /**
     * Tags the message posted by the Alipay thread; mHandler ignores every other what value.
     */
    private static final int SDK_PAY_FLAG = 0x9f;
    /**
     * This Handler is created while the activity is constructed, so it dispatches on that thread's
     * looper and the toast and finish calls run on the UI thread instead of the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by payV2, and PayResult reads its result
                    // status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtils.show("支付成功");
                        // Closes the service and program screens so the earlier order screens do
                        // not remain behind this one.
                        ActivityManager.destoryActivity(ServerContentActivity.class.getName());
                        ActivityManager.destoryActivity(CustomProgramsActivity.class.getName());
                        finish();
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private ParkModel parkModel;
    /**
     * Each reply closes the loading dialog opened in onClick before acting on the result.
     */
    ParkListener parkListener = new ParkListener() {

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnCustomProgramsAliPay(CustomProgramsAliPayBean customProgramsAliPayBean) {
            super.returnCustomProgramsAliPay(customProgramsAliPayBean);
            stopLoadingDialog();
            alipay(customProgramsAliPayBean);
        }

        @Override
        public void returnCustomProgramsBalancePay(CustomProgramsBalancePayBean customProgramsBalancePayBean) {
            super.returnCustomProgramsBalancePay(customProgramsBalancePayBean);
            stopLoadingDialog();
            // A balance payment needs no client SDK step, so the server message is shown and the
            // earlier order screens are closed straight away.
            ToastUtils.show(customProgramsBalancePayBean.getMessage());
            ActivityManager.destoryActivity(ServerContentActivity.class.getName());
            ActivityManager.destoryActivity(CustomProgramsActivity.class.getName());
            finish();
        }

        @Override
        public void returnCustomProgramsWeChatPay(CustomProgramsWeChatPayBean customProgramsWeChatPayBean) {
            super.returnCustomProgramsWeChatPay(customProgramsWeChatPayBean);
            stopLoadingDialog();
            weChatPay(customProgramsWeChatPayBean);
        }
    };

    /**
     * Copies the fields returned by getSgin into a PayReq, each passed through exactly as the
     * server supplied it.
     */
    private void weChatPay(CustomProgramsWeChatPayBean customProgramsWeChatPayBean) {
        PayReq req = new PayReq();
        req.appId = customProgramsWeChatPayBean.getSgin().getAppid();
        req.partnerId = customProgramsWeChatPayBean.getSgin().getPartnerid();
        req.prepayId = customProgramsWeChatPayBean.getSgin().getPrepayid();
        req.nonceStr = customProgramsWeChatPayBean.getSgin().getNoncestr();
        // Appending "" turns whatever getTimestamp returns into the String PayReq expects.
        req.timeStamp = customProgramsWeChatPayBean.getSgin().getTimestamp()+"";
        req.packageValue = customProgramsWeChatPayBean.getSgin().getPackageX();
        req.sign = customProgramsWeChatPayBean.getSgin().getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    private void alipay(CustomProgramsAliPayBean customProgramsAliPayBean) {
        // The server's sgin value is decoded by RegularUtils.getFromBASE64 before it is handed to
        // PayTask as the order string.
        final String orderInfo = RegularUtils.getFromBASE64(customProgramsAliPayBean.getSgin());
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ServerPayActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // the result map is then passed to mHandler rather than used here.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @OnClick({R.id.btn_submit, R.id.img_return, R.id.text_pay_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Without a chosen method, no request is sent and no loading dialog is shown.
                if (!checkboxPay.isChecked() && !checkboxAlipay.isChecked() && !checkboxWechat.isChecked()) {
                    ToastUtils.show("请选择支付方式");
                    break;
                }
                startLoadingDialog();
                // The method code comes from the checked box: checkboxPay gives "1" and
                // checkboxAlipay gives "2"; with only WeChat checked, both tests fail and "3" is
                // sent. The total, the service string and the order's descriptive fields are sent,
                // but the per-item list is not.
                parkModel.customProgramsPay(jsonProgramPayEntity.getTotal_price(),
                        jsonProgramPayEntity.getTo_user_id(),
                        jsonProgramPayEntity.getUser_name(),
                        jsonProgramPayEntity.getLocation(),
                        jsonProgramPayEntity.getArea(),
                        jsonProgramPayEntity.getTitle(),
                        jsonProgramPayEntity.getPicture(),
                        jsonProgramPayEntity.getContent(),
                        jsonProgramPayEntity.getService(), checkboxPay.isChecked() ? "1" : (checkboxAlipay.isChecked() ? "2" : "3"));
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }
}
