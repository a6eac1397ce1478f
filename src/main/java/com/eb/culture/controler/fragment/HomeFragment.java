/*
 * Shows the shop's home screen: an image carousel, a header with category tiles and an activity
 * picture, and a paged product list, plus buttons for search and the shopping cart. onCreateView
 * binds the views, builds the list adapter with the header, and sends four StoreModel requests.
 * Each answer comes back through storeListener, which fills the carousel, the tiles, the activity
 * picture or the list. Paging state lives in listPagePosition and isLoadMoreState. The adapter's
 * load-more callback and the listener's list and error callbacks all share it.
 */
package com.eb.culture.controler.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.NewCommodityAdapter;
import com.eb.culture.controler.home.SearchActivity;
import com.eb.culture.controler.store_activity.ActivityActivity;
import com.eb.culture.controler.store_activity.ActivityDetailsActivity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.controler.store_activity.CommoditySortActivity;
import com.eb.culture.controler.store_activity.ShoppingCartActivity;
import com.eb.culture.model.bean.GetActivityListBean;
import com.eb.culture.model.bean.GetCommodityListBean;
import com.eb.culture.model.bean.GetCommoditySortBean;
import com.eb.culture.model.bean.StoreCarouselBean;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.PicassoImageLoader;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home-商城fragment
 * 包括购物车、顶部轮播图、产品列表,分类
 */
public class HomeFragment extends Fragment {

    /**
     * Filled by HomeFragment$$ViewBinder when onCreateView calls ButterKnife.bind, and null before
     * that.
     */
    @Bind(R.id.banner_home)
    Banner bannerHome;
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.float_goShoppingCart)
    FloatingActionButton floatGoShoppingCart;


    /**
     * Holds the product rows plus the header view. Paging reports to it through loadMoreEnd,
     * loadMoreComplete and loadMoreFail.
     */
    private NewCommodityAdapter newCommodityAdapter;
    private StoreModel storeModel;
    /**
     * Kept from the last category answer so that a tile tap can pass the whole list on. It stays
     * null until that answer arrives.
     */
    private GetCommoditySortBean getCommoditySortBean;
    private GetActivityListBean getActivityListBean;
    /**
     * These views are looked up in the header by initHeaderView rather than bound by ButterKnife,
     * because the header is inflated separately and handed to the adapter.
     */
    private LinearLayout ll_all;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private LinearLayout ll4;
    private LinearLayout ll5;
    private LinearLayout ll6;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView image4;
    private ImageView image5;
    private ImageView image6;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private TextView text4;
    private TextView text5;
    private TextView text6;
    private ImageView image_activity;
    private TextView text_activity_name;
    private LinearLayout ll_activity_more;

    /**
     * Number of the list page last requested, starting at 1. The load-more callback raises it
     * before asking, and a failed load-more lowers it again.
     */
    private int listPagePosition = 1;
    /**
     * Set when the adapter asks for another page. The error callback uses it to tell a failed page
     * load from failures of other requests on the same listener.
     */
    private boolean isLoadMoreState = false;

    /**
     * Receives the StoreModel answers for this fragment. Each override calls super before acting.
     */
    StoreListener storeListener = new StoreListener() {
        @Override
        public void returnErrorResult(String errorMessage, int errorCode) {
            super.returnErrorResult(errorMessage, errorCode);
            // Only a load-more page is rolled back. Say page 3 fails: listPagePosition drops to 2
            // and the adapter is told the load failed, so the next load-more request raises it to
            // 3 and asks for page 3 again. A failure on page 1 changes nothing.
            if (listPagePosition > 1) {
                if (isLoadMoreState) {
                    listPagePosition--;
                    newCommodityAdapter.loadMoreFail();
                    isLoadMoreState = false;
                }
            }
        }

        @Override
        public void returnStoreCarousel(StoreCarouselBean storeCarouselBean) {
            super.returnStoreCarousel(storeCarouselBean);
            initHomeBanner(storeCarouselBean);

        }

        @Override
        public void returnCommoditySort(GetCommoditySortBean getCommoditySortBean) {
            super.returnCommoditySort(getCommoditySortBean);
            // Stored so that startCommoditySort can hand the full category list to the next
            // screen.
            HomeFragment.this.getCommoditySortBean = getCommoditySortBean;
            // ll_all is null until initHeaderView has run. post queues the visibility change to
            // run on the UI thread, whichever thread delivers this callback.
            if (ll_all != null) {
                ll_all.post(new Runnable() {
                    @Override
                    public void run() {
                        ll_all.setVisibility(View.VISIBLE);
                    }
                });
            }


            initCommoditySort(getCommoditySortBean);
        }

        @Override
        public void returnActivityList(GetActivityListBean getActivityListBean) {
            super.returnActivityList(getActivityListBean);
            // The header shows the first activity's picture, and a tap on it opens that activity.
            // An empty list leaves the field null.
            if (getActivityListBean.getDATA().size() > 0) {
                HomeFragment.this.getActivityListBean = getActivityListBean;
                Picasso.with(getActivity())
                        .load("http://media.example/" + getActivityListBean.getDATA().get(0).getPicture())
                        .into(image_activity);
            }
        }

        @Override
        public void returnCommodityList(GetCommodityListBean getCommodityListBean) {
            super.returnCommodityList(getCommodityListBean);
            // Page 1 replaces the adapter's data, and later pages append to it. An empty page at
            // either point calls loadMoreEnd to end paging; an empty page 1, for example, leaves
            // only the header.
            if (listPagePosition == 1) {
                if (getCommodityListBean.getDATA().size() == 0) {
                    newCommodityAdapter.loadMoreEnd();
                } else {
                    newCommodityAdapter.setNewData(getCommodityListBean.getDATA());
                    newCommodityAdapter.loadMoreComplete();
                }
            } else {
                if (getCommodityListBean.getDATA().size() == 0) {
                    newCommodityAdapter.loadMoreEnd();
                } else {
                    newCommodityAdapter.addData(getCommodityListBean.getDATA());
                    newCommodityAdapter.loadMoreComplete();
                }
            }

        }

    };


    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // This must run before recycler is used below, since the bound fields are null until then.
        ButterKnife.bind(this, view);
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setFocusableInTouchMode(false);
        newCommodityAdapter = new NewCommodityAdapter(getActivity(), new ArrayList<GetCommodityListBean.DATABean>());

        // The header is inflated with no parent and added to the adapter above the products, so it
        // scrolls with the list.
        LinearLayout headerView = (LinearLayout) View.inflate(getActivity(), R.layout.layout_home_header, null);
        initHeaderView(headerView);
        newCommodityAdapter.addHeaderView(headerView);

        recycler.setAdapter(newCommodityAdapter);
        // Passing recycler ties the load-more trigger to that list. The page number is raised
        // before the request, so returnCommodityList sees a page above 1 and appends.
        newCommodityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMoreState = true;
                listPagePosition++;
                storeModel.getCommodityListBean(null, String.valueOf(listPagePosition));

            }
        }, recycler);

        newCommodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                NewCommodityAdapter newCommodityAdapter = (NewCommodityAdapter) adapter;
                // The details screen gets the product id as a string under goods_id, with page set
                // to 0.
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", newCommodityAdapter.getData().get(position).getId() + "");
                bundle.putInt("page", 0);
                IntentUtil.startActivity(getActivity(), CommodityDetailsActivity.class, bundle);
            }
        });
        // The list request uses listPagePosition, still 1 here, so its answer takes the replace
        // branch of returnCommodityList. The activity list is always requested as page 1.
        storeModel.getStoreCarousel();
        storeModel.getCommoditySortBean(null);
        storeModel.getCommodityListBean(null, String.valueOf(listPagePosition));
        storeModel.getActivityList(null, "1");


        return view;
    }

    /**
     * Looks up the header's views and attaches their click handlers. onCreateView calls it before
     * any request goes out, so the callbacks find these fields set.
     */
    private void initHeaderView(LinearLayout headerView) {
        ll_all = (LinearLayout) headerView.findViewById(R.id.ll_all);
        ll1 = (LinearLayout) headerView.findViewById(R.id.ll_1);
        image1 = (ImageView) headerView.findViewById(R.id.image_1);
        text1 = (TextView) headerView.findViewById(R.id.text_1);
        ll2 = (LinearLayout) headerView.findViewById(R.id.ll_2);
        image2 = (ImageView) headerView.findViewById(R.id.image_2);
        text2 = (TextView) headerView.findViewById(R.id.text_2);
        ll3 = (LinearLayout) headerView.findViewById(R.id.ll_3);
        image3 = (ImageView) headerView.findViewById(R.id.image_3);
        text3 = (TextView) headerView.findViewById(R.id.text_3);
        ll4 = (LinearLayout) headerView.findViewById(R.id.ll_4);
        image4 = (ImageView) headerView.findViewById(R.id.image_4);
        text4 = (TextView) headerView.findViewById(R.id.text_4);
        ll5 = (LinearLayout) headerView.findViewById(R.id.ll_5);
        image5 = (ImageView) headerView.findViewById(R.id.image_5);
        text5 = (TextView) headerView.findViewById(R.id.text_5);
        ll6 = (LinearLayout) headerView.findViewById(R.id.ll_6);
        image6 = (ImageView) headerView.findViewById(R.id.image_6);
        text6 = (TextView) headerView.findViewById(R.id.text_6);

        image_activity = (ImageView) headerView.findViewById(R.id.image_activity);
        text_activity_name = (TextView) headerView.findViewById(R.id.text_activity_name);
        ll_activity_more = (LinearLayout) headerView.findViewById(R.id.ll_activity_more);

        // Each tile passes an index to startCommoditySort, and the sort screen receives it as
        // "position". Tiles 1 to 5 pass 0 to 4, and ll6 passes 0.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommoditySort(0);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommoditySort(1);
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommoditySort(2);
            }
        });
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommoditySort(3);
            }
        });
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommoditySort(4);
            }
        });
        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommoditySort(0);
            }
        });


        // Opens the first entry of getActivityListBean, which returnActivityList sets from a list
        // with entries. It does nothing while that is null.
        image_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityListBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", getActivityListBean.getDATA().get(0).getId());
                    IntentUtil.startActivity(getActivity(), ActivityDetailsActivity.class, bundle);
                }
            }
        });

        // Opens the full activity list with no extras.
        ll_activity_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(getActivity(), ActivityActivity.class);
            }
        });

    }

    /**
     * Fills tiles 1 to 5 from category entries 0 to 4 in order, so the answer needs at least five
     * entries. Tile 6's image and text are not set here.
     */
    private void initCommoditySort(GetCommoditySortBean getCommoditySortBean) {
        Picasso.with(getActivity())
                .load("http://shop.example/" + getCommoditySortBean.getDATA().get(0).getThumb())
                .into(image1);
        Picasso.with(getActivity())
                .load("http://shop.example/" + getCommoditySortBean.getDATA().get(1).getThumb())
                .into(image2);
        Picasso.with(getActivity())
                .load("http://shop.example/" + getCommoditySortBean.getDATA().get(2).getThumb())
                .into(image3);
        Picasso.with(getActivity())
                .load("http://shop.example/" + getCommoditySortBean.getDATA().get(3).getThumb())
                .into(image4);
        Picasso.with(getActivity())
                .load("http://shop.example/" + getCommoditySortBean.getDATA().get(4).getThumb())
                .into(image5);


        // Tile captions come from the same entries as the images above, so tile n shows entry
        // n-1's name and thumbnail.
        text1.setText(getCommoditySortBean.getDATA().get(0).getName());
        text2.setText(getCommoditySortBean.getDATA().get(1).getName());
        text3.setText(getCommoditySortBean.getDATA().get(2).getName());
        text4.setText(getCommoditySortBean.getDATA().get(3).getName());
        text5.setText(getCommoditySortBean.getDATA().get(4).getName());


    }


    /**
     * Builds each image address by prefixing the entry's pic path, in the answer's order. It then
     * sets the DepthPage transition, auto-play every 3000 ms and a right-side indicator. start is
     * called last, once the images and settings are in place.
     */
    private void initHomeBanner(StoreCarouselBean storeCarouselBean) {
        List<String> images = new ArrayList<>();
        for (StoreCarouselBean.DATABean dataBean : storeCarouselBean.getDATA()) {
            images.add("http://shop.example" + dataBean.getPic());
        }
        bannerHome.setImageLoader(new PicassoImageLoader());
        bannerHome.setImages(images);
        bannerHome.setBannerAnimation(Transformer.DepthPage);
        bannerHome.isAutoPlay(true);
        bannerHome.setDelayTime(3000);
        bannerHome.setIndicatorGravity(BannerConfig.RIGHT);
        bannerHome.start();
    }


    /**
     * Reached through the binder's debouncing listeners. The view id picks either the search
     * screen or the shopping cart, and any other id does nothing.
     */
    @OnClick({R.id.edit_search, R.id.float_goShoppingCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.float_goShoppingCart:
                //跳转到购物车页面
                Intent intent1 = new Intent(getActivity(), ShoppingCartActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Hands the full category list and the tapped index to CommoditySortActivity. The cast
     * requires the list returned by getDATA to be Serializable. Taps before the category answer
     * arrives do nothing.
     */
    private void startCommoditySort(int position) {
        if (getCommoditySortBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommoditySortBean", (Serializable) getCommoditySortBean.getDATA());
            bundle.putInt("position", position);
            IntentUtil.startActivity(getActivity(), CommoditySortActivity.class, bundle);
        }

    }

}
