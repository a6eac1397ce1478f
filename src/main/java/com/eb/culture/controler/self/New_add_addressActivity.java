/*
 * Address form that either adds a new delivery address (type 0) or edits one passed in the bundle
 * (type 1). Regions are picked as a three-level cascade: initData fetches the provinces, and
 * tapping the city or town row fetches that level for the parent id already chosen. The listener
 * stores each region reply as a list of beans plus a parallel array of names, and the city and
 * town replies open a bottom wheel dialog. Confirming a wheel writes the chosen id and name and
 * clears the lower levels. Submit checks the fields in order, then sends the add or edit request,
 * and a successful reply shows the server message and closes the screen.
 */
package com.eb.culture.controler.self;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.Addressinfo_add_addressBean;
import com.eb.culture.model.bean.Addressinfo_deti_addressBean;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;
import com.eb.culture.model.bean.Addressinfo_regionBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.RegularUtils;
import com.eb.culture.utils.ToastUtils;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

//1是修改地址
public class New_add_addressActivity extends BaseActivity implements View.OnClickListener,OnWheelChangedListener {
    /**
     * The view binder fills these fields from the activity layout, so every listed id must exist
     * there.
     */
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.text_province)
    TextView textProvince;
    @Bind(R.id.layout_province)
    LinearLayout layoutProvince;
    @Bind(R.id.text_city)
    TextView textCity;
    @Bind(R.id.layout_city)
    LinearLayout layoutCity;
    @Bind(R.id.text_town)
    TextView textTown;
    @Bind(R.id.layout_town)
    LinearLayout layoutTown;
    @Bind(R.id.edit_detailed_address)
    EditText editDetailedAddress;
    @Bind(R.id.layout_detail_address)
    LinearLayout layoutDetailAddress;
    @Bind(R.id.layout_set_defaule)
    LinearLayout layoutSetDefaule;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.checkbox_select_defualt)
    CheckBox checkboxSelectDefualt;
    /**
     * Each time a picker opens, a new Dialog is built and stored here, replacing the previous
     * reference.
     */
    Dialog dialog;
    Dialog dialog_city;
    Dialog dialog_town;
    /**
     * These holders are replaced whenever their dialog opens, and the showSelected_ methods read
     * the wheel from the latest one.
     */
    ViewHolder_province viewHolder_provice;
    ViewHolder_city viewHolder_city;
    ViewHolder_town viewHolder_town;
    /**
     * Each bean list is parallel to its name array: entry i of mProvinceDatas is the name of
     * regions_province.get(i). The wheel's current index can therefore be used directly to fetch
     * the bean and its id.
     */
    List<Addressinfo_regionBean.DATABean.RegionsBean> regions_province;
    List<Addressinfo_regionBean.DATABean.RegionsBean> regions_city;
    List<Addressinfo_regionBean.DATABean.RegionsBean> regions_town;
    protected String[] mProvinceDatas;
    protected String[] mCityDatas;
    protected String[] mTownDatas;
    /**
     * An id of 0 means nothing is chosen; the city and town row taps test for 0 before requesting
     * a list. In edit mode all three are seeded from the existing address.
     */
    int mProvince_id = 0;
    int mCity_id = 0;
    int mTown_id = 0;
    /**
     * This flag is false when the chosen city has no towns, which lets submit skip the town check.
     * Choosing a new province or city sets it back to true.
     */
    boolean istown = true;
    /**
     * This is read from the bundle with a default of 0. Submit handles only 1 (edit) and 0 (add);
     * any other value makes submit do nothing.
     */
    private int type;
    /**
     * This is the address being edited, present only when type is 1; its id identifies the record
     * in the edit request.
     */
    private Addressinfo_get_addressBean.DATABean addressinfo_get_addressBean;
    private PersonalModel personalModel;
    /**
     * Every callback stops the loading dialog started before its request, so each request pairs
     * one start with one stop.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            // An error only hides the loading dialog and changes no field, so the user can simply
            // tap again to retry.
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnAddressinfo_deti_addressBean(Addressinfo_deti_addressBean addressinfo_deti_address) {
            super.returnAddressinfo_deti_addressBean(addressinfo_deti_address);
            stopLoadingDialog();
            ToastUtils.show(addressinfo_deti_address.getMESSAGE());
            finish();
        }

        @Override
        public void returnAddressinfo_add_addressBean(Addressinfo_add_addressBean addressinfo_add_addressBean) {
            super.returnAddressinfo_add_addressBean(addressinfo_add_addressBean);
            stopLoadingDialog();
            ToastUtils.show(addressinfo_add_addressBean.getMESSAGE());
            finish();
        }

        @Override
        public void returnAddressinfo_regionBean(Addressinfo_regionBean addressinfo_regionBean) {
            super.returnAddressinfo_regionBean(addressinfo_regionBean);
            stopLoadingDialog();
            regions_province = addressinfo_regionBean.getDATA().getRegions();
            mProvinceDatas = new String[regions_province.size()];
            for (int i = 0; i < regions_province.size(); i++) {
                mProvinceDatas[i] = regions_province.get(i).getName();
            }
        }

        @Override
        public void returnAddressinfo_regionBean_city(Addressinfo_regionBean addressinfo_regionBean) {
            super.returnAddressinfo_regionBean_city(addressinfo_regionBean);
            stopLoadingDialog();
            regions_city = addressinfo_regionBean.getDATA().getRegions();
            mCityDatas = new String[regions_city.size()];
            for (int i = 0; i < regions_city.size(); i++) {
                mCityDatas[i] = (regions_city.get(i).getName());
            }
            initChooseCityDialog();
        }

        @Override
        public void returnAddressinfo_regionBean_town(Addressinfo_regionBean addressinfo_regionBean) {
            super.returnAddressinfo_regionBean_town(addressinfo_regionBean);
            stopLoadingDialog();
            regions_town = addressinfo_regionBean.getDATA().getRegions();
            mTownDatas = new String[regions_town.size()];
            for (int i = 0; i < regions_town.size(); i++) {
                mTownDatas[i] = (regions_town.get(i).getName());
            }
            if (regions_town.size()!=0){
                initChooseTownDialog();
            }else {
                istown=false;
                ToastUtils.show("该区域暂时不存在区，可以不用选择");
            }

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_add_address);
    }

    @Override
    protected void initData() {
        // The title text is the same in add and edit mode.
        textTile.setText("添加新地址");
        type = bundle.getInt("type", 0);
        if (type == 1) {
            // In edit mode the three region ids are seeded from the existing address, so the city
            // and town rows and submit work without picking the regions again.
            addressinfo_get_addressBean = (Addressinfo_get_addressBean.DATABean) bundle.getSerializable("Addressinfo_get_addressBean");
            addressinfo_get_addressBean.getId();
            addressinfo_get_addressBean.getUser_id();
            String fullname = addressinfo_get_addressBean.getFullname();
            mCity_id = addressinfo_get_addressBean.getCity();
            String city_name = addressinfo_get_addressBean.getCity_name();
            mProvince_id = addressinfo_get_addressBean.getProvince();
            String province_name = addressinfo_get_addressBean.getProvince_name();
            mTown_id = addressinfo_get_addressBean.getArea();
            String area_name = addressinfo_get_addressBean.getArea_name();
            String address = addressinfo_get_addressBean.getAddress();
            String phone = addressinfo_get_addressBean.getPhone();
            int status = addressinfo_get_addressBean.getStatus();
            // Name and phone are written only when they are non-empty. The region names and street
            // address are written as they arrive.
            if (!TextUtils.isEmpty(fullname)) {
                editName.setText(fullname);
            }
            if (!TextUtils.isEmpty(phone)) {
                editPhone.setText(phone);
            }
            textProvince.setText(province_name);
            textCity.setText(city_name);
            textTown.setText(area_name);
            editDetailedAddress.setText(address);
            // A status of 1 marks the existing address as the default and ticks the checkbox; any
            // other value leaves it unticked.
            if (status == 1) {
                checkboxSelectDefualt.setChecked(true);
            } else {
                checkboxSelectDefualt.setChecked(false);
            }
        } else {
            checkboxSelectDefualt.setChecked(false);
        }
        // The model is wired to the listener before the first request, so the province reply
        // reaches returnAddressinfo_regionBean.
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        startLoadingDialog();
        personalModel.getAddressinfo_region_procince();
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_return, R.id.btn_submit, R.id.layout_province, R.id.layout_city, R.id.layout_town})
    @Override
    public void onClick(View v) {
        // One handler serves all five bound views and picks the action from the view id.
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            // Edit path: the checks run as name, phone present, phone format via
            // RegularUtils.IsTelled, province, city, town and street address. The first failure
            // shows its toast and break skips the request. Regions are checked by their displayed
            // text, so if a province is set but the city text is empty, only the city prompt
            // appears.
            case R.id.btn_submit:
                if (type == 1) {
                    if (TextUtils.isEmpty(editName.getText().toString())) {
                        ToastUtils.show("请输入收货人姓名");
                        break;
                    }
                    if (TextUtils.isEmpty(editPhone.getText().toString())) {
                        ToastUtils.show("请输入手机号码");
                        break;
                    }
                    if (!RegularUtils.IsTelled(editPhone.getText().toString())) {
                        ToastUtils.show("输入的手机号码有误");
                        break;
                    }
                    if (TextUtils.isEmpty(textProvince.getText().toString())) {
                        ToastUtils.show("请选择省份");
                        break;
                    }
                    if (TextUtils.isEmpty(textCity.getText().toString())) {
                        ToastUtils.show("请选择城市");
                        break;
                    }
                    // The town check is skipped once istown is false, that is, after the chosen
                    // city returned no towns.
                    if (TextUtils.isEmpty(textTown.getText().toString())&&istown) {
                        ToastUtils.show("请选择地区");
                        break;
                    }
                    if (TextUtils.isEmpty(editDetailedAddress.getText().toString())) {
                        ToastUtils.show("请输入详细地址");
                        break;
                    }
                    // The default flag is sent as "1" or "0" and the ids as decimal strings. A
                    // skipped town goes out as "0", because mTown_id stays 0.
                    boolean selected = checkboxSelectDefualt.isChecked();
                    startLoadingDialog();
                    personalModel.getAddressinfo_deti_address(String.valueOf(addressinfo_get_addressBean.getId()), editName.getText().toString()
                            , editPhone.getText().toString(), String.valueOf(mProvince_id), String.valueOf(mCity_id), String.valueOf(mTown_id)
                            , editDetailedAddress.getText().toString(), selected ? "1" : "0");
                } else if (type == 0) {
                    // Add path: the same checks in the same order, but the request carries no
                    // address id.
                    if (TextUtils.isEmpty(editName.getText().toString())) {
                        ToastUtils.show("请输入收货人姓名");
                        break;
                    }
                    if (TextUtils.isEmpty(editPhone.getText().toString())) {
                        ToastUtils.show("请输入手机号码");
                        break;
                    }
                    if (!RegularUtils.IsTelled(editPhone.getText().toString())) {
                        ToastUtils.show("输入的手机号码有误");
                        break;
                    }
                    if (TextUtils.isEmpty(textProvince.getText().toString())) {
                        ToastUtils.show("请选择省份");
                        break;
                    }
                    if (TextUtils.isEmpty(textCity.getText().toString())) {
                        ToastUtils.show("请选择城市");
                        break;
                    }
                    if (TextUtils.isEmpty(textTown.getText().toString())&&istown) {
                        ToastUtils.show("请选择地区");
                        break;
                    }
                    if (TextUtils.isEmpty(editDetailedAddress.getText().toString())) {
                        ToastUtils.show("请输入详细地址");
                        break;
                    }
                    startLoadingDialog();
                    boolean selected = checkboxSelectDefualt.isChecked();
                    personalModel.getAddressinfo_add_address(editName.getText().toString(), editPhone.getText().toString()
                            , String.valueOf(mProvince_id), String.valueOf(mCity_id), String.valueOf(mTown_id)
                            , editDetailedAddress.getText().toString(), selected ? "1" : "0");

                }
                break;
            case R.id.layout_province:
                // The province wheel can open only after the startup reply has filled
                // mProvinceDatas.
                if (mProvinceDatas != null)
                    initChooseProvinceDialog();
                break;
            case R.id.layout_city:
                // The city list is fetched again on every tap for the current province; the reply
                // opens the wheel.
                if (mProvince_id != 0) {
                    startLoadingDialog();
                    personalModel.getAddressinfo_region_city(String.valueOf(mProvince_id));
                } else {
                    ToastUtils.show("请选择省份");
                }
                break;
            case R.id.layout_town:
                // A town list needs both a province and a city. The province is checked first, so
                // with neither chosen the province prompt is shown.
                if (mProvince_id == 0) {
                    ToastUtils.show("请选择省份");
                } else if (mCity_id == 0) {
                    ToastUtils.show("请选择城市");
                } else {
                    startLoadingDialog();
                    personalModel.getAddressinfo_region_town(String.valueOf(mCity_id));
                }
                break;
        }
    }

    /**
     * Builds a full-width dialog anchored at the bottom: y is set to the display height, which
     * pushes the window down. The wheel shows the province names with seven rows visible. OK
     * applies the current row, then dismisses the dialog.
     */
    private void initChooseProvinceDialog() {
        dialog = new Dialog(this, R.style.dialog);
        View viewSex = getLayoutInflater().inflate(R.layout.dialog_province_city_town, null);
        dialog.setContentView(viewSex, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.show();
        viewHolder_provice = new ViewHolder_province(viewSex);
        // The change listener is onChanged, which does nothing; the selection is read only when OK
        // is pressed.
        viewHolder_provice.idProvince.addChangingListener(this);
        viewHolder_provice.idProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        viewHolder_provice.idProvince.setVisibleItems(7);
        viewHolder_provice.textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelected_PrevinceResult();
                dialogisshow = false;
                dialog.dismiss();
            }
        });
    }

    private void showSelected_PrevinceResult() {
        // The wheel index also indexes regions_province, because the name array was built in the
        // same order. For example, row 2 yields the third province's id and name.
        int pCurrent = viewHolder_provice.idProvince.getCurrentItem();
        mProvince_id = regions_province.get(pCurrent).getId();
        textProvince.setText(regions_province.get(pCurrent).getName());
        // Clearing the city and town text and ids stops a city picked under the previous province
        // from being submitted. Resetting istown makes the town required again until the new
        // city's list says otherwise.
        textCity.setText("");
        textTown.setText("");
        mCity_id = 0;
        mTown_id = 0;
        istown = true;
    }

    private void showSelected_CityResult() {
        // Picking a city clears only the town below it and makes the town required again.
        int cCurrent = viewHolder_city.idCity.getCurrentItem();
        mCity_id = regions_city.get(cCurrent).getId();
        textCity.setText(regions_city.get(cCurrent).getName());
        textTown.setText("");
        mTown_id = 0;
        istown = true;
    }

    private void showSelected_TownResult() {
        // The town is the last level, so nothing below it needs resetting.
        int tCurrent = viewHolder_town.idTown.getCurrentItem();
        mTown_id = regions_town.get(tCurrent).getId();
        textTown.setText(regions_town.get(tCurrent).getName());
    }

    /**
     * Same bottom-anchored layout as the province dialog, but it inflates dialog_city and lists
     * mCityDatas.
     */
    private void initChooseCityDialog() {
        dialog_city = new Dialog(this, R.style.dialog);
        View viewSex = getLayoutInflater().inflate(R.layout.dialog_city, null);
        dialog_city.setContentView(viewSex, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog_city.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog_city.onWindowAttributesChanged(wl);
        dialog_city.show();
        viewHolder_city = new ViewHolder_city(viewSex);
        viewHolder_city.idCity.addChangingListener(this);
        viewHolder_city.idCity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityDatas));
        viewHolder_city.idCity.setVisibleItems(7);
        viewHolder_city.textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelected_CityResult();
                dialogisshow = false;
                dialog_city.dismiss();
            }
        });
    }

    /**
     * Opened only when the town reply is non-empty, so the wheel never has zero rows.
     */
    private void initChooseTownDialog() {
        dialog_town = new Dialog(this, R.style.dialog);
        View viewSex = getLayoutInflater().inflate(R.layout.dialog_town, null);
        dialog_town.setContentView(viewSex, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog_town.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog_town.onWindowAttributesChanged(wl);
        dialog_town.show();
        viewHolder_town = new ViewHolder_town(viewSex);
        viewHolder_town.idTown.addChangingListener(this);
        viewHolder_town.idTown.setViewAdapter(new ArrayWheelAdapter<String>(this, mTownDatas));
        viewHolder_town.idTown.setVisibleItems(7);
        viewHolder_town.textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelected_TownResult();
                dialogisshow = false;
                dialog_town.dismiss();
            }
        });
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    /**
     * Inflated dialog_city views are bound by the constructor through ButterKnife.bind, which also
     * serves as the holder for the other two pickers' pattern.
     */
    static class ViewHolder_city {
        @Bind(R.id.text_one)
        TextView textOne;
        @Bind(R.id.text_photo)
        TextView textPhoto;
        @Bind(R.id.id_city)
        WheelView idCity;
        @Bind(R.id.text_ok)
        TextView textOk;

        ViewHolder_city(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for views from dialog_province_city_town, bound in its constructor.
     */
    static class ViewHolder_province {
        @Bind(R.id.text_one)
        TextView textOne;
        @Bind(R.id.text_photo)
        TextView textPhoto;
        @Bind(R.id.id_province)
        WheelView idProvince;
        @Bind(R.id.text_ok)
        TextView textOk;

        ViewHolder_province(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //镇
    static class ViewHolder_town {
        /**
         * Fields of the town picker holder, bound in the constructor from the inflated dialog_town
         * view.
         */
        @Bind(R.id.text_one)
        TextView textOne;
        @Bind(R.id.text_photo)
        TextView textPhoto;
        @Bind(R.id.id_town)
        WheelView idTown;
        @Bind(R.id.text_ok)
        TextView textOk;

        ViewHolder_town(View view) {
            ButterKnife.bind(this, view);
        }
    }

    boolean dialogisshow = false;

}
