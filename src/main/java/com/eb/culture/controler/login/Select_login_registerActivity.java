/*
 * Entry screen that sends the user on to login, registration or password recovery. initView sets
 * the layout and initData does nothing. Every tap arrives at onClick through the view binder,
 * which starts the screen chosen by view id on top of this one, so back returns here.
 */
package com.eb.culture.controler.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.utils.IntentUtil;

public class Select_login_registerActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.btn_register)
    TextView btnRegister;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.text_wechat)
    TextView textWechat;
    @Bind(R.id.text_qq)
    TextView textQq;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_login_register);
    }


    @Override
    protected void initData() {
    }
    /**
     * Posts a delayed start of MainActivity through IntentUtil.startActivityAfterFinish. The
     * no-argument Handler binds to the calling thread's looper, so this must run on a thread that
     * has one, such as the main thread.
     */
    private void initSplash() {
        new Handler().postDelayed(new Runnable() {//使用Handler的postDelayed方法,1秒后执行跳转到MainActivity
            @Override
            public void run() {
                IntentUtil.startActivityAfterFinish(Select_login_registerActivity.this,MainActivity.class);
            }
        }, 1000);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.btn_login, R.id.btn_register, R.id.tv_forget, R.id.text_wechat, R.id.text_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:   //返回
                finish() ;
                break;
            // Each case starts its screen with a plain Intent and leaves this activity running
            // underneath.
            case R.id.btn_login: //登录
                Intent intent = new Intent(Select_login_registerActivity.this,LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_register: //注册
                Intent intent1 = new Intent(Select_login_registerActivity.this,Register_Activity.class);
                startActivity(intent1);
                break;
            case R.id.tv_forget:     //忘记密码
                Intent intent_forget = new Intent(Select_login_registerActivity.this,Forget_Password_Activity.class);
                startActivity(intent_forget);
                break;
            // These two ids are bound and listed in @OnClick, but their cases do nothing, so
            // tapping them has no effect.
            case R.id.text_wechat:
                break;
            case R.id.text_qq:
                break;
        }
    }
}
