/*
 * Shows a cart order for confirmation and hands it to the payment screen. initData reads the item
 * list from the bundle, lists it in a vertical RecyclerView, totals the price and then asks
 * PersonalModel for the saved addresses. The listener fills the consignee fields from the first
 * address, and picking an address through request code 100 overwrites the same fields. Submit goes
 * ahead only when all three address text views are non-empty. It then joins the goods ids and
 * quantities into comma lists and starts ShoppingCartPayActivity with the address, phone, name and
 * the displayed total.
 */
package com.eb.culture.controler.store_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.ConfirmOrderAdapter;
import com.eb.culture.controler.pay.ShoppingCartPayActivity;
import com.eb.culture.controler.self.Manage_addressActivity;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;
import com.eb.culture.model.bean.Get_shopCarBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_consignee)
    TextView textConsignee;
    @Bind(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @Bind(R.id.text_shippingAddress)
    TextView textShippingAddress;
    @Bind(R.id.ll_selectShippingAddress)
    LinearLayout llSelectShippingAddress;
    @Bind(R.id.recycler_garden_layout)
    RecyclerView recyclerGardenLayout;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Item list from the previous screen under the key "Get_shopCarBean". It drives the adapter,
     * the total and the submit lists.
     */
    private List<Get_shopCarBean.DATABean> get_shopCarBean;
    private String goods_id;
    ConfirmOrderAdapter adapter;
    private String nums;
    private PersonalModel personalModel;
    /**
     * Addresses from the last fetch. Only the first entry is used, as the default address.
     */
    private List<Addressinfo_get_addressBean.DATABean> data;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_confirm_order);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {
        textTile.setText("确认订单");
        // This is an unchecked cast. When the key is absent the list is null, and the if below
        // skips the adapter and the total.
        get_shopCarBean = (List<Get_shopCarBean.DATABean>) bundle.getSerializable("Get_shopCarBean");
        goods_id = bundle.getString("goods_id");
        nums = bundle.getString("num");


        if (get_shopCarBean!=null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerGardenLayout.setLayoutManager(linearLayoutManager);
            adapter = new ConfirmOrderAdapter(this,get_shopCarBean);
            recyclerGardenLayout.setAdapter(adapter);
            /**
             * 计算总价格
             */
            TotalPrice();
        }

        personalModel = new PersonalModel();
        // The listener is set before the request so that the result or error callback reaches it.
        personalModel.setPersonalListener(personalListener);
        // Both listener callbacks close this dialog, one on success and one on error.
        startLoadingDialog();
        personalModel.getAddressinfo_get_address();
    }

    private void TotalPrice() {
        // Starting from ZERO means an empty list displays "0.00".
        BigDecimal totalprice =BigDecimal.ZERO;
        BigDecimal price;
        for (int i =0;i<get_shopCarBean.size();i++){
            // Each price is a string parsed per item, so a non-numeric price throws
            // NumberFormatException. For example, "12.5" x 2 plus "3" x 1 shows "28.00".
            price = new BigDecimal(get_shopCarBean.get(i).getPrice());
            totalprice = totalprice.add(price.multiply(new BigDecimal(get_shopCarBean.get(i).getNum())));

        }
        // The total is rounded half up to two places, so 10.005 is shown as "10.01".
        textPrice.setText(String.valueOf(totalprice.setScale(2, BigDecimal.ROUND_HALF_UP)));
    }

    @OnClick({R.id.ll_selectShippingAddress, R.id.img_return, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_selectShippingAddress:
                Intent intent = new Intent(this, Manage_addressActivity.class);
                intent.putExtra("type", "1");
                // Code 100 is matched in onActivityResult, and the extra "type" is set to "1".
                startActivityForResult(intent, 100);
                break;
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_submit:
                // All three checks show the same toast, so any empty consignee, phone or address
                // field stops the submit.
                if (TextUtils.isEmpty(textConsignee.getText().toString())) {
                    ToastUtils.show("请添加收货地址");
                }else if (TextUtils.isEmpty(textConsigneePhone.getText().toString())){
                    ToastUtils.show("请添加收货地址");
                }else if (TextUtils.isEmpty(textShippingAddress.getText().toString())){
                    ToastUtils.show("请添加收货地址");
                }else {
                    String goods_ids = "";
                    String num = "";
                    // Each loop adds a trailing comma, which the substring calls below remove. Ids
                    // 5 and 9 with counts 2 and 1 give goods_id "5,9" and number "2,1", with
                    // entries paired by position.
                    for (int i=0;i<get_shopCarBean.size();i++){
                        goods_ids += get_shopCarBean.get(i).getGoods_id()+",";
                        num += get_shopCarBean.get(i).getNum()+",";
                    }
                    Intent intents = new Intent(this,ShoppingCartPayActivity.class);
                    intents.putExtra("goods_id",goods_ids.substring(0,goods_ids.length()-1));
                    // The four address parts are joined with no separator, the same way as the
                    // address text shown on screen.
                    intents.putExtra("delivery_area",province_name+city_name+area_name+address);
                    intents.putExtra("phone",phone);
                    intents.putExtra("consignee_name",fullname);
                    // The price sent is the rounded string on screen, not a value computed again.
                    intents.putExtra("price",textPrice.getText().toString());
                    intents.putExtra("number",num.substring(0,num.length()-1));
                    startActivity(intents);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a cancelled pick, leaves the current address unchanged. Otherwise the
        // chosen address from the extra "Addressinfo_get_addressBean" replaces the values from the
        // fetch.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Addressinfo_get_addressBean.DATABean data1 = (Addressinfo_get_addressBean.DATABean) data.getExtras().getSerializable("Addressinfo_get_addressBean");
            id = data1.getId();
            user_id = data1.getUser_id();
            fullname = data1.getFullname();
            city = data1.getCity();
            city_name = data1.getCity_name();
            province = data1.getProvince();
            province_name = data1.getProvince_name();
            area = data1.getArea();
            area_name = data1.getArea_name();
            address = data1.getAddress();
            phone = data1.getPhone();
            status = data1.getStatus();

            textConsignee.setText(fullname);
            textConsigneePhone.setText(phone);
            textShippingAddress.setText(province_name + city_name + area_name + address);
        }
    }
    /**
     * Address values written by both onActivityResult and the fetch callback, so whichever runs
     * last sets them. Submit reads fullname, phone and the four address parts.
     */
    int id;
    int user_id;
    String fullname;
    int city;
    String city_name;
    int province;
    String province_name;
    int area;
    String area_name;
    String address;
    String phone;
    int status;
    /**
     * Receives the address fetch started in initData. On an error it only closes the dialog, so
     * the address views keep their text and submit stays blocked while they are empty.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String reason, int type) {
            super.returnErrorResult(reason, type);
            stopLoadingDialog();
        }

        @Override
        public void returnAddressinfo_get_address(Addressinfo_get_addressBean addressinfoGetAddressBean) {
            super.returnAddressinfo_get_address(addressinfoGetAddressBean);
            stopLoadingDialog();
            data = addressinfoGetAddressBean.getDATA();
            // The local variable below shadows the field, which is why the list is read through
            // ConfirmOrderActivity.this.data.
            if (data.size() != 0) {
                Addressinfo_get_addressBean.DATABean data = ConfirmOrderActivity.this.data.get(0);
                id = data.getId();
                user_id = data.getUser_id();
                fullname = data.getFullname();
                city = data.getCity();
                city_name = data.getCity_name();
                province = data.getProvince();
                province_name = data.getProvince_name();
                area = data.getArea();
                area_name = data.getArea_name();
                address = data.getAddress();
                phone = data.getPhone();
                status = data.getStatus();

                textConsignee.setText(fullname);
                textConsigneePhone.setText(phone);
                textShippingAddress.setText(province_name + city_name + area_name + address);
            } else {

                // Clearing the views makes submit show the add-address toast until the user picks
                // one.
                textConsignee.setText("");
                textConsigneePhone.setText("");
                textShippingAddress.setText("");
            }
        }
    };
}
