/*
 * Collects six drawing-stage entries and one of four packages from a registering designer, then
 * sends the registration. initData reads the JsonRegisterEntity passed in the bundle, connects
 * personalListener to a new PersonalModel and requests the package list behind a loading dialog.
 * returnGetDesignerMeal keeps that list and writes entries 0 to 3 onto the four radio buttons. On
 * submit, onViewClicked checks the fields, copies them and the chosen package id into the entity
 * and calls registUser. Success shows the server's message and opens LoginActivity, while an error
 * callback hides the dialog after its superclass handling.
 */
package com.eb.culture.controler.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.GetDesignerMealBean;
import com.eb.culture.model.bean.RegisterBean;
import com.eb.culture.model.bean.VerificationCodeBean;
import com.eb.culture.model.bean.entity.JsonRegisterEntity;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;

/**
 * @Description: 设计师套餐选择活动
 */
public class Selector_specification_Activity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.radio_a)
    RadioButton radioA;
    @Bind(R.id.radio_b)
    RadioButton radioB;
    @Bind(R.id.radio_c)
    RadioButton radioC;
    @Bind(R.id.radio_d)
    RadioButton radioD;
    @Bind(R.id.edit_scene)
    EditText editScene;
    @Bind(R.id.edit_plane)
    EditText editPlane;
    @Bind(R.id.edit_result)
    EditText editResult;
    @Bind(R.id.edit_work)
    EditText editWork;
    @Bind(R.id.edit_botany)
    EditText editBotany;
    @Bind(R.id.edit_completed)
    EditText editCompleted;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Created in initData; the package list request and registUser both go through it, and their
     * results come back to personalListener.
     */
    PersonalModel personalModel;
    public VerificationCodeBean codeBean;
    /**
     * Carries the earlier registration data into this screen; initData expects it in the bundle
     * because submit writes straight into it.
     */
    private JsonRegisterEntity jsonRegisterEntity;
    /**
     * Null until the package list arrives; submit maps the checked radio button's index to the
     * entry at the same index in this list.
     */
    private GetDesignerMealBean designerMeal;

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_selector_specification);
    }

    @Override
    protected void initData() {

        textTile.setText("设计师套餐选择");
        jsonRegisterEntity = (JsonRegisterEntity) bundle.getSerializable("jsonRegisterEntity");
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        // The dialog stays up until personalListener receives either the package list or an error.
        startLoadingDialog();
        personalModel.getDesignerMealBean();
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_return, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                this.finish();
                break;
            case R.id.btn_submit:
                // Fields are checked top to bottom and only the first empty one is reported. For
                // example, with the scene filled and the plane empty, only the plane prompt shows
                // and nothing is sent.
                if (TextUtils.isEmpty(editScene.getText().toString())) {
                    ToastUtils.show("请输入现场勘察");
                } else if (TextUtils.isEmpty(editPlane.getText().toString())) {
                    ToastUtils.show("请输入平面绘图");
                } else if (TextUtils.isEmpty(editResult.getText().toString())) {
                    ToastUtils.show("请输入效果图");
                } else if (TextUtils.isEmpty(editWork.getText().toString())) {
                    ToastUtils.show("请输入施工图");
                } else if (TextUtils.isEmpty(editBotany.getText().toString())) {
                    ToastUtils.show("请输入植物图");
                } else if (TextUtils.isEmpty(editCompleted.getText().toString())) {
                    ToastUtils.show("请输入竣工图");
                } else {
                    jsonRegisterEntity.setXianchang(editScene.getText().toString());
                    jsonRegisterEntity.setPingmian(editPlane.getText().toString());
                    jsonRegisterEntity.setXiaoguo(editResult.getText().toString());
                    jsonRegisterEntity.setShigong(editWork.getText().toString());
                    jsonRegisterEntity.setZhiwu(editBotany.getText().toString());
                    jsonRegisterEntity.setJungong(editCompleted.getText().toString());
                    // Without the package list (its request failed) no package is sent, as when
                    // none is picked.
                    RadioButton[] radios = {radioA, radioB, radioC, radioD};
                    // Every checked button overwrites the id, so if more than one were checked,
                    // the last in A to D order would win. With none checked, the entity keeps
                    // whatever package id it already had.
                    for (int i = 0; i < radios.length; i++) {
                        if (radios[i].isChecked() && designerMeal != null) {
                            jsonRegisterEntity.setTaocan_id(designerMeal.getDATA().get(i).getId());
                        }
                    }
                    // The dialog is closed by returnRegistSuccess or by returnErrorResult.
                    startLoadingDialog();
                    personalModel.registUser(jsonRegisterEntity);
                }
                break;
        }
    }

    PersonalListener personalListener = new PersonalListener() {

        @Override
        public void returnErrorResult(String errorInfo, int cmd) {
            // Calling super first keeps the base listener's own error handling before the dialog
            // is hidden.
            super.returnErrorResult(errorInfo, cmd);
            stopLoadingDialog();
        }

        @Override
        public void returnGetDesignerMeal(GetDesignerMealBean bean) {
            super.returnGetDesignerMeal(bean);
            stopLoadingDialog();
            // Stored before the texts are set so that submit can translate a radio index back into
            // a package id.
            designerMeal = bean;
            // Each button shows the entry's name and content on two lines. Button order A to D
            // matches list indexes 0 to 3, which the submit loop depends on.
            radioA.setText(bean.getDATA().get(0).getName() + "\n" + bean.getDATA().get(0).getContent());
            radioB.setText(bean.getDATA().get(1).getName() + "\n" + bean.getDATA().get(1).getContent());
            radioC.setText(bean.getDATA().get(2).getName() + "\n" + bean.getDATA().get(2).getContent());
            radioD.setText(bean.getDATA().get(3).getName() + "\n" + bean.getDATA().get(3).getContent());
        };

        @Override
        public void returnRegistSuccess(RegisterBean bean) {
            super.returnRegistSuccess(bean);
            stopLoadingDialog();
            ToastUtils.show(bean.getMessage());
            // Opens the login screen once the server's message is shown; this activity is not
            // finished here.
            IntentUtil.startActivity(Selector_specification_Activity.this,LoginActivity.class);
        }

    };
}
