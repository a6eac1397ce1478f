/*
 * Lets the user tick extra services from a list fetched through ParkModel, and keeps a running
 * total in textPrice that the adapter's onChangePrice callbacks adjust. initData starts the fetch
 * behind a loading dialog, and the listener fills the adapter when the data or an error arrives.
 * On submit, the ticked items' names and prices and the displayed total are written into the
 * JsonProgramPayEntity received from the previous screen, which is then passed on to
 * CustomProgramsActivity.
 */
package com.eb.culture.controler.park_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.ServerContentAdapter;
import com.eb.culture.model.bean.GetServerContentBean;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.IntentUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ServerContentActivity extends BaseActivity implements ServerContentAdapter.OnServerContentListener {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycler_garden_layout)
    RecyclerView recyclerGardenLayout;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    private JsonProgramPayEntity jsonProgramPayEntity;
    private ParkModel parkModel;
    /**
     * Both replies close the loading dialog opened in initData; on success the fetched list
     * replaces the empty list the adapter was created with.
     */
    ParkListener parkListener = new ParkListener() {

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnServerContentBean(GetServerContentBean getServerContentBean) {
            super.returnServerContentBean(getServerContentBean);
            stopLoadingDialog();
            adapter.setNewData(getServerContentBean.getDATA());
        }
    };
    ServerContentAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_server_content);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {
        jsonProgramPayEntity= (JsonProgramPayEntity) bundle.getSerializable("JsonProgramPayEntity");
        textTile.setText("服务内容");
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerGardenLayout.setLayoutManager(linearLayoutManager);
        adapter = new ServerContentAdapter(ServerContentActivity.this, new ArrayList());
        // Registers this activity as the adapter's price-change listener, which is what drives
        // onChangePrice.
        adapter.setOnChangePriceListener(this);
        recyclerGardenLayout.setAdapter(adapter);
        startLoadingDialog();
        parkModel.getServerContent();
    }

    @OnClick({R.id.btn_submit, R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                StringBuffer stringBuffer = new StringBuffer();
                // Index i of the flag array is matched to item i of adapter.getData(). With flags
                // [true, false, true] over names A, B, C, the buffer becomes "A,C," and two
                // JsonServerEntity objects are collected.
                boolean[] booleans = adapter.getSelectServerContent();
                List<JsonProgramPayEntity.JsonServerEntity> jsonServerEntities = new ArrayList<>();
                for (int i = 0; i < booleans.length; i++) {
                    if (booleans[i]) {
                        stringBuffer.append(adapter.getData().get(i).getName());
                        stringBuffer.append(",");
                        JsonProgramPayEntity.JsonServerEntity jsonServerEntity = new JsonProgramPayEntity.JsonServerEntity();
                        jsonServerEntity.setServerName(adapter.getData().get(i).getName());
                        jsonServerEntity.setServerPrice(adapter.getData().get(i).getPrice());
                        jsonServerEntities.add(jsonServerEntity);
                    }
                }
                // drop the trailing separator, if any service was selected
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                // The total is taken from the displayed text rather than recomputed from the
                // selected items.
                jsonProgramPayEntity.setTotal_price(textPrice.getText().toString());
                jsonProgramPayEntity.setService(stringBuffer.toString());
                jsonProgramPayEntity.setJsonServerEntities(jsonServerEntities);
                // A fresh local Bundle, which shadows the inherited bundle field, carries the
                // updated entity under the same key it arrived with.
                Bundle bundle=new Bundle();
                bundle.putSerializable("JsonProgramPayEntity",jsonProgramPayEntity);
                IntentUtil.startActivity(ServerContentActivity.this, CustomProgramsActivity.class, bundle);
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }

    /**
     * Adjusts the shown total by one item's price. It parses textPrice, adds the item's price when
     * the item is checked or subtracts it when unchecked, and writes the result back with two
     * decimals. Because the next call parses this text again, textPrice must always hold a plain
     * number. Example: "100.00" with a checked item priced "30" gives 130.0, shown as "130.00";
     * unchecking it returns to "100.00".
     */
    @Override
    public void onChangePrice(View view, int position, boolean isCheckeded) {
        double initprice = Double.valueOf(textPrice.getText().toString());
        double price;
        if (isCheckeded) {
            price = initprice + Double.valueOf(adapter.getData().get(position).getPrice());
        } else {
            price = initprice - Double.valueOf(adapter.getData().get(position).getPrice());
        }
        // The "#.00" pattern always prints two decimals but no leading zero below one, so 0.5
        // shows as ".50", which Double.valueOf still reads back.
        DecimalFormat df = new DecimalFormat("#.00");
        textPrice.setText(df.format(price) + "");
    }
}
