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
 * The title, content and both button labels are set through the constructor, which keeps them in
 * the arguments as well, so that the system can create the dialog again through the empty
 * constructor; the lint check is suppressed for the constructor with parameters. The listener is
 * not kept.
 */
@SuppressLint("ValidFragment")
public class TwoButtonDialog extends DialogFragment {
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;
    private OnBothSidesClickListener listener;
    public TwoButtonDialog() {
    }

    public TwoButtonDialog(String title, String content, String leftButtonText, String rightButtonText) {
        this.title = title;
        this.content = content;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("leftButtonText", leftButtonText);
        args.putString("rightButtonText", rightButtonText);
        setArguments(args);
    }

    public void setListener(OnBothSidesClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        leftButtonText = getArguments().getString("leftButtonText");
        rightButtonText = getArguments().getString("rightButtonText");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The custom layout supplies its own two buttons, so the builder gets no positive or
        // negative buttons.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_tip_two_click,null);
        ((TextView) view.findViewById( R.id.text_dialog_code)).setText(title);
        ((TextView) view.findViewById(R.id.text_dialog_tip)).setText(content);
        ((TextView) view.findViewById(R.id.text_dialog_left_click)).setText(leftButtonText);
        ((TextView) view.findViewById(R.id.text_dialog_right_click)).setText(rightButtonText);
        builder.setView(view);
        // Neither button dismisses the dialog, so closing it is left to the listener. A dialog the
        // system created again has no listener; its buttons do nothing and back closes it.
        view.findViewById(R.id.text_dialog_left_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick(v);
                }
            }
        });
        view.findViewById(R.id.text_dialog_right_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick(v);
                }
            }
        });
        return builder.create();
    }

    public interface OnBothSidesClickListener{
        void onLeftClick(View view);
        void onRightClick(View view);
    }
}
