/*
 * Lists the user's delivery addresses. Each row shows the name, phone, full address and a
 * default-address checkbox, plus delete and edit actions. onBindViewHolder fills a row from the
 * bean at its position and attaches four click listeners. Those listeners report the row position,
 * and for three of them the address id, to the ItemOnClickCallback set by the caller. The list can
 * be swapped or read back with setdata and getdata.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;

import java.util.List;

public class Manage_addressAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    List<Addressinfo_get_addressBean.DATABean> data;
    Context mContext;
    /**
     * Must be set with setItemOnClickCallback before any row is tapped, because every click
     * listener calls it without a null check.
     */
    ItemOnClickCallback itemOnClickCallback;

    public Manage_addressAdater(Context mContext, List<Addressinfo_get_addressBean.DATABean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    /**
     * Only replaces the list reference. Rows change on screen after the caller triggers a notify
     * on this adapter.
     */
    public void setdata(List<Addressinfo_get_addressBean.DATABean> data) {
        this.data = data;
    }

    /**
     * Returns the same list object the adapter reads, so changes made to it show up at the next
     * bind.
     */
    public List<Addressinfo_get_addressBean.DATABean> getdata() {
        return data;
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_manage_address_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Addressinfo_get_addressBean.DATABean databean = data.get(position);
        // Declared final so the click listeners below can capture it. Each listener sends it on as
        // a String.
        final int id = databean.getId();
        int user_id = databean.getUser_id();
        String fullname = databean.getFullname();
        int city = databean.getCity();
        String city_name = databean.getCity_name();
        int province = databean.getProvince();
        String province_name = databean.getProvince_name();
        int area = databean.getArea();
        String area_name = databean.getArea_name();
        String address = databean.getAddress();
        String phone = databean.getPhone();
        int status = databean.getStatus();

        // An empty name or phone clears the text, so a recycled row does not keep the one it
        // showed before.
        if (!TextUtils.isEmpty(fullname)) {
            viewHolder.textName.setText(fullname);
        } else {
            viewHolder.textName.setText("");
        }

        if (!TextUtils.isEmpty(phone)) {
            viewHolder.textPhone.setText(phone);
        } else {
            viewHolder.textPhone.setText("");
        }

        // The parts are joined with no separator, for example a province, city, area and street
        // name in that order.
        viewHolder.textAddress.setText(province_name + city_name + area_name + address);


        //设置默认地址

        if (status == 1) {
            viewHolder.checkbox.setChecked(true);
            viewHolder.tvSetDefault.setTextColor(Color.parseColor("#47EBEB"));
        } else if (status == 0) {
            viewHolder.checkbox.setChecked(false);
            viewHolder.tvSetDefault.setTextColor(Color.parseColor("#999999"));
        }


        // Listeners are replaced on every bind, so a recycled row never reports its earlier item.
        // The position they send is the one captured when this row was bound.
        viewHolder.linearCheckDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickCallback.onClick_default(position, String.valueOf(id));
            }
        });
        viewHolder.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickCallback.onClick_delete(position, String.valueOf(id));
            }
        });

        viewHolder.textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit reports only the position; the caller looks the bean up itself, for example
                // through getdata.
                itemOnClickCallback.onClick_edit(position);
            }
        });

        viewHolder.linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickCallback.onViewClick(position,String.valueOf(id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of an exception.
        return data != null ? data.size() : 0;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.text_address)
        TextView textAddress;
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.text_delete)
        TextView textDelete;
        @Bind(R.id.text_edit)
        TextView textEdit;
        @Bind(R.id.tv_set_default)
        TextView tvSetDefault;
        @Bind(R.id.linear_check_default)
        LinearLayout linearCheckDefault;
        @Bind(R.id.linear_all)
        LinearLayout linearAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that owns the list. Default, delete and whole-row taps carry the
     * address id as a String, and edit carries only the position.
     */
    public interface ItemOnClickCallback {
        void onClick_delete(int position, String id);

        void onClick_default(int position, String id);

        void onClick_edit(int position);

        void onViewClick(int position, String id);
    }
}
