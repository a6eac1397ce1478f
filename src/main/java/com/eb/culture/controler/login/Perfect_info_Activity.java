/*
 * Collects a company's name, address, phone and licence image and submits them as part of a
 * registration entity read from the inherited bundle. initData loads that entity, attaches the
 * listener to PersonalModel and asks for permissions. The add image opens a picture picker, and
 * onActivityResult passes the chosen media to refreshAdapter, which stores the compressed path and
 * previews it. Submit checks the inputs in order, fills the entity, shows a loading dialog and
 * calls registUser. The listener closes the dialog and, on success, shows the message and opens
 * LoginActivity.
 */
package com.eb.culture.controler.login;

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
import com.eb.culture.model.bean.RegisterBean;
import com.eb.culture.model.bean.entity.JsonRegisterEntity;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class Perfect_info_Activity extends BaseActivity  {
    @Bind(R.id.img_return)ImageView imgReturn;
    @Bind(R.id.text_tile)TextView textTile;
    @Bind(R.id.text_right)TextView textRight;
    @Bind(R.id.edit_company_name)EditText editCompanyName;
    @Bind(R.id.edit_address)EditText editAddress;
    @Bind(R.id.edit_phone)EditText editPhone;
    @Bind(R.id.img_add)ImageView imgAdd;
    @Bind(R.id.linear_all_picture)LinearLayout linearAllPicture;
    @Bind(R.id.btn_submit)TextView btnSubmit;
    @Bind(R.id.image_license)ImageView imageLicense;
    private JsonRegisterEntity jsonRegisterEntity;
    private PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_perfect_info);
    }

    @Override
    protected void initData() {
        textTile.setText("完善公司资料");
        // The bundle must carry a JsonRegisterEntity under this key, because submit writes the
        // company fields into this object.
        jsonRegisterEntity = (JsonRegisterEntity) bundle.getSerializable("jsonRegisterEntity");
        personalModel = new PersonalModel();
        // The listener has to be attached here, before any submit calls registUser, or the result
        // callbacks would not reach this screen.
        personalModel.setPersonalListener(personalListener);

        // Both callbacks are empty, so granting or refusing permissions does not change what the
        // screen does.
        checkPermissions(PERMISSION,PERMISSION_CODE,new PermissionActivity.PermissionsResultListener(){

            @Override
            public void onSuccessful(int[] grantResults) {

            }

            @Override
            public void onFailure() {


            }

        });
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.btn_submit,R.id.img_add,R.id.img_return})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_return:
                finish();
                break;
            case R.id.img_add:
                selectPic(1);
                break;
            case R.id.btn_submit:
                // Checks stop at the first empty value. With name "A" and an empty address, only
                // the address toast appears. A value of only spaces has nonzero length and passes.
                if(TextUtils.isEmpty(editCompanyName.getText().toString())){
                    ToastUtils.show("请输入公司名称");
                }else if(TextUtils.isEmpty(editAddress.getText().toString())){
                    ToastUtils.show("请输入公司地址");
                }else if(TextUtils.isEmpty(editPhone.getText().toString())){
                    ToastUtils.show("请输入联系电话");
                }else if(TextUtils.isEmpty(selectImage)){
                    ToastUtils.show("请上传营业执照");
                }else {
                    // Only the listener's success or error callback closes this dialog.
                    startLoadingDialog();
                    jsonRegisterEntity.setCompany_name(editCompanyName.getText().toString());
                    jsonRegisterEntity.setCompany_address(editAddress.getText().toString());
                    jsonRegisterEntity.setCompany_phone(editPhone.getText().toString());
                    // The licence is sent as a File built from the stored compressed path.
                    jsonRegisterEntity.setCompany_license(new File(selectImage));
                    personalModel.registUser(jsonRegisterEntity);
                }
                break;
        }
    }

    /**
     * Passing 1 from the add image limits the picker to one image. Results are read in
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPic(int maxNum){
        PictureSelectorConfig.initMultiConfig(this, maxNum);
    }


    /**
     * This stays null until a compressed image is picked, and submit refuses to continue while it
     * is empty.
     */
    private String selectImage;
    /**
     * 处理选择的图片地址
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves selectImage unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
            }
        }
    }

    /**
     * 刷新图片
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        String compressPath;
        // Each compressed item overwrites selectImage, so the last one wins and uncompressed items
        // are skipped. For [compressed a, uncompressed b], selectImage becomes a's compressed
        // path.
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                compressPath = localMedia.getCompressPath();
                selectImage = compressPath;
                Picasso.with(this).load("file://" + selectImage).into(imgAdd);
            }

        }
    }

    PersonalListener personalListener = new PersonalListener(){
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // On error only the dialog closes. The typed fields and the chosen image stay, so the
            // user can submit again.
            stopLoadingDialog();
        }

        @Override
        public void returnRegistSuccess(RegisterBean registerBean) {
            super.returnRegistSuccess(registerBean);
            stopLoadingDialog();
            ToastUtils.show(registerBean.getMessage());
            // Starts LoginActivity without finishing this activity.
            IntentUtil.startActivity(Perfect_info_Activity.this,LoginActivity.class);

        }
    };



    /**
     * initData requests these permissions, with PERMISSION_CODE identifying the request.
     */
    public final String[] PERMISSION = new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
    public final int PERMISSION_CODE = 1001;
}
