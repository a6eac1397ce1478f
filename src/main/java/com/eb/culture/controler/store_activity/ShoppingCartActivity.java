/*
 * Shows the shopping cart, loads its rows from ShopTrolleyModel and totals the price of the rows
 * the user has checked. initData sends the page-1 request and installs the adapter.
 * returnGet_shopCarBean then replaces or appends the rows and the checked flags, hands both lists
 * to the adapter and recomputes the total. The adapter reports checks and quantity changes back
 * through onItemChecked and onAddOrCut. The right-hand title switches between view mode and edit
 * mode. In edit mode it saves the checked quantities, and the submit button deletes the checked
 * rows instead of opening order confirmation.
 */
package com.eb.culture.controler.store_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.ShoppingCartAdapter;
import com.eb.culture.model.bean.Add_shopCarBean;
import com.eb.culture.model.bean.Del_shopCarBean;
import com.eb.culture.model.bean.Get_shopCarBean;
import com.eb.culture.model.bean.IsCheckedBean;
import com.eb.culture.model.shopTrolley.ShopTrolleyListener;
import com.eb.culture.model.shopTrolley.ShopTrolleyModel;
import com.eb.culture.utils.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives row events from ShoppingCartAdapter through OnPriceChangeListener and receives server
 * replies through shopTrolleyListener.
 */
public class ShoppingCartActivity extends BaseActivity implements ShoppingCartAdapter.OnPriceChangeListener {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycler_garden_layout)
    RecyclerView recyclerGardenLayout;
    @Bind(R.id.checkBox_checkAll)
    CheckBox checkBoxCheckAll;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.text_all)
    TextView textAll;
    @Bind(R.id.text_total_price)
    TextView textTotalPrice;

    private ShopTrolleyModel shopTrolleyModel;
    private ShoppingCartAdapter shoppingCartAdapter;
    private Get_shopCarBean get_shopCarBean;
    /**
     * The cart rows, matched by index with isCheckeds. It stays null until the first reply
     * arrives.
     */
    private List<Get_shopCarBean.DATABean> get_shopCarBean_list;
    boolean isEdited = false;//是否编辑购物车
    /**
     * One flag per row of get_shopCarBean_list at the same index. Every loop here indexes both
     * lists with the same counter, so the two lists must always grow and be cleared together.
     */
    List<IsCheckedBean> isCheckeds = new ArrayList<>();
    /**
     * Every reload here resets this to 1, which makes returnGet_shopCarBean replace the list
     * rather than append to it.
     */
    int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_trolley);
    }

    @Override
    protected void initData() {
        textTile.setText("购物车");
        textRight.setText("编辑");
        shopTrolleyModel = new ShopTrolleyModel();
        // The listener is registered before any request is sent, so the reply has somewhere to go.
        shopTrolleyModel.setShopTrolleyListener(shopTrolleyListener);
        startLoadingDialog();
        shopTrolleyModel.getGet_shopCar(String.valueOf(page));
        // The adapter is built while get_shopCarBean_list is still unset. The real rows reach it
        // later through setList.
        shoppingCartAdapter = new ShoppingCartAdapter(this, get_shopCarBean_list, isCheckeds);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerGardenLayout.setLayoutManager(layoutManager);
        shoppingCartAdapter.setOnPriceChangeListener(this);
        recyclerGardenLayout.setAdapter(shoppingCartAdapter);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.text_right, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_right:
                // In edit mode, a tap on the title saves the quantities of the checked rows.
                if (isEdited) {
                    String num = "";
                    String goods_id = "";
                    // This builds comma-joined lists. For example, checked rows with goods 7 at
                    // quantity 2 and goods 9 at quantity 1 give num "2,1," and goods_id "7,9,".
                    // The trailing comma is cut off when the lists are sent.
                    for (int j = 0; j < isCheckeds.size(); j++) {
                        if (isCheckeds.get(j).isChecked()) {
                            num = num + get_shopCarBean_list.get(j).getNum() + ",";
                            goods_id = goods_id + get_shopCarBean_list.get(j).getGoods_id() + ",";
                        }
                    }

                    // With nothing checked, a toast is shown and the screen stays in edit mode.
                    if (goods_id.equals("")) {
                        ToastUtils.show("请选择保存的商品");
                        return;
                    }
                    if (isEdited) {
                        startLoadingDialog();
                        // The screen leaves edit mode only when returnAdd_shopCarBean arrives. An
                        // error reply only hides the dialog.
                        shopTrolleyModel.getAdd_shopCar(goods_id.substring(0, goods_id.length() - 1), num.substring(0, num.length() - 1));

                    } else {
                        isEdited = false;
                        textRight.setText("编辑");
                        btnSubmit.setText("结算");
                        textAll.setVisibility(View.VISIBLE);
                        textTotalPrice.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Entering edit mode turns the submit button into delete and hides the total,
                    // because switchActivity reads isEdited to choose between the two actions.
                    isEdited = true;
                    textRight.setText("保存");
                    btnSubmit.setText("删除");
                    textAll.setVisibility(View.GONE);
                    textTotalPrice.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_submit:
                switchActivity();
                break;
        }
    }

    @Override
    public void onItemChecked(int positionG, int positionC, boolean isCheck) {
        isCheckeds.get(positionG).setChecked(isCheck);
        changeTotalPrice();
    }

    @Override
    public void onPriceChange(List<Get_shopCarBean.DATABean> cartBeens) {

    }

    @Override
    public void onAddOrCut(int parentPosion, int childPosion, int type) {
        /**
         * +-商品数量
         * parentPosion  商品位置
         * type   1为加, 其他为减
         */
        if (type == 1) {
            int num = get_shopCarBean_list.get(parentPosion).getNum();
            get_shopCarBean_list.get(parentPosion).setNum(num + 1);
        } else {
            // Any type other than 1 decrements by one. This method sets no lower limit.
            get_shopCarBean_list.get(parentPosion).setNum(get_shopCarBean_list.get(parentPosion).getNum() - 1);
        }
        changeTotalPrice();
    }

    /**
     * Sums price × num over the checked rows. For example, "12.5" × 2 plus "3" × 1 shows "28.00". A
     * price that is not numeric makes BigDecimal throw.
     */
    private void changeTotalPrice() {
        BigDecimal total_price = BigDecimal.ZERO;
        for (int i = 0; i < isCheckeds.size(); i++) {
            if (isCheckeds.get(i).isChecked()) {
                // The price is parsed from the row's string and the quantity from its int.
                // Unchecked rows are skipped entirely.
                BigDecimal price = new BigDecimal(get_shopCarBean_list.get(i).getPrice());
                total_price = total_price.add(price.multiply(new BigDecimal(get_shopCarBean_list.get(i).getNum())));
            }
        }
        // The result is rounded to two places with half-up rounding, so 10.005 shows as "10.01"
        // and an empty selection shows as "0.00".
        textTotalPrice.setText(String.valueOf(total_price.setScale(2, BigDecimal.ROUND_HALF_UP)));

    }

    ShopTrolleyListener shopTrolleyListener = new ShopTrolleyListener() {
        @Override
        public void returnErrorResult(String result, int id) {
            // On any failure only the loading dialog is closed. The lists and the edit mode are
            // left unchanged.
            super.returnErrorResult(result, id);
            stopLoadingDialog();
        }

        @Override
        public void returnDel_shopCarBeanBean(Del_shopCarBean del_shopCarBean) {
            super.returnDel_shopCarBeanBean(del_shopCarBean);
            stopLoadingDialog();
            ToastUtils.show(del_shopCarBean.getMESSAGE());
            // After a delete the cart is reloaded from page 1, so the removed rows disappear and
            // all flags are rebuilt.
            page = 1;
            shopTrolleyModel.getGet_shopCar(String.valueOf(page));
        }

        @Override
        public void returnAdd_shopCarBean(Add_shopCarBean add_shopCarBean) {
            super.returnAdd_shopCarBean(add_shopCarBean);
            stopLoadingDialog();
            ToastUtils.show(add_shopCarBean.getMESSAGE());

            // A successful save returns the screen to view mode before it reloads.
            isEdited = false;
            textRight.setText("编辑");
            btnSubmit.setText("结算");
            textAll.setVisibility(View.VISIBLE);
            textTotalPrice.setVisibility(View.VISIBLE);

            page = 1;
            shopTrolleyModel.getGet_shopCar(String.valueOf(page));
        }

        @Override
        public void returnGet_shopCarBean(final Get_shopCarBean get_shopCarBean) {
            super.returnGet_shopCarBean(get_shopCarBean);
            stopLoadingDialog();

            ShoppingCartActivity.this.get_shopCarBean = get_shopCarBean;
            // Page 1 replaces the list with the reply's own list object and resets every flag to
            // unchecked, so the total drops to "0.00".
            if (page == 1) {
                ShoppingCartActivity.this.get_shopCarBean_list = get_shopCarBean.getDATA();
                isCheckeds.clear();
                for (int i = 0; i < get_shopCarBean_list.size(); i++) {
                    IsCheckedBean isCheckedBean = new IsCheckedBean();
                    isCheckedBean.setChecked(false);
                    isCheckeds.add(isCheckedBean);
                }
                shoppingCartAdapter.setList(get_shopCarBean_list, isCheckeds);
            } else {
                // Later pages append rows to the existing list, each with a new unchecked flag,
                // which keeps both lists the same length.
                List<Get_shopCarBean.DATABean> DATA = get_shopCarBean.getDATA();
                for (int i = 0; i < DATA.size(); i++) {
                    get_shopCarBean_list.add(DATA.get(i));
                    IsCheckedBean isCheckedBean = new IsCheckedBean();
                    isCheckedBean.setChecked(false);
                    isCheckeds.add(isCheckedBean);
                }
                shoppingCartAdapter.setList(get_shopCarBean_list, isCheckeds);
            }
            changeTotalPrice();
            // The check-all listener is installed again on every reply. It sets every flag to the
            // box's new state, pushes both lists to the adapter and recomputes the total.
            checkBoxCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    for (int i = 0; i < isCheckeds.size(); i++) {
                        isCheckeds.get(i).setChecked(b);
                    }
                    shoppingCartAdapter.setList(get_shopCarBean_list, isCheckeds);
                    changeTotalPrice();
                }

            });

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Bind fields and the @OnClick handler through the generated
        // ShoppingCartActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * 编辑时删除选中商品, 否则进入下一页提交订单
     */
    private void switchActivity() {
        String ids = "";
        String num = "";
        String goods_id = "";
        List<Get_shopCarBean.DATABean> goodsBeen = new ArrayList<>();
        // One pass collects the cart-row ids, quantities, goods ids and row objects of every
        // checked row, in list order.
        for (int j = 0; j < isCheckeds.size(); j++) {
            if (isCheckeds.get(j).isChecked()) {
                ids = ids + get_shopCarBean_list.get(j).getId() + ",";
                num = num + get_shopCarBean_list.get(j).getNum() + ",";
                goods_id = goods_id + get_shopCarBean_list.get(j).getGoods_id() + ",";
                goodsBeen.add(get_shopCarBean_list.get(j));
            }
        }
        // When no row is checked, neither the delete nor the order confirmation runs.
        if (ids.equals("")) {
            ToastUtils.show("请选择商品");
        } else if (isEdited) {
            startLoadingDialog();
            // The delete uses the cart-row ids from getId, joined with commas. The reply triggers
            // the reload in returnDel_shopCarBeanBean.
            shopTrolleyModel.getDel_shopCar(ids.substring(0, ids.length() - 1));
        } else {
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            Bundle mBundle = new Bundle();
            // The cast succeeds because goodsBeen is an ArrayList. The rows themselves must be
            // Serializable for the bundle to carry them.
            mBundle.putSerializable("Get_shopCarBean", (Serializable) goodsBeen);
            // The extra named "goods_id" carries the cart-row ids from getId.
            mBundle.putString("goods_id", ids.substring(0, ids.length() - 1));
            mBundle.putString("num", num.substring(0, num.length() - 1));
            intent.putExtras(mBundle);
            startActivity(intent);
        }
    }
}
