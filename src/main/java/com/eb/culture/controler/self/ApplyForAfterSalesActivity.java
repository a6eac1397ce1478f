/*
 * After-sales application form. initView sets the layout and initData sets the title. The layout
 * supplies a product summary, several option rows, a problem text field, a goods picture and a
 * submit control, all bound to the fields below. All nine clickable views share one handler,
 * onClick(View), which branches on the clicked view's id.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;

/**
 * 申请售后
 */
public class ApplyForAfterSalesActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_hear)
    ImageView imgHear;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.text_good_number)
    TextView textGoodNumber;
    @Bind(R.id.text_order_price)
    TextView textOrderPrice;
    @Bind(R.id.ll_afterSaleType)
    LinearLayout llAfterSaleType;
    @Bind(R.id.ll_refundType)
    LinearLayout llRefundType;
    @Bind(R.id.edit_problem)
    EditText editProblem;
    @Bind(R.id.image_goodsPicture)
    ImageView imageGoodsPicture;
    @Bind(R.id.ll_contact)
    LinearLayout llContact;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_returnsType)
    LinearLayout llReturnsType;
    /**
     * Typed as TextView, so the layout element behind btn_submit may be a TextView or any subclass
     * such as Button.
     */
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_for_after_sales);
    }

    @Override
    protected void initData() {
        // The title reads "Apply for after-sales"; textTile must already be bound here.
        textTile.setText("申请售后");

    }

    @OnClick({R.id.img_return, R.id.ll_afterSaleType, R.id.ll_refundType, R.id.image_goodsPicture,
            R.id.ll_contact, R.id.ll_phone, R.id.ll_address, R.id.ll_returnsType, R.id.btn_submit})
    public void onClick(View view) {
        // Each case matches one id listed in the @OnClick annotation. An id added there but not
        // here falls through the switch without effect.
        switch (view.getId()) {
            case R.id.img_return:
                break;
            case R.id.ll_afterSaleType:
                break;
            case R.id.ll_refundType:
                break;
            case R.id.image_goodsPicture:
                break;
            case R.id.ll_contact:
                break;
            case R.id.ll_phone:
                break;
            case R.id.ll_address:
                break;
            case R.id.ll_returnsType:
                break;
            case R.id.btn_submit:
                break;
        }
    }
}
