/*
 * Lists saved addresses and lets them be added, edited, deleted or set as default; when opened
 * with type "1", a tapped address is returned to the caller. PersonalModel makes the requests and
 * answers through personalListener. Every successful change triggers a fetch of the whole list,
 * and onResume fetches it too, so the list is current after returning from the add or edit screen.
 * The adapter reports row actions through the ItemOnClickCallback methods at the end.
 */
package com.eb.culture.controler.self;

import android.content.Intent;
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
import com.eb.culture.controler.adapter.Manage_addressAdater;
import com.eb.culture.model.bean.Addressinfo_chage_addressBean;
import com.eb.culture.model.bean.Addressinfo_del_addressBean;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;

import java.util.ArrayList;
import java.util.List;

public class Manage_addressActivity extends BaseActivity implements Manage_addressAdater.ItemOnClickCallback {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle)
    RecyclerView recyclerview;

    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    Manage_addressAdater mManage_addressAdater;

    private List<Addressinfo_get_addressBean.DATABean> data;

    private PersonalModel personalModel;

    private Intent intent;
    /**
     * Value of the "type" string extra. It is null when the caller sent none, which behaves the
     * same as MANAGE_ADDRESS.
     */
    private String type;

    /**
     * Of these two values, only SELECT_ADD_ADDRESS changes behaviour in this class, by making a
     * row tap return that address.
     */
    public static final String MANAGE_ADDRESS = "0";
    public static final String SELECT_ADD_ADDRESS = "1";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manage_address);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {

        textTile.setText("地址管理");
        intent = getIntent();
        type = intent.getStringExtra("type");
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        data = new ArrayList<>();
        mManage_addressAdater = new Manage_addressAdater(this, data);
        mManage_addressAdater.setItemOnClickCallback(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mManage_addressAdater);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only the first, and relies on initData
        // having already created personalModel.
        startLoadingDialog();
        personalModel.getAddressinfo_get_address();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_return, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent(Manage_addressActivity.this, New_add_addressActivity.class);
                Bundle mBundle = new Bundle();
                // New_add_addressActivity receives an int type: 0 here for a new address, and 1 in
                // onClick_edit together with the address to edit.
                mBundle.putInt("type", 0);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
        }
    }


    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String mag, int id) {
            stopLoadingDialog();
            super.returnErrorResult(mag, id);
        }

        @Override
        public void returnAddressinfo_get_address(Addressinfo_get_addressBean addressinfo_get_addressBean) {
            super.returnAddressinfo_get_address(addressinfo_get_addressBean);
            stopLoadingDialog();
            // The field is replaced with the fresh list, so data.get(position) in onViewClick
            // reads the same rows the adapter shows.
            data = addressinfo_get_addressBean.getDATA();
            mManage_addressAdater.setdata(data);
            mManage_addressAdater.notifyDataSetChanged();
        }

        @Override
        public void returnAddressinfo_chage_addressBean(Addressinfo_chage_addressBean addressinfo_chage_addressBean) {
            super.returnAddressinfo_chage_addressBean(addressinfo_chage_addressBean);
            stopLoadingDialog();

            // After a default change or a delete, the whole list is fetched again rather than
            // edited locally, so the default flag and the set of rows come from the server.
            personalModel.getAddressinfo_get_address();

        }

        @Override
        public void returnAddressinfo_del_addressBean(Addressinfo_del_addressBean addressinfo_del_addressBean) {
            super.returnAddressinfo_del_addressBean(addressinfo_del_addressBean);
            stopLoadingDialog();

            personalModel.getAddressinfo_get_address();
        }

    };


    @Override
    public void onViewClick(int position, String ID) {

        // In manage mode a row tap does nothing. In select mode the chosen address is returned,
        // serialised under "Addressinfo_get_addressBean", with RESULT_OK, and the screen closes.
        if (SELECT_ADD_ADDRESS.equals(type)) {//选择地址
            Addressinfo_get_addressBean.DATABean dataBean = data.get(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Addressinfo_get_addressBean", dataBean);

            intent.putExtras(bundle);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick_delete(int position, String ID) {
        startLoadingDialog();
        // ID is the id the adapter supplied for the row. The loading dialog closes in the delete
        // or error callback.
        personalModel.getAddressinfo_del_address(ID);
    }

    @Override
    public void onClick_edit(int position) {
        List<Addressinfo_get_addressBean.DATABean> addressList = mManage_addressAdater.getdata();

        Addressinfo_get_addressBean.DATABean dataBean = addressList.get(position);

        Intent intent = new Intent(Manage_addressActivity.this, New_add_addressActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("Addressinfo_get_addressBean", dataBean);
        mBundle.putInt("type", 1);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    public void onClick_default(int position, String id) {
        // Makes the row's address the default by id; on success the list is reloaded through the
        // same path as a delete.
        personalModel.getAddressinfo_chage_address(id);
    }
}
