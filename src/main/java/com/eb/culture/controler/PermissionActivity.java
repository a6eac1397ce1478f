/*
 * Checks a set of runtime permissions and reports the outcome to one stored listener, either at
 * once or after the system answers a request. checkPermissions saves the listener and request code
 * in fields. onRequestPermissionsResult then matches the incoming code against the saved one. A
 * second call before the answer arrives overwrites both fields, so only the latest caller's
 * listener is ever told.
 */
package com.eb.culture.controler;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the answer to a listener.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Set by checkPermissions; until the first call it is null and any incoming result is dropped.
     */
    private PermissionsResultListener mListener;
    private int mRequestCode;

    public interface PermissionsResultListener {
        void onSuccessful(int[] grantResults);

        void onFailure();
    }

    /**
     * Asks only for the permissions not yet granted; when all are granted already, the listener
     * hears at once.
     */
    protected void checkPermissions(String[] permissions, int requestCode, PermissionsResultListener listener) {
        mListener = listener;
        mRequestCode = requestCode;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The array holds permissions.length zeros; PERMISSION_GRANTED is 0, so every entry
            // reads as granted.
            int[] granted = new int[permissions.length];
            listener.onSuccessful(granted);
        } else {
            // Only the missing names are requested, so the later result arrays cover just those
            // and not the full input.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying any other request code, such as one from another request made by this
        // activity, are ignored.
        if (requestCode != mRequestCode || mListener == null) {
            return;
        }
        // A single denial means failure; an empty grantResults array passes the loop and reaches
        // onSuccessful.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mListener.onFailure();
                return;
            }
        }
        mListener.onSuccessful(grantResults);
    }
}
