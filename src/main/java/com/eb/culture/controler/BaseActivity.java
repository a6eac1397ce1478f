/*
 * Base class for the app's activities that fixes the order of work in onCreate. The subclass
 * builds its views, ButterKnife binds them, the loading and share dialogs are created, the status
 * bar is styled, intent extras are read into bundle, the activity is registered with
 * ActivityManager, and then the subclass loads data. Subclasses supply initView and initData and
 * may override getStatusBarColor to pick the bar style. The start and stop methods show and hide
 * the two dialogs as fragments through the support fragment manager.
 */
package com.eb.culture.controler;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.eb.culture.controler.application.ActivityManager;
import com.eb.culture.views.LoadingDialog;
import com.eb.culture.views.ShareDialog;

public abstract class BaseActivity extends PermissionActivity {


    /**
     * Bundle
     */
    protected Bundle bundle;
    /**
     * Created in onCreate and created again on demand if null; it is shown as a fragment tagged
     * "loading".
     */
    protected LoadingDialog loadingDialog;
    protected ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // initView runs before ButterKnife.bind, so annotated view fields are still unset inside
        // initView.
        initView(savedInstanceState);


        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog();
        shareDialog=new ShareDialog();

        syncState();

        // Extras are read before initData, so subclasses can use bundle there; it is null when the
        // intent carries no extras.
        getBundle();

        ActivityManager.addActivity(this);

        initData();
    }


    /**
     * 数据加载
     */
    protected abstract void initData();

    /**
     * 视图加载
     * @param savedInstanceState
     */
    protected abstract void initView(final Bundle savedInstanceState);

    /**
     * 获取传递过来的数据
     */
    protected void getBundle() {
        bundle = getIntent().getExtras();
    }

    /**
     * loading {开启, 关闭}
     */
    protected void startLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // A fragment that is already added cannot be added again, so repeated calls while the
        // dialog is showing do nothing.
        if (!loadingDialog.isAdded()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(loadingDialog, "loading");
            // commitAllowingStateLoss lets the dialog be shown even after the activity has saved
            // its state, where commit would throw; in that case the addition may be lost on
            // restore.
            ft.commitAllowingStateLoss();
        }
    }
    protected void stopLoadingDialog() {
        // Dismisses only a dialog that is currently attached, so calling it when nothing is
        // showing does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }
    /**
     * Same show pattern as the loading dialog, using the tag "share".
     */
    public void startShareDialog()
    {
        if(shareDialog==null){
            shareDialog=new ShareDialog();
        }

        if (!shareDialog.isAdded())
        {
            FragmentManager fm=getSupportFragmentManager();
            FragmentTransaction ft=fm.beginTransaction();
            ft.add(shareDialog,"share");
            ft.commitAllowingStateLoss();
        }
    }
    public void  stopShareDialog() {
        if (shareDialog != null && shareDialog.isAdded())
        {
            if (shareDialog.isAdded())
            {
                shareDialog.dismiss();
            }
        }
    }

    /**
     * 同步状态栏样式
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void syncState() {
        final Window window = getWindow();
        // On API 21 and up the bar color is set directly; on API 19 and 20 the bar is only made
        // translucent; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Translucent status bar

            if (getStatusBarColor())
            {
                // Default branch: content is laid out behind a transparent status bar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);

            }else{
                // White bar with the light-status-bar flag, with content still laid out full
                // screen.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.WHITE);
            }
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * 设置状态栏颜色
     */
    protected boolean getStatusBarColor()
    {
        // Returning true keeps the transparent style; a subclass returns false to get the white
        // bar.
        return true;
    }
}
