/*
 * Shows a product's full description as a web page. The goods id from the arguments is appended as
 * the goods_id query value of the page address, and initData loads that page into the bound web
 * view while the progress bar follows the load.
 */
package com.eb.culture.controler.fragment.commodity_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.eb.culture.R;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;

/**
 * 商品详情Fragment
 */

public class DetailsFragment extends V4_BaseFragment {
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.webview)
    WebView webview;

    private String goodsId;
    public static final String GOODSID = "GOODSID";


    public static DetailsFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString(GOODSID, goodsId);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        goodsId = bundle.getString(GOODSID);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_commodity_details_details;
    }

    @Override
    protected void initData() {
        //webview处理
        WebSettings ws = webview.getSettings();
        // The settings are applied before loadUrl, so the first load already runs with JavaScript
        // on and file access off.
        ws.setAllowFileAccess(false);
        ws.setGeolocationEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The callback may fire after the views are unbound and progress is set to null,
                // so it does nothing then. At 100 the bar is hidden for good, as nothing shows it
                // again.
                if (progress != null) {
                    progress.setProgress(newProgress);
                    if (newProgress == 100) {
                        progress.setVisibility(View.GONE);
                    }
                }
            }
        });
        String url = "http://shop.example/app.php?c=Goods&act=goods_view&goods_id=" + goodsId;
        webview.loadUrl(url);
    }
}
