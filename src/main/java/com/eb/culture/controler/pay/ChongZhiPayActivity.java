/*
 * Top-up screen: the user enters an amount, picks Alipay (pay_type 1) or WeChat (pay_type 2), and
 * taps next to request an order from PersonalModel. The model answers through personalListener. An
 * Alipay order bean carries a Base64 order string, which is decoded and passed to PayTask.payV2 on
 * a worker thread. The result comes back to mHandler on the main thread, where it is shown as a
 * toast. A WeChat bean is copied into a PayReq and sent through the IWXAPI created in initData.
 * initData must run before any click, because onClick uses personalModel and the WeChat path uses
 * api.
 */
package com.eb.culture.controler.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.order.alipay.PayResult;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Map;

public class ChongZhiPayActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_balance)
    EditText editBalance;
    @Bind(R.id.checkbox_alipay)
    ImageView checkboxAlipay;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.checkbox_wechat)
    ImageView checkboxWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.btn_next)
    Button btnNext;
    private PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chong_zhi_pay);
    }

    @Override
    protected void initData() {
        textTile.setText("充值");
        // Creates the WeChat API with the app id and registers the same id, so sendReq in
        // wechatPay can reach the WeChat client.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        personalModel = new PersonalModel();
        // The listener has to be attached before the next button can trigger getChongzhi, or the
        // order response would have nowhere to go.
        personalModel.setPersonalListener(personalListener);
    }

    PersonalListener personalListener = new PersonalListener(){
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Closes the loading dialog opened in onClick, so a failed request does not leave the
            // screen blocked.
            stopLoadingDialog();
        }

        @Override
        public void returnAddorderBean(Course_orderBean course_orderBean) {
            super.returnAddorderBean(course_orderBean);
            stopLoadingDialog();
            // The order's sign field is Base64 and is decoded here into the order string that
            // payV2 expects; this path runs whatever pay_type is.
            alipay(RegularUtils.getFromBASE64(course_orderBean.getSgin()));
        }

        @Override
        public void returnAddorderWeixinBean(Course_order_weixinBean course_order_weixinBean) {
            super.returnAddorderWeixinBean(course_order_weixinBean);
            stopLoadingDialog();
            // A WeChat order starts the WeChat client only while WeChat (2) is the selected
            // method.
            if (pay_type == 2){
                wechatPay(course_order_weixinBean);
            }

        }
    };

    /**
     * 微信支付
     */
    public void wechatPay(final Course_order_weixinBean wechatBean) {

        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Any exception while building or sending the request, for example getSgin()
                // returning null, is only logged; the user gets no toast.
                try {
                    PayReq payRequest = new PayReq();
                    payRequest.appId = wechatBean.getSgin().getAppid();
                    payRequest.partnerId = wechatBean.getSgin().getPartnerid();
                    payRequest.prepayId = wechatBean.getSgin().getPrepayid();
                    payRequest.nonceStr = wechatBean.getSgin().getNoncestr();
                    payRequest.timeStamp = wechatBean.getSgin().getTimestamp();
                    payRequest.packageValue = wechatBean.getSgin().getPackageX();
                    payRequest.sign = wechatBean.getSgin().getSign();
                    payRequest.extData = "app data";
                    // Sends the request from the background thread; the payment outcome is not
                    // delivered to this activity by this call.
                    api.sendReq(payRequest);
                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                }
            }

        };
        thread.start();

    }

    /**
     * 支付参数
     * orderInfo的获取必须来自服务端；
     */
    private void alipay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ChongZhiPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // what = 1 equals SDK_PAY_FLAG, which is the only case mHandler acts on; the
                // result map travels in obj.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        // payV2 blocks until the payment UI finishes, so it runs off the main thread and reports
        // back only through mHandler.
        payThread.start();
    }

    IWXAPI api;
    /**
     * Starts at 1, so Alipay is the method used if the user taps next without touching either row.
     */
    int pay_type = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to the superclass; the setup work lives in initView and initData.
        super.onCreate(savedInstanceState);

    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the activity and bound to that thread's looper, so handleMessage runs on the
     * main thread, where the toast and finish are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ChongZhiPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ChongZhiPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

    @OnClick({R.id.btn_next,R.id.layout_alipay,R.id.layout_wechat,R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_alipay:
                // Each row sets pay_type and swaps the two checkbox images, so only the chosen
                // method shows the selected icon.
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
                // Whitespace-only text gets past this check and is then tested by isNumber after
                // trimming.
                if (TextUtils.isEmpty(editBalance.getText().toString())){
                    ToastUtils.show("请输入金额");
                    return;
                }
                if (!RegularUtils.isNumber(editBalance.getText().toString().trim())){
                    ToastUtils.show("输入金额有误");
                    return;
                }
                // The dialog stays up until one of personalListener's callbacks calls
                // stopLoadingDialog.
                startLoadingDialog();
                // The same pay_type string is passed as both the second and the third argument.
                personalModel.getChongzhi(editBalance.getText().toString().trim(),String.valueOf(pay_type),String.valueOf(pay_type));
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }
}
