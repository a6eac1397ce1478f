/*
 * Renders search-result goods rows for SearchGoodsResultActivity on top of BaseQuickAdapter, which
 * inflates adapter_new_commodity_item for each row and calls convert with that row's item. convert
 * fills in price, name and sales text, and loads the thumbnail with Picasso.
 */
package com.eb.culture.controler.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.Main_Search_GoodsBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchGoodsResultAdapter extends BaseQuickAdapter<Main_Search_GoodsBean.DATABean.SearchBean, BaseViewHolder> {

    private Context context;
    private List<Main_Search_GoodsBean.DATABean.SearchBean> list;
    private OnClickListener onClickListener;

    /**
     * The list is handed to BaseQuickAdapter as its data, so setNewData and addData calls from the
     * activity decide what convert receives.
     */
    public SearchGoodsResultAdapter(Context context, List<Main_Search_GoodsBean.DATABean.SearchBean> list) {
        super(R.layout.adapter_new_commodity_item, list);
        this.context = context;
        this.list=list;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, Main_Search_GoodsBean.DATABean.SearchBean item) {
        // The price gets a currency-sign prefix, and the sales volume is followed by a fixed
        // suffix; each value is turned into text by string concatenation.
        helper.setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_content, item.getName())
                .setText(R.id.tv_ispay, item.getSales_volume() + "人付款")
        ;
        //Picasso.with()借用图片的网络地址
        Picasso.with(context).load("http://images.example/" + item.getThumb()).into((ImageView) helper.getView(R.id.img_hear));
    }

    public interface OnClickListener {
        void onViewClick(int poition, String id);
    }

}
