/*
 * Loads one activity by id through StoreModel and fills the details screen with its picture,
 * title, price and content. initData registers the listener, reads the id, shows a loading dialog
 * and sends the request. The listener closes the dialog on both success and error, so it does not
 * stay open after a reply. Only a successful reply fills the views.
 */
package com.eb.culture.controler.store_activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.GetActivityDetailsBean;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.squareup.picasso.Picasso;

/**
 * 活动详情
 */
public class ActivityDetailsActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_subject)
    ImageView imageSubject;
    @Bind(R.id.text_subject)
    TextView textSubject;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_subject_content)
    TextView textSubjectContent;
    private StoreModel storeModel;
    /**
     * Id of the activity shown, taken from the "id" key that the list screen puts in the bundle.
     */
    private int activityId;

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_activity_details);
    }

    @Override
    protected void initData() {
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);

        // Bundle.getInt returns 0 when the key is absent, so a screen opened without an id
        // requests activity 0.
        activityId = bundle.getInt("id");
        initTitle();
        startLoadingDialog();

        storeModel.getActivityDetailsBean(String.valueOf(activityId));
    }

    StoreListener storeListener = new StoreListener() {
        @Override
        public void returnErrorResult(String msg, int errcode) {
            super.returnErrorResult(msg, errcode);
            stopLoadingDialog();
        }

        @Override
        public void returnActivityDetails(GetActivityDetailsBean bean) {
            super.returnActivityDetails(bean);
            stopLoadingDialog();
            setActivityData(bean);
        }
    };

    private void setActivityData(GetActivityDetailsBean bean) {
        // The picture path from the reply is appended to a fixed base address, and Picasso loads
        // the image into imageSubject without blocking this method.
        Picasso.with(ActivityDetailsActivity.this)
                .load("http://media.example/"+bean.getDATA().getPicture())
                .into(imageSubject);

        textSubject.setText(bean.getDATA().getTitle());
        // The price is shown after a yuan sign, so a price of 25 displays as "¥25".
        textPrice.setText("¥" + bean.getDATA().getPrice());
        textSubjectContent.setText(bean.getDATA().getContent());
    }


    private void initTitle() {
        textTile.setText("活动详情");
    }

    @OnClick(R.id.img_return)
    public void onViewClicked() {
        finish();
    }
}
