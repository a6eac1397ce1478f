/*
 * Supplies a base fragment whose subclasses give a layout id and an initData hook. onCreateView
 * inflates that layout, binds annotated views to it, creates the loading and share dialogs, and
 * only then calls initData, so subclasses can use bound views and dialogs there. The loading,
 * share and picture dialogs are shown as child fragments under fixed tags. The loading and share
 * start methods skip an instance that is already added, and their stop methods dismiss only an
 * added instance.
 */
package com.eb.culture.controler.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eb.culture.views.LoadingDialog;
import com.eb.culture.views.PicturesPlusDialog;
import com.eb.culture.views.ShareDialog;

import java.util.ArrayList;

public abstract class V4_BaseFragment extends Fragment {
    /**
     * Layout resource that onCreateView inflates each time the view is created.
     */
    protected abstract int setLayoutId();

    /**
     * Called last in onCreateView, after binding and dialog creation, so bound views and both
     * dialogs are already set when it runs.
     */
    protected abstract void initData();

    protected LoadingDialog loadingDialog;
    protected ShareDialog shareDialog;

    protected PicturesPlusDialog picturesPlusDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters and the fragment
        // system attaches the returned view itself.
        View view = inflater.inflate(this.setLayoutId(), container, false);
        // Binding must come before initData, because subclasses touch bound views such as their
        // list there.
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog();
        shareDialog = new ShareDialog();
        this.initData();
        return view;
    }

    /**
     * 开启 loading
     */
    protected void startLoadingDialog() {
        // Creates the dialog here too, so a call made before onCreateView still has a dialog to
        // show.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog();
        }
        // Adding a fragment that is already added throws, so repeated starts while the dialog is
        // showing do nothing.
        if (!loadingDialog.isAdded()) {
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(loadingDialog, "loading");
            // Allowing state loss keeps a start that comes after onSaveInstanceState from
            // throwing, at the cost of the transaction not being restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 关闭 loading
     */
    protected void stopLoadingDialog() {
        // A dialog that was never added is not dismissed. Allowing state loss lets an answer that
        // arrives after onSaveInstanceState close it without throwing.
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    protected void startShareDialog() {
        if (null == shareDialog) {
            shareDialog = new ShareDialog();
        }
        if (!shareDialog.isAdded()) {
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(shareDialog, "share");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Only a dialog that is currently added is dismissed, so calling this twice or before any
     * start does nothing.
     */
    protected void stopShareDialog() {
        if (null != shareDialog && shareDialog.isAdded()) {
            shareDialog.dismiss();
        }
    }

    /**
     * Builds a fresh dialog on every call from the given image URLs and start position, replacing
     * the field, then adds it under its own tag.
     */
    protected void startPicturesPlueDialog(Context context, ArrayList<String> imgUrls, int position) {
        picturesPlusDialog = new PicturesPlusDialog(context, imgUrls, position);
        if (!picturesPlusDialog.isAdded()) {
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(picturesPlusDialog, "picturesPlusDialog");
            ft.commitAllowingStateLoss();
        }
    }
}
