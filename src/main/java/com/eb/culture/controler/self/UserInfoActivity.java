/*
 * Shows a profile editing screen; initData asks SelfModel for the user's details, and selfListener
 * fills the fields when they arrive. Tapping the avatar row opens a dialog offering camera or
 * gallery. Either choice names a file under the culture folder on external storage, returns
 * through onActivityResult and builds a bitmap on a worker thread. The bitmap goes to mHandler on
 * the main thread, which shows it and uploads the file through ParkModel. The path the upload
 * returns is kept in severImagePath and sent with the four text fields once submit passes
 * validation.
 */
package com.eb.culture.controler.self;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.GetUserInfoBean;
import com.eb.culture.model.bean.ModifyUserInfoBean;
import com.eb.culture.model.bean.ParkImageUploadBean;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.BitmapUtils;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.views.RoundImageView;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 类描述：用户资料界面
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * UserInfoActivity$$ViewBinder fills these fields and routes clicks on img_return, layout_img,
     * layout_modify_password and btn_submit to onClick; the fields are null before binding and
     * after unbind.
     */
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.round_image)
    RoundImageView roundImage;
    @Bind(R.id.layout_img)
    LinearLayout layoutImg;
    @Bind(R.id.text_account)
    EditText textAccount;
    @Bind(R.id.layout_account)
    LinearLayout layoutAccount;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.layout_phone)
    LinearLayout layoutPhone;
    @Bind(R.id.text_yaoqing)
    TextView textYaoqing;
    @Bind(R.id.layout_yaoqing)
    LinearLayout layoutYaoqing;
    @Bind(R.id.tv_modify_password)
    TextView tvModifyPassword;
    @Bind(R.id.layout_modify_password)
    LinearLayout layoutModifyPassword;
    @Bind(R.id.text_wechat)
    TextView textWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.text_qq)
    TextView textQq;
    @Bind(R.id.layout_qq)
    LinearLayout layoutQq;
    @Bind(R.id.text_sina)
    TextView textSina;
    @Bind(R.id.layout_sina)
    LinearLayout layoutSina;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.text_area)
    EditText textArea;
    @Bind(R.id.layout_area)
    LinearLayout layoutArea;
    @Bind(R.id.text_work)
    EditText textWork;
    @Bind(R.id.layout_work)
    LinearLayout layoutWork;
    @Bind(R.id.text_synopsis)
    EditText textSynopsis;
    /**
     * Holds the server path of the last successful avatar upload and is set only in
     * returnParkImageUpload. It stays null when nothing has been uploaded, and submit then passes
     * that null to modifyUserInfo.
     */
    private String severImagePath;

    /**
     * createFile replaces this each time the camera or gallery option is chosen, and the worker
     * threads and mHandler read it afterwards. It stays null until the first createFile call made
     * while storage is mounted.
     */
    File tempFile = null;

    private SelfModel selfModel;
    private ParkModel parkModel;

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    protected void initData() {
        textTile.setText("编辑资料");
        // The listeners are attached before the first request so that the getUserInfo reply
        // reaches selfListener, whose returnUserInfo or returnErrorResult closes the loading
        // dialog opened here.
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        startLoadingDialog(); // 加载动画
        selfModel.getUserInfo();
    }

    @OnClick({R.id.btn_submit, R.id.img_return, R.id.layout_img, R.id.layout_modify_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The checks run in field order and stop at the first empty one, so only one toast
                // shows. Text is checked as typed, so a field holding only spaces passes.
                if(TextUtils.isEmpty(textAccount.getText().toString())){
                    ToastUtils.show("请输入昵称");
                    return;
                }
                if(TextUtils.isEmpty(textArea.getText().toString())){
                    ToastUtils.show("请输入地区");
                    return;
                }
                if(TextUtils.isEmpty(textWork.getText().toString())){
                    ToastUtils.show("请输入工作年限");
                    return;
                }
                if(TextUtils.isEmpty(textSynopsis.getText().toString())){
                    ToastUtils.show("请输入个人简介");
                    return;
                }
                startLoadingDialog();
                // The avatar path is passed as it stands, so saving without a new upload in this
                // session sends null for it. The loading dialog started above is closed by
                // returnModifyUserInfo or returnErrorResult.
                selfModel.modifyUserInfo(severImagePath, textAccount.getText().toString(), textArea.getText().toString(), textWork.getText().toString(), textSynopsis.getText().toString());
                break;
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_img:
                initChooseImageDialog();
                break;
            case R.id.layout_modify_password:
                Intent intent = new Intent(this, Modify_passwordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 选择头像对话框的视图持有者
     */
    static class ViewHolder {
        @Bind(R.id.text_one)
        TextView textOne;
        @Bind(R.id.text_photo)
        TextView textPhoto;
        @Bind(R.id.text_cance)
        TextView textCance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 自定义选择头像dialog框
     */
    private void initChooseImageDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View viewSex = getLayoutInflater().inflate(R.layout.dialog_picture, null);
        dialog.setContentView(viewSex,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // x 0 and y equal to the display height offset the window vertically by the whole screen
        // height, and MATCH_PARENT spans it edge to edge. onWindowAttributesChanged applies these
        // values before show.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.show();
        // 填充选择内容
        UserInfoActivity.ViewHolder viewHolder = new UserInfoActivity.ViewHolder(viewSex);
        viewHolder.textOne.setText("拍照");
        viewHolder.textPhoto.setText("我的相册");
        // 取消
        viewHolder.textCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 拍照
        viewHolder.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 用当前时间给取得的图片命名
                createFile(System.currentTimeMillis());
                // Without storage there is no file to write the picture to; createFile said so.
                if (tempFile == null) return;
                // 拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full picture to tempFile, which is why
                // request 3 is later read from that file and not from the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                // Request code 3 marks the camera and 4 the gallery. onActivityResult switches on
                // these same numbers, so they must change together.
                UserInfoActivity.this.startActivityForResult(intent, 3);
            }
        });
        // 相册
        viewHolder.textPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery path still calls createFile because initImagePhoto passes tempFile's
                // path to BitmapUtils.UriToBitmap.
                createFile(System.currentTimeMillis());
                if (tempFile == null) return;
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                /* 使用Intent.ACTION_GET_CONTENT这个Action */
                intent.setAction(Intent.ACTION_GET_CONTENT);
                /* 取得相片后返回本画面 */
                UserInfoActivity.this.startActivityForResult(intent, 4);
            }
        });
    }

    // 创建文件夹
    public void createFile(long time) {
        // A file is named only while external storage is mounted. For time 123 the path is the
        // storage root, then culture, then 123.jpg. The folder is created if absent, but the File
        // object only names the picture and nothing is written here.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if ("".equals("")) {
                String pathDir = Environment.getExternalStorageDirectory() + File.separator
                        + "culture" + File.separator;
                File file = new File(pathDir); // 创建文件夹
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = pathDir + String.valueOf(time) + ".jpg";
                tempFile = new File(fileName); // 创建文件

            }
        } else {
            ToastUtils.show("不存在sd卡");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // resultCode 0 is Activity.RESULT_CANCELED, so any other result, not only
                // RESULT_OK, leads to reading tempFile.
                if (resultCode != 0) { // 不等于0的时候处理头像信息
                    initImage();
                } else {
                    ToastUtils.show("拍照被取消");
                }
                Log.e("拍照返回", resultCode + "");
                break;
            case 4:
                // For the gallery only RESULT_OK is handled; a cancelled pick returns without a
                // toast.
                if (resultCode == Activity.RESULT_OK) { // 图片选取成功
                    Log.e("进来上传中。。。。", data.getData().toString());
                    Log.e("图片路径", data.getData().toString());
                    initImagePhoto(data);
                }
                break;
        }
    }

    /**
     * 拍照完成后加载到指定位置
     */
    private void initImage() {
        // Decoding, compressing with BitmapUtils.comp and writing back to the same path with
        // saveMyBitmap all run off the main thread, so the file mHandler later uploads is the
        // rewritten one. The result returns as a Message because views may only be touched on the
        // main thread.
        Thread thread = new Thread() {
            public void run() {
                super.run();
                Bitmap myBitmap;
                myBitmap = BitmapFactory.decodeFile(tempFile.toString());
                Bitmap bitmap = BitmapUtils.comp(myBitmap);
                BitmapUtils.saveMyBitmap(tempFile.toString(), bitmap);
                Message msg = mHandler.obtainMessage();
                // A what of 1 carries the compressed bitmap, and a what of 2 marks a file that
                // could not be decoded.
                if (myBitmap != null) {
                    msg.what = 1;
                    msg.obj = bitmap; // 最后上传的bitmap格文件
                } else {
                    msg.what = 2;
                }
                mHandler.sendMessage(msg);
            }
        };
        thread.start();
    }

    /**
     * 选择照片后加载到指定位置
     */
    private void initImagePhoto(final Intent data) {

        // The try covers only creating and starting the thread; an exception thrown inside run is
        // not caught by it.
        try {
            Thread thread = new Thread() {
                public void run() {
                    super.run();
                    Bitmap myBitmap;
                    Uri orginalUri = data.getData();
                    myBitmap = BitmapUtils.UriToBitmap(orginalUri, UserInfoActivity.this, tempFile.toString());
                    Message msg = mHandler.obtainMessage();
                    if (myBitmap != null) {
                        msg.what = 1;
                        msg.obj = myBitmap; // 最后上传的bitmap格文件
                    } else {
                        msg.what = 2;
                    }
                    mHandler.sendMessage(msg);
                }
            };
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示取得的图片并上传
     */
    Handler mHandler = new Handler() {
        // The handler is created along with the activity on the main thread, so this method runs
        // there and may update roundImage. Only a what of 1 leads to any action.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 上传图片
                    roundImage.setImageBitmap((Bitmap) msg.obj);
                    Log.e("进来上传中。。。。1", tempFile.toString());
                    // The bitmap is set at once, then Picasso loads the same tempFile into
                    // roundImage asynchronously and replaces the bitmap when done.
                    Picasso.with(UserInfoActivity.this).load(tempFile).into(roundImage);
                    startLoadingDialog(); // 加载动画
                    // The file uploaded is tempFile itself; returnParkImageUpload or
                    // returnErrorResult closes the loading dialog started here.
                    parkModel.simpleImageUpload(tempFile); // 单张上传图片
                    break;
            }
        }
    };

    /**
     * ParkModel 网络请求返回数据监听
     */
    ParkListener parkListener = new ParkListener() {

        /**
         * 单张图片上传
         */
        @Override
        public void returnParkImageUpload(ParkImageUploadBean parkImageUploadBean) {
            super.returnParkImageUpload(parkImageUploadBean);
            stopLoadingDialog();
            // Stores the server path of the new avatar. Nothing reaches the profile until submit
            // passes this path to modifyUserInfo.
            severImagePath = parkImageUploadBean.getDATA();
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // On failure severImagePath keeps its previous value, so a later submit sends the
            // earlier path or null.
            stopLoadingDialog();
        }
    };

    /**
     * SelfModel 网络请求返回数据监听
     */
    SelfListener selfListener = new SelfListener() {

        /**
         * 获取个人主页信息
         */
        @Override
        public void returnUserInfo(GetUserInfoBean getUserInfoBean) {
            super.returnUserInfo(getUserInfoBean);
            stopLoadingDialog();
            // getAvatars is appended to a fixed base address, and the image is resized to 36 by 36
            // pixels before it fills roundImage.
            Picasso.with(UserInfoActivity.this).load("http://app.example/"+getUserInfoBean.getDATA().getAvatars()).resize(36,36).into(roundImage);
            textAccount.setText(getUserInfoBean.getDATA().getNickname()); // 昵称
            textArea.setText(getUserInfoBean.getDATA().getArea());
            textWork.setText(getUserInfoBean.getDATA().getWork_time());

            // 电话的数字用*代替局部代码
            StringBuffer sb = new StringBuffer(getUserInfoBean.getDATA().getTelphone());
            // Characters 3 to 6 become four asterisks, so 12345678901 shows as 123****8901. A
            // value shorter than seven characters is cut off after the third, and a value shorter
            // than three makes replace throw.
            sb.replace(3, 7, "****");
            textPhone.setText(sb.toString());

            // The invitation text is overwritten only when the value is non-empty; otherwise the
            // layout's own text stays.
            if (!TextUtils.isEmpty(getUserInfoBean.getDATA().getInvitation_id())) {
                textYaoqing.setText(getUserInfoBean.getDATA().getInvitation_id());
            }
            textSynopsis.setText(getUserInfoBean.getDATA().getPersonal()); // 个人简介
        }

        /**
         * 编辑用户资料
         */
        @Override
        public void returnModifyUserInfo(ModifyUserInfoBean modifyUserInfoBean) {
            super.returnModifyUserInfo(modifyUserInfoBean);
            stopLoadingDialog();
            // The server's message is shown whatever it says, and the screen stays open after
            // saving.
            ToastUtils.show(modifyUserInfoBean.getMessage());
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }
    };


}
