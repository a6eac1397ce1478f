/*
 * Screen in the registration flow where the user picks an identity type before the account is
 * created. initData takes the registration entity from the bundle and asks PersonalModel for the
 * identity list, keeping a loading dialog up until personalListener receives the list or an error.
 * Checking an option shows a popup with that option's text from the list and records a fixed list
 * index in SelectPosition. Submit writes the chosen item's id into the entity as cate_id, then
 * either passes the entity on to a further screen for three of the options or registers it
 * directly and opens the login screen on success.
 */
package com.eb.culture.controler.login;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.GetProofIdentityBean;
import com.eb.culture.model.bean.RegisterBean;
import com.eb.culture.model.bean.entity.JsonRegisterEntity;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.views.MyRadioGroup;

/**
 * 注册时选择行业
 */

public class Selector_industry_Activity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * The img_* fields are the options of radioGroup; their ids are the ones switched on in the
     * group's check listener and again on submit.
     */
    @Bind(R.id.img_gongjian)
    RadioButton imgGongjian;
    @Bind(R.id.layout_gongjian)
    LinearLayout layoutGongjian;
    @Bind(R.id.img_yanghu)
    RadioButton imgYanghu;
    @Bind(R.id.layout_yanghu)
    LinearLayout layoutYanghu;
    @Bind(R.id.img_sheji)
    RadioButton imgSheji;
    @Bind(R.id.layout_sheji)
    LinearLayout layoutSheji;
    @Bind(R.id.img_zicai)
    RadioButton imgZicai;
    @Bind(R.id.tv_zicai)
    TextView tvZicai;
    @Bind(R.id.layout_zicai)
    LinearLayout layoutZicai;
    @Bind(R.id.img_shejigongsi)
    RadioButton imgShejigongsi;
    @Bind(R.id.layout_shejigongsi)
    LinearLayout layoutShejigongsi;
    @Bind(R.id.img_yezhu)
    RadioButton imgYezhu;
    @Bind(R.id.layout_yezhu)
    LinearLayout layoutYezhu;
    @Bind(R.id.img_shigong)
    RadioButton imgShigong;
    @Bind(R.id.layout_shigong)
    LinearLayout layoutShigong;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.radioGroup)
    MyRadioGroup radioGroup;

    /**
     * Read from the launching bundle under the key jsonRegisterEntity; submit sets its cate_id
     * before passing it on or sending it for registration.
     */
    private JsonRegisterEntity jsonRegisterEntity;//注册
    /**
     * Stays null until returnGetProofIdentity runs; submit reads getDATA() from it and refuses
     * while it is null.
     */
    private GetProofIdentityBean getProofIdentity;//行业列表
    /**
     * Index into getProofIdentity.getDATA() for the checked option, -1 until any option is
     * checked; it is a list position, and the item's id is read from that position only at submit.
     */
    private int SelectPosition = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_selector_industry);
    }
    /**
     * Created in initData and reused by submit for the registration call; every result comes back
     * through personalListener.
     */
    private PersonalModel personalModel;
    @Override
    protected void initData() {
        textTile.setText("身份选择");
        jsonRegisterEntity = (JsonRegisterEntity) bundle.getSerializable("jsonRegisterEntity");
        personalModel=new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        // The dialog stays up until personalListener receives either the identity list or an
        // error.
        startLoadingDialog();
        personalModel.getProofIdentity();
        //PopWindow
        View customView = getLayoutInflater().inflate(R.layout.popup_industry_introduce, null);
        // Built once and reused for every option; focusable, outside touchable and given a
        // background drawable so a tap outside the popup can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each option maps to a fixed list index, for example img_yanghu shows and selects
                // item 5 and img_zicai item 0, so the server list must keep that order. The popup
                // is shown even before the list has arrived, with its text left as it was.
                switch (checkedId) {
                    case R.id.img_gongjian://工匠
                        // Guards a check made before returnGetProofIdentity has run;
                        // SelectPosition is still recorded so submit can use it once the list is
                        // present.
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(1).getContent());
                        }
                        //显示popwindow
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 1;
                        break;
                    case R.id.img_yanghu://养护
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(5).getContent());
                        }
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 5;
                        break;
                    case R.id.img_sheji://设计
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(2).getContent());
                        }
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 2;
                        break;
                    case R.id.img_zicai:
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(0).getContent());
                        }
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 0;
                        break;
                    case R.id.img_shejigongsi://设计公司
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(4).getContent());
                        }
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 4;
                        break;
                    case R.id.img_yezhu://业主
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(3).getContent());
                        }
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 3;
                        break;
                    case R.id.img_shigong://施工
                        if (getProofIdentity != null) {
                            ((TextView) popupWindow.getContentView().findViewById(R.id.text_type_detail)).setText(getProofIdentity.getDATA().get(6).getContent());
                        }
                        popupWindow.showAtLocation(radioGroup, Gravity.CENTER, 0, 0);
                        SelectPosition = 6;
                        break;
                }
            }
        });

    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }
    @OnClick({R.id.img_return, R.id.btn_submit})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_submit:
                // Both a choice and the loaded list are required; a choice made before the list
                // arrived is accepted once it has arrived.
                if (SelectPosition == -1 || getProofIdentity == null) {
                    ToastUtils.show("请选择身份");
                    return;
                }
                // Stores the chosen item's id as a string; with SelectPosition 2 this is
                // getDATA().get(2).getId() + "".
                jsonRegisterEntity.setCate_id(getProofIdentity.getDATA().get(SelectPosition).getId() + "");
                // Design company and construction go on to Perfect_info_Activity, and design goes
                // to Selector_specification_Activity, each carrying the updated entity and
                // returning at once; every other option falls through to registration here.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.img_shejigongsi://设计公司
                    case R.id.img_shigong://施工者
                        bundle.putSerializable("jsonRegisterEntity", jsonRegisterEntity);
                        IntentUtil.startActivity(this, Perfect_info_Activity.class, bundle);
                        return;
                    case R.id.img_sheji://设计者
                        bundle.putSerializable("jsonRegisterEntity", jsonRegisterEntity);
                        IntentUtil.startActivity(this, Selector_specification_Activity.class, bundle);//规格选择
                        return;
                }
                // Only the remaining options register from this screen; returnRegistSuccess or
                // returnErrorResult closes the dialog again.
                startLoadingDialog();
                personalModel.registUser(jsonRegisterEntity);
                break;
        }
    }
    /**
     * Callbacks from personalModel; each one runs the base handler first and then closes the
     * loading dialog opened by initData or by submit.
     */
    PersonalListener personalListener=new PersonalListener(){
        @Override
        public void returnErrorResult(String result, int requestCode) {
            super.returnErrorResult(result,requestCode);
            stopLoadingDialog();
        }

        @Override
        public void returnGetProofIdentity(GetProofIdentityBean bean) {
            super.returnGetProofIdentity(bean);
            stopLoadingDialog();
            // From here on the radio listener fills in the popup text and submit can go ahead.
            getProofIdentity=bean;
        }

        @Override
        public void returnRegistSuccess(RegisterBean registerBean) {
            super.returnRegistSuccess(registerBean);
            stopLoadingDialog();
            ToastUtils.show(registerBean.getMessage());
            // After a successful registration this shows the server message and opens
            // LoginActivity without finishing this activity.
            IntentUtil.startActivity(Selector_industry_Activity.this,LoginActivity.class );
        }
    };
}
