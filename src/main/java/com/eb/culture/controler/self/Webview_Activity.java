/*
 * Shows a web page in a WebView under a header title, reading both the title and the page from the
 * starting intent. initData maps the "type" extra, "1" to "6", to a fixed title and leaves the
 * title unchanged for any other or missing code. When the "url" extra is present and non-empty,
 * the page loads with JavaScript and pinch zoom enabled, and two clients keep links inside the
 * view and drive the progress bar. Otherwise a short toast is shown and nothing loads. The back
 * icon steps back through the WebView history before it closes the screen.
 */
package com.eb.culture.controler.self;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;

public class Webview_Activity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.progress)
    ProgressBar progress;
    private Intent intent;
    private String stringExtra;
    /**
     * Key of the intent extra that holds the title code. It is public and static so callers can
     * build the intent with the same key.
     */
    public static String type="type";

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        stringExtra = intent.getStringExtra(type);
        // Each code is compared with the literal on the left, so a missing extra (null) falls
        // through every branch without throwing.
        if("1".equals(stringExtra)){
            textTile.setText("用户注册与使用协议");
        }else if("2".equals(stringExtra)){
            textTile.setText("关于我们");
        }else if("3".equals(stringExtra)){
            textTile.setText("消费金说明");
        }else if("4".equals(stringExtra)){
            textTile.setText("积分说明");
        }else if("5".equals(stringExtra)){
            textTile.setText("查看物流");
        }else if("6".equals(stringExtra)) {
            textTile.setText("支付说明");
        }

        webview= (WebView) findViewById(R.id.webview);
        // A null url and an empty url both lead to the toast branch, and in either case no clients
        // are attached.
        if(getIntent().getStringExtra("url")!= null
                && !getIntent().getStringExtra("url").equals("")){
            webview.loadUrl(getIntent().getStringExtra("url"));
            //支持javascript
            webview.getSettings().setJavaScriptEnabled(true);
            // 设置可以支持缩放
            webview.getSettings().setBuiltInZoomControls(true);
            // 隐藏缩放按钮
            webview.getSettings().setDisplayZoomControls(false);
            // Loading the URL in the same view and returning true keeps tapped links inside this
            // WebView.
            webview.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The bar is hidden when a page finishes and shown again when the next one
                    // starts, so it is visible only while a page loads.
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    progress.setVisibility(View.VISIBLE);
                }
            });
            webview.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // newProgress runs from 0 to 100. The window progress uses a 0 to 10000 scale,
                    // so 45 becomes 4500, while the ProgressBar takes the raw 45.
                    setProgress(newProgress*100);
                    Log.e("进度", newProgress + "%");
                    progress.setProgress(newProgress);
                }

            });
        }else{
            Toast.makeText(this,"网址出错",Toast.LENGTH_SHORT).show();
        }

        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page canGoBack is false, so the tap closes the screen.
                if (webview.canGoBack()){
                    webview.goBack();
                }else{
                    finish();
                }
            }
        });


    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
