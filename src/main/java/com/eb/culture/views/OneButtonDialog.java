package com.eb.culture.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.eb.culture.R;

/**
 * The texts come in through the constructor, which keeps them in the arguments as well, so that the
 * system can create the dialog again through the empty constructor; the lint check is suppressed
 * for the constructor with parameters. The listener is not kept.
 */
@SuppressLint("ValidFragment")
public class OneButtonDialog extends DialogFragment {
    private String title;
    private String content;
    private String buttonText;
    private Context context;
    private OnMiddleClickListener listener;

    public OneButtonDialog() {
    }

    public OneButtonDialog(Context context, String title, String content, String buttonText) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("buttonText", buttonText);
        setArguments(args);
    }

    /**
     * Returns this so the listener can be chained onto the constructor before showDialog.
     */
    public OneButtonDialog setListener(OnMiddleClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        buttonText = getArguments().getString("buttonText");
        // The view is inflated with no parent. Only this returned view becomes the content of the
        // fragment's own dialog, which the settings below are for.
        View  view= inflater.inflate(R.layout.dialog_tip_one_click,null);
        ((TextView) view.findViewById( R.id.text_dialog_code)).setText(title);
        ((TextView) view.findViewById(R.id.text_dialog_tip)).setText(content);
        ((TextView) view.findViewById(R.id.text_dialog_click)).setText(buttonText);
        Dialog dialog=getDialog();
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.findViewById(R.id.text_dialog_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing. A dialog the system created again has no listener and only
                // closes.
                dismiss();
                if (listener != null) {
                    listener.onMiddleClick(v);
                }
            }
        });
        return view;
    }

    public interface OnMiddleClickListener{
        void onMiddleClick(View view);
    }

    /**
     * The isAdded check keeps the same instance from being added twice. The context must be an
     * Activity. commitAllowingStateLoss lets the dialog be shown even after the activity state has
     * been saved.
     */
    public void showDialog() {
        if(!this.isAdded()) {
            FragmentManager fm = ((Activity)context).getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, "OneButtonDialog");
            ft.commitAllowingStateLoss();
        }
    }

    public void dismissDiaolog(){
        this.dismiss();
    }

}
