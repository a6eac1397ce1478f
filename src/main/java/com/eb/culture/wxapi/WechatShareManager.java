package com.eb.culture.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eb.culture.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat: type 0 to a chat, 1 to moments.
 */
public class WechatShareManager {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WechatShareManager instance;
    private Context context;
    private IWXAPI api;

    private WechatShareManager(Context context) {
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static WechatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatShareManager(context);
        }
        return instance;
    }

    /**
     * A web page to share: its title, description, link and a drawable for the thumbnail.
     */
    public ShareContentWebpage getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource);
    }

    /**
     * type 0 sends to a chat, 1 to moments. Without WeChat installed only a toast is shown.
     */
    public void shareByWebchat(ShareContentWebpage shareContent, int type) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.title;
        msg.description = shareContent.content;
        // The thumbnail must stay small (under 32 KB), so the drawable is scaled to 150 px.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), shareContent.pictureResource);
        if (bitmap != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            ToastUtils.show("分享失败");
        }
    }

    public static class ShareContentWebpage {
        private String title;
        private String content;
        private String url;
        private int pictureResource;

        public ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }
    }
}
