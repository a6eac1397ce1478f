/*
 * Builds a dialog pinned to the bottom of the screen and spanning its width, with four share items
 * and a cancel item. Each item forwards its click straight to the listener and does nothing else,
 * so setListener must be called before the dialog is shown. The listener is held only in a field
 * and is not kept in the arguments.
 */
package com.eb.culture.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.eb.culture.R;

public class ShareDialog extends DialogFragment{

    private View view;
    private OnShareClickListener listener;

    public void setListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        // The BottomDialog style supplies the dialog's look; the window attributes below set its
        // position and width.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity together with a width of MATCH_PARENT makes the dialog sit along the full
        // bottom edge.
        lp.gravity = Gravity.BOTTOM;
        //设置dialog宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        // tv_qq maps to onQQFClick and tv_qq_zone maps to onQQPClick; the two WeiXin items follow
        // the same F and P pairing.
        dialog.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                listener.onQQFClick(v);
            }
        });
        dialog.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWeiXinFClick(v);
            }
        });
        dialog.findViewById(R.id.tv_qq_zone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQQPClick(v);
            }
        });
        dialog.findViewById(R.id.tv_weixin_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWeiXinPClick(v);
            }
        });
        // The cancel item does not dismiss the dialog itself, so closing it is left to onCancel. A
        // tap outside still closes it without calling the listener.
        dialog.findViewById(R.id.text_cance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                listener.onCancel(v);
            }
        });
        return dialog;
    }

    /**
     * One callback for each item in the layout; each one receives the view that was tapped.
     */
    public interface OnShareClickListener{
        void onQQFClick(View view);
        void onWeiXinFClick(View view);
        void onQQPClick(View view);
        void onWeiXinPClick(View view);
        void onCancel(View view);
    }

}
