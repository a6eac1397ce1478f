/*
 * Implements a form where the user picks one picture and fills in five text fields. Submitting
 * validates the form and then uploads the picture. When the upload succeeds, the form values and
 * the returned picture reference are copied into an entity that arrived in the launching bundle,
 * and the app moves on to ServerPayActivity. The picked image path is stored in selectImage by
 * onActivityResult. Upload outcomes arrive on parkListener, which initData registers with the
 * model. A submit therefore depends on initData having run first.
 */
package com.eb.culture.controler.park_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.PermissionActivity;
import com.eb.culture.model.bean.ParkImageUploadBean;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class CustomProgramsActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.linear_all_picture)
    LinearLayout linearAllPicture;
    @Bind(R.id.edit_holder_name)
    EditText editHolderName;
    @Bind(R.id.edit_address)
    EditText editAddress;
    @Bind(R.id.edit_area)
    EditText editArea;
    @Bind(R.id.edit_garden_name)
    EditText editGardenName;
    @Bind(R.id.edit_needs)
    EditText editNeeds;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.image_park)
    ImageView imagePark;
    /**
     * Holds the compressed file path of the picked picture. It stays null until a compressed
     * result comes back, and submit refuses to upload while it is empty.
     */
    private String selectImage;
    private ParkModel parkModel;
    /**
     * Comes from the incoming bundle, is filled in on upload success, and is then passed on under
     * the same key.
     */
    private JsonProgramPayEntity jsonProgramPayEntity;

    /**
     * Requested once in initData. Both result callbacks are empty, so granting or denying them
     * does not change anything on this screen.
     */
    public final String[] PERMISSION = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
    public final int PERMISSION_CODE = 1001;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_programs);
    }

    @Override
    protected void initData() {
        // bundle is a field inherited from BaseActivity. The key must match the one used when
        // forwarding at the end of the upload.
        jsonProgramPayEntity = (JsonProgramPayEntity) bundle.getSerializable("JsonProgramPayEntity");
        parkModel = new ParkModel();
        // The listener is registered before any upload can start, so every result reaches
        // parkListener.
        parkModel.setParkListener(parkListener);
        textTile.setText("定制方案");
        checkPermissions(PERMISSION, PERMISSION_CODE, new PermissionActivity.PermissionsResultListener() {
            @Override
            public void onSuccessful(int[] grantResults) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.img_add,R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.img_add:
                selectPic(1);
                break;
            case R.id.btn_submit:
                // Checks run in a fixed order and only the first failure is reported. For example,
                // with a picture chosen but the name empty, only the name message shows and
                // nothing is uploaded. isEmpty is true for null or "", so text made only of spaces
                // still passes.
                if (TextUtils.isEmpty(selectImage)) {
                    ToastUtils.show("请选择一张图片");
                } else if (TextUtils.isEmpty(editHolderName.getText().toString())) {
                    ToastUtils.show("请输入您的真实姓名");
                } else if (TextUtils.isEmpty(editAddress.getText().toString())) {
                    ToastUtils.show("请输入园林的具体位置");
                } else if (TextUtils.isEmpty(editArea.getText().toString())) {
                    ToastUtils.show("请输入园林总面积");
                } else if (TextUtils.isEmpty(editGardenName.getText().toString())) {
                    ToastUtils.show("请输入园林名称");
                } else if (TextUtils.isEmpty(editNeeds.getText().toString())) {
                    ToastUtils.show("请输入您的补充需求");
                } else {
                    // The dialog stays up until one of the parkListener callbacks stops it.
                    startLoadingDialog();
                    // Only the picture is sent at this point. The text fields are read later in
                    // the success callback, so that callback forwards whatever they hold when the
                    // response arrives.
                    parkModel.simpleImageUpload(new File(selectImage));
                }
                break;
        }
    }

    /**
     * 图片选择器
     *
     * @param maxTotal passed to the picture selector config
     */
    private void selectPic(int maxTotal) {
        // Called with 1, so at most one picture is chosen. The choice returns through
        // onActivityResult with the CHOOSE_REQUEST code.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    @Override
        protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick skips this branch, so any previously chosen image is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the compressed picture that was picked
     *
     * @param picList pic
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Items that are not compressed are skipped. If several are compressed, the last one wins
        // both selectImage and the preview. The preview goes into imgAdd, replacing the add icon.
        Iterator<LocalMedia> itr = picList.iterator();
        while (itr.hasNext()) {
            LocalMedia localMedia = itr.next();
            if (localMedia.isCompressed()) {
                selectImage = localMedia.getCompressPath();
                Picasso.with(this).load("file://" + selectImage).into(imgAdd);
            }
        }
    }

    ParkListener parkListener = new ParkListener() {
        @Override
        public void returnErrorResult(String msg, int res) {
            // On failure only the dialog is closed. The user stays on the form with their inputs
            // and picture kept, so pressing submit again repeats the upload.
            super.returnErrorResult(msg, res);
            stopLoadingDialog();
        }

        @Override
        public void returnParkImageUpload(ParkImageUploadBean parkImageUploadBean) {
            super.returnParkImageUpload(parkImageUploadBean);
            stopLoadingDialog();
            Bundle bundle = new Bundle();
            jsonProgramPayEntity.setUser_name(editHolderName.getText().toString());
            jsonProgramPayEntity.setLocation(editAddress.getText().toString());
            jsonProgramPayEntity.setArea(editArea.getText().toString());
            jsonProgramPayEntity.setTitle(editGardenName.getText().toString());
            jsonProgramPayEntity.setContent(editNeeds.getText().toString());
            // The picture field gets the server's returned DATA, not the local file path.
            jsonProgramPayEntity.setPicture(parkImageUploadBean.getDATA());
            bundle.putSerializable("JsonProgramPayEntity", jsonProgramPayEntity);
            IntentUtil.startActivity(CustomProgramsActivity.this, ServerPayActivity.class, bundle);
        }
    };
}
