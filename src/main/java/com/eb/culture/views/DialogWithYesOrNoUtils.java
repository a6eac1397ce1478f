/*
 * A single lazily created instance builds a fresh AppCompat AlertDialog on each showDialog call.
 * Of the three callback methods, showDialog only ever calls executeEvent, and only from the
 * positive button.
 */
package com.eb.culture.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A yes/no question. 确定 calls DialogCallBack.executeEvent(); 取消 only closes the dialog.
 */
public class DialogWithYesOrNoUtils {

    private static DialogWithYesOrNoUtils instance;

    public static DialogWithYesOrNoUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithYesOrNoUtils();
        }
        return instance;
    }

    /**
     * context must be an activity with an AppCompat theme.
     */
    public void showDialog(Context context, String msg, final DialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // callBack has no null check, so it must be non-null by the time the
                        // positive button is tapped.
                        callBack.executeEvent();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Implementers must supply all three methods, even though only executeEvent is reached from
     * this class.
     */
    public interface DialogCallBack {
        void executeEvent();

        void updatePassword(String oldPassword, String newPassword);

        void executeEditEvent(String editText);
    }
}
