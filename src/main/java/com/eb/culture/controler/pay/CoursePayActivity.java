/*
 * Pays for a course, using the price and course_id passed in the starting Intent. The user picks
 * one of three methods, stored in pay_type: 1 for the layout_pay row, 2 for Alipay, 3 for WeChat.
 * Submit sends course_id, the stored user id and pay_type to CourseModel, and the answer arrives
 * in courseListener. Method 1 finishes at once with the server's message. Method 2 decodes the
 * Base64 sign and runs Alipay's payV2 on a worker thread, posting the result to mHandler. Method 3
 * builds a WeChat PayReq. Each successful path also closes SchoolCourseDetailActivity through
 * ActivityManager before finishing this screen.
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
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Map;

public class CoursePayActivity extends BaseActivity {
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
    @Bind(R.id.text_mall_note)
    TextView textMallNote;
    private Intent intent;
    private String price,course_id;
    CourseModel courseModel;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_pay);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Both extras are read as strings; price is only displayed, and course_id is sent with the
        // order request.
        price = intent.getStringExtra("price");
        course_id = intent.getStringExtra("course_id");
        textMoney.setText(price);
        courseModel = new CourseModel();
        courseModel.setCourseListener(courseListener);
        // The API must be registered here, before a WeChat order arrives, because wechatPay sends
        // through this same api field.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
    CourseListener courseListener = new CourseListener(){
        private Course_orderBean course_orderBean;

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Closes the dialog that onClick opened for submit, so an error does not leave the
            // screen blocked.
            stopLoadingDialog();
        }

        @Override
        public void returnCourse_orderBean(Course_orderBean course_orderBean) {
            super.returnCourse_orderBean(course_orderBean);
            stopLoadingDialog();
            this.course_orderBean = course_orderBean;
            // pay_type 1 needs no outside payment step here: the response's message is shown, the
            // course detail screen is closed, and so is this one.
            if (pay_type == 1){
                ToastUtils.show(course_orderBean.getMESSAGE());
                ActivityManager.getAppManager().finishSingleActivityByClass(SchoolCourseDetailActivity.class);
                finish();
            }else if (pay_type == 2){
                // Alipay runs only when pay_type is 2; the sign field is Base64 and is decoded
                // into the order string that payV2 takes.
                alipay(RegularUtils.getFromBASE64(course_orderBean.getSgin()));

            }

        }

        @Override
        public void returnCourse_orderweixinBean(Course_order_weixinBean course_order_weixinBean) {
            super.returnCourse_orderweixinBean(course_order_weixinBean);
            stopLoadingDialog();
            // A WeChat order bean is acted on only while WeChat (3) is selected; otherwise only
            // the dialog is closed.
            if (pay_type == 3){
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
                // The PayReq fields are copied one to one from the server's sign object. Any
                // exception, such as a null sign object, is caught and logged without telling the
                // user.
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
                PayTask alipay = new PayTask(CoursePayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                // The value 1 must match SDK_PAY_FLAG, or handleMessage falls through to default
                // and the result is dropped.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        // payV2 blocks while the Alipay UI is open, so it runs on its own thread, and the UI work
        // waits for mHandler.
        payThread.start();
    }

    IWXAPI api;
    /**
     * Starts at 1, so submitting without tapping a row uses the layout_pay method.
     */
    int pay_type = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the activity on the main thread, so the toast, the ActivityManager call and
     * finish all run there.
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
                        Toast.makeText(CoursePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        ActivityManager.getAppManager().finishSingleActivityByClass(SchoolCourseDetailActivity.class);
                        finish();
                    } else {
                        Toast.makeText(CoursePayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

    @OnClick({R.id.btn_submit,R.id.text_mall_note,R.id.layout_pay, R.id.layout_alipay, R.id.layout_wechat,R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_pay:
                // Each payment row sets pay_type and gives only its own checkbox the selected
                // image, so exactly one icon shows as selected.
                pay_type = 1;
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxPay.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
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
            case R.id.text_mall_note:
                Intent intent_user = new Intent(this, Webview_Activity.class);
                // Opens the note page in Webview_Activity, passing the URL and type "6" as extras.
                intent_user.putExtra("url", "http://app.example/app.php?c=User&act=mall_note");
                intent_user.putExtra(Webview_Activity.type, "6");
                startActivity(intent_user);
                break;
            case R.id.btn_submit:
                // Submit does no input checks before it shows the dialog; the dialog is closed
                // only by the listener callbacks.
                startLoadingDialog();
                // If no "id" is stored, the default empty string is sent as the user id.
                courseModel.getSchoolCourse_order(course_id, PreferenceUtils.getValue("id", ""),String.valueOf(pay_type));
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }
}
