/*
 * Suggestion and complaint form: it prefills the phone field from stored preferences and sends
 * phone and content to SelfModel on submit. A loading dialog covers the wait, and the listener
 * closes it on either outcome. A successful result shows the server's message and closes the
 * screen, while an error leaves the form open with its text for another try.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.SuggestionsAndComplaintsBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;

public class SuggestActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.tv_content)
    EditText tvContent;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Request model; the listener is attached in initData, and that must happen before any submit
     * so the result can reach this screen.
     */
    private SelfModel selfModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_suggest);
    }

    @Override
    protected void initData() {
        textTile.setText("建议投诉");
        // Reads the stored value under the "phone" key, empty string when none is saved.
        textPhone.setText(PreferenceUtils.getValue("phone", ""));

        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);

    }



    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            // Sends both fields exactly as typed, with no check here for empty text. The dialog
            // started first is closed only by one of the listener callbacks.
            case R.id.btn_submit:
                startLoadingDialog();
                selfModel.suggestionsAndComplaints(textPhone.getText().toString(), tvContent.getText().toString());
                break;
        }

    }

    /**
     * Receives the outcome of suggestionsAndComplaints; each override calls the base version
     * first, then updates this screen.
     */
    SelfListener selfListener = new SelfListener(){
        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            stopLoadingDialog();
        }

        @Override
        public void returnSuggestionsAndComplaints(SuggestionsAndComplaintsBean suggestionsAndComplaintsBean) {
            super.returnSuggestionsAndComplaints(suggestionsAndComplaintsBean);
            stopLoadingDialog();
            ToastUtils.show(suggestionsAndComplaintsBean.getMessage());
            finish();
        }
    };


}
