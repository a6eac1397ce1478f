package com.eb.culture.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
 * All state comes in through the constructor rather than a Bundle, which is why the lint check is
 * suppressed.
 */
@SuppressLint("ValidFragment")
public class OneButtonDialog extends DialogFragment {
    private String title;
    private String content;
    private String buttonText;
    private Context context;
    private OnMiddleClickListener listener;

    public OneButtonDialog(Context context, String title, String content, String buttonText) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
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
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The view is inflated with no parent. Only this returned view becomes the fragment's
        // content.
        View  view= inflater.inflate(R.layout.dialog_tip_one_click,null);
        ((TextView) view.findViewById( R.id.text_dialog_code)).setText(title);
        ((TextView) view.findViewById(R.id.text_dialog_tip)).setText(content);
        ((TextView) view.findViewById(R.id.text_dialog_click)).setText(buttonText);
        builder.setView(view);
        Dialog dialog=builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.findViewById(R.id.text_dialog_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing. setListener must have been called before the button is tapped.
                dismiss();
                listener.onMiddleClick(v);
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
