/*
 * Lets the user choose one of three payment methods for shopping-cart goods and submit the order.
 * initData reads the order details from the launching Intent, shows the amount and creates the
 * cart model and the WeChat API handle; onClick updates pay_type and the check images, and the
 * submit button sends the order. When the order result arrives, the listener acts on pay_type: 1
 * shows the server message and closes this screen and ConfirmOrderActivity, 2 decodes the returned
 * sign and runs Alipay on a worker thread whose result returns through mHandler, and 3 hands the
 * prepay fields to the WeChat SDK.
 */
package com.eb.culture.controler.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.application.ActivityManager;
import com.eb.culture.controler.order.alipay.PayResult;
import com.eb.culture.controler.store_activity.ConfirmOrderActivity;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.shopTrolley.ShopTrolleyListener;
import com.eb.culture.model.shopTrolley.ShopTrolleyModel;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Map;

public class ShoppingCartPayActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_money)
    TextView textMoney;
    @Bind(R.id.checkbox_pay)
    ImageView checkboxPay;
    @Bind(R.id.layout_pay)
    LinearLayout layoutPay;
    @Bind(R.id.checkbox_alipay)
    ImageView checkboxAlipay;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.checkbox_wechat)
    ImageView checkboxWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    private ShopTrolleyModel shopTrolleyModel;
    private Intent intent;
    /**
     * These extras are read once in initData and passed unchanged to getAddorder; a missing extra
     * stays null.
     */
    private String goods_ids;//商品ID
    private String delivery_area;//收货地址
    private String price;//金额
    private String phone;//手机号
    private String consignee_name;//姓名
    private String numbers;
    /**
     * Created and registered in initData; wechatPay depends on it, so initData must have run
     * before a WeChat order result can arrive.
     */
    IWXAPI api;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_cart_pay);
    }

    @Override
    protected void initData() {
        this.intent = getIntent();
        this.goods_ids = intent.getStringExtra("goods_id");
        this.delivery_area = intent.getStringExtra("delivery_area");
        this.phone = intent.getStringExtra("phone");
        this.consignee_name = intent.getStringExtra("consignee_name");
        // The extra key here is "number" while the field is plural, so a caller must use the
        // singular key.
        this.numbers = intent.getStringExtra("number");
        this.price = intent.getStringExtra("price");
        // price is only displayed; it is not part of the getAddorder request.
        textMoney.setText(price);
        this.shopTrolleyModel = new ShopTrolleyModel();
        shopTrolleyModel.setShopTrolleyListener(shopTrolleyListener);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 1, 2 and 3 stand for layout_pay, layout_alipay and layout_wechat in onClick; starting at 1
     * means submitting without tapping a row uses the first method.
     */
    int pay_type = 1;
    ShopTrolleyListener shopTrolleyListener = new ShopTrolleyListener() {
        @Override
        public void returnErrorResult(String errorStr, int code) {
            super.returnErrorResult(errorStr, code);
            // Closes the dialog opened by the submit button, so a failed request does not leave
            // the screen blocked.
            stopLoadingDialog();
        }

        private Course_orderBean course_orderBean;

        @Override
        public void returnAddorderBean(Course_orderBean course_orderBean) {
            super.returnAddorderBean(course_orderBean);
            stopLoadingDialog();
            this.course_orderBean = course_orderBean;
            // pay_type is read when the answer arrives rather than when the order was sent, so
            // tapping another row while the request is pending changes which branch runs.
            if (pay_type == 1) {
                ToastUtils.show(course_orderBean.getMESSAGE());
                ActivityManager.getAppManager().finishSingleActivityByClass(ConfirmOrderActivity.class);
                finish();
            } else if (pay_type == 2) {
                // The order string for the Alipay SDK comes back Base64-encoded in getSgin and is
                // decoded before payment starts.
                alipay(RegularUtils.getFromBASE64(course_orderBean.getSgin()));
            }
        }

        @Override
        public void returnAddorderWeixinBean(Course_order_weixinBean course_order_weixinBean) {
            super.returnAddorderWeixinBean(course_order_weixinBean);
            stopLoadingDialog();
            // WeChat orders come back through this separate callback with their own bean, and only
            // pay_type 3 continues to payment.
            if (pay_type == 3) {
                wechatPay(course_order_weixinBean);
            }
        }
    };

    /**
     * Copies the seven prepay fields from getSgin into a PayReq and sends it through api on a new
     * thread; any exception, such as a null getSgin, is only logged under PAY_GET, and the user
     * sees no message.
     */
    public void wechatPay(final Course_order_weixinBean wechatBean) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    PayReq req = new PayReq();
                    req.appId = wechatBean.getSgin().getAppid();
                    req.partnerId = wechatBean.getSgin().getPartnerid();
                    req.prepayId = wechatBean.getSgin().getPrepayid();
                    req.nonceStr = wechatBean.getSgin().getNoncestr();
                    req.timeStamp = wechatBean.getSgin().getTimestamp();
                    req.packageValue = wechatBean.getSgin().getPackageX();
                    req.sign = wechatBean.getSgin().getSign();
                    req.extData = "app data";
                    api.sendReq(req);
                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                }
            }
        };
        thread.start();
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the result map is
     * posted to mHandler so that toasts and finish run on the main thread.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShoppingCartPayActivity.this);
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

    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can touch the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ShoppingCartPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the confirm-order screen is closed along with this one, as in
                        // the pay_type 1 branch of the listener.
                        ActivityManager.getAppManager().finishSingleActivityByClass(ConfirmOrderActivity.class);
                        finish();
                    } else {
                        // Any other status, a user cancel included, only shows the failure toast
                        // and keeps this screen open, so the user can pick a method and submit
                        // again.
                        Toast.makeText(ShoppingCartPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_return, R.id.layout_pay, R.id.layout_alipay, R.id.layout_wechat, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_pay:
                pay_type = 1;
                // Each row sets the selected image on its own check and the other image on the
                // other two, so exactly one check shows as chosen.
                checkboxPay.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                break;
            case R.id.layout_alipay:
                pay_type = 2;
                checkboxPay.setImageResource(R.mipmap.img_1number);
                checkboxAlipay.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                break;
            case R.id.layout_wechat:
                pay_type = 3;
                checkboxPay.setImageResource(R.mipmap.img_1number);
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                break;
            case R.id.btn_submit:
                // The dialog stays up until one of the listener callbacks closes it.
                startLoadingDialog();
                // pay_type is sent as its decimal text, "1" to "3".
                shopTrolleyModel.getAddorder(goods_ids, delivery_area, phone, consignee_name, numbers, String.valueOf(pay_type));
                break;
        }
    }
}
