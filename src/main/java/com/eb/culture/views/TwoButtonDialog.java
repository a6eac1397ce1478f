package com.eb.culture.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eb.culture.R;

/**
 * The title, content and both button labels are set only through the constructor, which is why the
 * lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class TwoButtonDialog extends DialogFragment {
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;
    private OnBothSidesClickListener listener;
    public TwoButtonDialog(String title, String content, String leftButtonText, String rightButtonText) {
        this.title = title;
        this.content = content;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    public void setListener(OnBothSidesClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The custom layout supplies its own two buttons, so the builder gets no positive or
        // negative buttons.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_tip_two_click,null);
        ((TextView) view.findViewById( R.id.text_dialog_code)).setText(title);
        ((TextView) view.findViewById(R.id.text_dialog_tip)).setText(content);
        ((TextView) view.findViewById(R.id.text_dialog_left_click)).setText(leftButtonText);
        ((TextView) view.findViewById(R.id.text_dialog_right_click)).setText(rightButtonText);
        builder.setView(view);
        // Neither button dismisses the dialog, so closing it is left to the listener. setListener
        // must be called before either button is tapped.
        view.findViewById(R.id.text_dialog_left_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftClick(v);
            }
        });
        view.findViewById(R.id.text_dialog_right_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick(v);
            }
        });
        return builder.create();
    }

    public interface OnBothSidesClickListener{
        void onLeftClick(View view);
        void onRightClick(View view);
    }
}
