/*
 * Shows a promotion QR code. initData reads a path from the bundle, appends the value stored under
 * id, and draws the text as a 700 by 700 image with the logo bitmap passed in. The return icon
 * closes the page.
 */
package com.eb.culture.controler.self;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.utils.PreferenceUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * @Description:二维码推广
 */
public class QrCodeActivity extends BaseActivity {
    @Bind(R.id.image_qr)
    ImageView imageQr;
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;

    private String imgQrPath;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView (R.layout.activity_qr_code);
    }

    @Override
    protected void initData() {
        imgQrPath= bundle.getString("imgQrPath");
        textTile.setText("推广二维码");
        // With no stored id the default is empty, so the code holds the bundle path alone; a
        // missing imgQrPath becomes the text null in front of the id.
        Bitmap mBitmap= CodeUtils.createImage (imgQrPath+ PreferenceUtils.getValue("id",""),
                700,700, BitmapFactory.decodeResource (getResources(), R.mipmap.logo));
        imageQr.setImageBitmap (mBitmap);
    }

    @OnClick(R.id.img_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }
}
