/*
 * Shows the user stories of type "3" as a vertical list that refreshes by pull and loads further
 * pages as the user scrolls. A tap on a row opens the introduce page for its user. A tap on a
 * row's child view opens the server content page with a JsonProgramPayEntity for that user. A tap
 * on a picture opens a picture viewer. initData wires a ParkModel to parkListener and asks for
 * page 1. The refresh and load-more callbacks set listPagePosition, which the listener reads to
 * replace, append or roll back.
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

public class Sheji_Fragment extends V4_BaseFragment implements DesignerAdapter.OnClickPicturesListener {


    @Bind(R.id.recycle)
    PullLoadMoreRecyclerView recyclerview;


    /**
     * Story type sent with every request from this fragment.
     */
    private final String userStoriesType = "3";
    /**
     * Page last asked for; replies for page 1 replace the list and later pages append.
     */
    private int listPagePosition = 1;
    DesignerAdapter designerAdapter;
    private ParkModel parkModel;


    @Override
    protected int setLayoutId() {
        return R.layout.main_order_fragment;

    }

    @Override
    protected void initData() {
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        initRecyclerView();
        recyclerview.setRefreshing(true);
        // The first page is asked for directly, not through refresh, while listPagePosition is
        // still 1.
        parkModel.getUserStories(userStoriesType, listPagePosition + "");


    }

    private void initRecyclerView() {
        designerAdapter = new DesignerAdapter(getActivity(), new ArrayList<>());
        recyclerview.setLinearLayout();
        // The fragment itself takes picture taps through onClickPictures.
        designerAdapter.setOnClickPicturesListener(this);
        designerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", designerAdapter.getData().get(position).getUser_id() + "");
                IntentUtil.startActivity(getActivity(), DesignerIntroduceActivity.class, bundle);
            }
        });
        designerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before sending, and returnErrorResult steps it back on failure. For
                // example, if page 4 fails, listPagePosition returns to 3.
                listPagePosition++;
                parkModel.getUserStories(userStoriesType, listPagePosition + "");
            }
        }, recyclerview.getRecyclerView());
        // Every child click in a row is handled the same way, whatever its view id, and the row's
        // user id becomes to_user_id.
        designerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JsonProgramPayEntity jsonProgramPayEntity = new JsonProgramPayEntity();
                jsonProgramPayEntity.setTo_user_id(designerAdapter.getData().get(position).getUser_id() + "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("JsonProgramPayEntity", jsonProgramPayEntity);
                IntentUtil.startActivity(getActivity(), ServerContentActivity.class, bundle);
            }
        });
        recyclerview.setAdapter(designerAdapter);
        // Pull-up loading of the wrapper is off, so further pages come only from the adapter's
        // load-more listener.
        recyclerview.setPushRefreshEnable(false);
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so its reply replaces the list.
                listPagePosition = 1;
                parkModel.getUserStories(userStoriesType, listPagePosition + "");
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    ParkListener parkListener = new ParkListener() {
        /**
         * 用户故事
         */
        @Override
        public void returnUserStories(GetUserStoriesBean getUserStoriesBean) {
            super.returnUserStories(getUserStoriesBean);
            recyclerview.setPullLoadMoreCompleted();
            if (listPagePosition == 1) {
                designerAdapter.setNewData(getUserStoriesBean.getDATA());
                // A first page with fewer than 10 stories ends paging at once, while 10 or more
                // leaves load-more open. For example, 9 stories call loadMoreEnd.
                if (getUserStoriesBean.getDATA().size() < 10) {
                    designerAdapter.loadMoreEnd();
                } else {
                    designerAdapter.loadMoreComplete();
                }
            } else {
                // Later pages end paging only when empty, so a short non-empty page is appended
                // and one more request is still made.
                if (getUserStoriesBean.getDATA().size() == 0) {
                    designerAdapter.loadMoreEnd();
                } else {
                    designerAdapter.addData(getUserStoriesBean.getDATA());
                    designerAdapter.loadMoreComplete();
                }

            }
        }

        @Override
        public void returnErrorResult(String msg, int requestType) {
            super.returnErrorResult(msg, requestType);
            recyclerview.setPullLoadMoreCompleted();
            // Only a failure while past page 1 steps the page back and marks load-more failed; a
            // failed first page leaves the list as it was.
            if (listPagePosition > 1) {
                listPagePosition--;
                designerAdapter.loadMoreFail();
            }
        }
    };


    /**
     * Builds the full image list of the tapped row and opens the viewer at the tapped picture. The
     * row's pictures text is split on commas and each name gets the fixed media prefix. For
     * example, "a.jpg,b.jpg" with childPosition 1 gives two addresses, and the viewer starts at
     * the second.
     */
    @Override
    public void onClickPictures(View view, int parentPosition, int childPosition) {
        List<String> list = Arrays.asList(designerAdapter.getData().get(parentPosition).getPictures().split(","));
        // Copies into an ArrayList because Arrays.asList returns a fixed-size list backed by the
        // split array.
        ArrayList<String> picturesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            picturesList.add("http://media.example/" + list.get(i));
        }
        startPicturesPlueDialog(getActivity(),picturesList,childPosition);
    }
}
