/*
 * Shows a paged list of user stories of type "7" in a pull-to-refresh list and opens other screens
 * from its rows. initData creates a ParkModel, registers parkListener, sets up the adapter and
 * widget, then requests page 1. Later requests come from pull-to-refresh, which goes back to page
 * 1, or from the adapter's load-more, which asks for the next page. Both paths share
 * listPagePosition, and parkListener reads it when a reply arrives to decide whether to replace or
 * append rows. Taps open the designer introduction, a payment screen or a picture viewer.
 */
package com.eb.culture.controler.fragment.park_fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.DesignerAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.park_activity.DesignerIntroduceActivity;
import com.eb.culture.controler.park_activity.ServerContentActivity;
import com.eb.culture.model.bean.GetUserStoriesBean;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Shigong_Fragment extends V4_BaseFragment implements DesignerAdapter.OnClickPicturesListener{
    private final String userStoriesType = "7";
    /**
     * One-based number of the page last requested. It is raised before a load-more request and
     * lowered again if that request fails, so it names the page the pending reply belongs to.
     */
    private int listPagePosition = 1;
    private ParkModel parkModel;
    @Bind(R.id.recycle)
    PullLoadMoreRecyclerView recyclerview;
    DesignerAdapter designerAdapter;
    /**
     * Receives ParkModel replies. Both callbacks first end the refresh indicator, whether the
     * reply is data or an error.
     */
    ParkListener parkListener = new ParkListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            recyclerview.setPullLoadMoreCompleted();                //关闭刷新
            // Only a failed load-more is undone. If page 3 fails, the position goes back to 2, so
            // the next load-more asks for page 3 again. A failed page-1 load leaves the current
            // rows and paging untouched.
            if (listPagePosition > 1) {
                listPagePosition--;
                designerAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnUserStories(GetUserStoriesBean getUserStoriesBean) {
            super.returnUserStories(getUserStoriesBean);
            recyclerview.setPullLoadMoreCompleted();
            // Page 1 replaces all rows, and fewer than 10 rows counts as the last page. For
            // example, 7 rows ends loading, while 10 rows allows another load-more.
            if (listPagePosition == 1) {
                designerAdapter.setNewData(getUserStoriesBean.getDATA());
                if (getUserStoriesBean.getDATA().size() < 10) {
                    designerAdapter.loadMoreEnd();
                } else {
                    designerAdapter.loadMoreComplete();
                }
            } else {
                // Later pages are appended, and only an empty page ends loading. A short page of 4
                // rows is added and still allows one more request.
                if (getUserStoriesBean.getDATA().size() == 0) {
                    designerAdapter.loadMoreEnd();
                } else {
                    designerAdapter.addData(getUserStoriesBean.getDATA());
                    designerAdapter.loadMoreComplete();
                }
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.main_order_fragment;
    }

    @Override
    protected void initData() {
        // The listener is registered and the adapter built before the first request, because the
        // callbacks use both recyclerview and designerAdapter.
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        initRecyclerView();
        recyclerview.setRefreshing(true);
        parkModel.getUserStories(userStoriesType,""+listPagePosition);
    }

    private void initRecyclerView() {
        designerAdapter = new DesignerAdapter(getActivity(), new ArrayList<GetUserStoriesBean.DATABean>());
        recyclerview.setLinearLayout();
        // The adapter drives load-more and is tied to the widget's inner RecyclerView. It advances
        // the page before requesting it.
        designerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listPagePosition++;
                parkModel.getUserStories(userStoriesType,""+listPagePosition);
            }
        }, recyclerview.getRecyclerView());
        designerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's user id, as a string, to the introduction screen.
                bundle.putString("user_id", designerAdapter.getData().get(position).getUser_id()+"");
                IntentUtil.startActivity(getActivity(), DesignerIntroduceActivity.class, bundle);
            }
        });
        designerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a child view of a row starts ServerContentActivity with a
                // JsonProgramPayEntity whose only field set is the row's user id as the receiving
                // user.
                JsonProgramPayEntity jsonProgramPayEntity = new JsonProgramPayEntity();
                jsonProgramPayEntity.setTo_user_id(designerAdapter.getData().get(position).getUser_id()+"");
                Bundle bundle = new Bundle();
                bundle.putSerializable("JsonProgramPayEntity", jsonProgramPayEntity);
                IntentUtil.startActivity(getActivity(), ServerContentActivity.class, bundle);
            }
        });
        designerAdapter.setOnClickPicturesListener(this);
        recyclerview.setAdapter(designerAdapter);
        // The widget's own push-up loading is turned off, so paging comes only from the adapter
        // listener above, and onLoadMore below does nothing.
        recyclerview.setPushRefreshEnable(false);
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging to page 1, so the reply replaces the list instead of being
                // appended.
                listPagePosition = 1;
                parkModel.getUserStories(userStoriesType,""+listPagePosition);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Splits the row's comma-separated picture names, prefixes each with the image host, and opens
     * the viewer at the tapped picture. For example, "a.jpg,b.jpg" with childPosition 1 shows two
     * images, starting at the second.
     */
    @Override
    public void onClickPictures(View view, int parentPosition, int childPosition) {
        List<String> list = Arrays.asList(designerAdapter.getData().get(parentPosition).getPictures().split(","));
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0 ; i < list.size() ; i++ ){
            arrayList.add("http://images.example/" + list.get(i));
        }
        startPicturesPlueDialog(getActivity(), arrayList ,childPosition);
    }
}
