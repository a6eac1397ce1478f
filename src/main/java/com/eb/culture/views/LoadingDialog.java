package com.eb.culture.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.eb.culture.R;

/**
 * The small progress box shown while a request runs. BaseActivity and V4_BaseFragment add and
 * dismiss it.
 */
public class LoadingDialog extends DialogFragment {

    public LoadingDialog() {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
