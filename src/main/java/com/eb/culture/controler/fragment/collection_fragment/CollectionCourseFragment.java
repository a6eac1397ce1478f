/*
 * Shows the user's collected courses in a paged list that reloads on pull-to-refresh and asks for
 * later pages while scrolling. Tapping a row opens the course detail, and tapping a child view of
 * a row deletes that collection entry. One SelfModel sends every request, and its listener answers
 * here. The listener uses the shared listPagePosition and loadingMore to tell a first page, a
 * later page and a delete apart. After a successful delete, the list is reloaded from page 1.
 */
package com.eb.culture.controler.fragment.collection_fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.CollectionCourseAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.model.bean.DeleteCollectionBean;
import com.eb.culture.model.bean.GetCollectionCourseBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class CollectionCourseFragment extends V4_BaseFragment {
    private SelfModel selfModel;
    private String collectionType = "2";//收藏类别 1-商品，2-课程
    private CollectionCourseAdapter courseAdapter;
    /**
     * One-based number of the page asked for last; set to 1 by onRefresh and raised by one for
     * each load-more.
     */
    private int listPagePosition = 1;
    /**
     * True while a load-more page is asked for, so only its failure rolls the page back and not
     * a failed delete.
     */
    private boolean loadingMore;
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;

    @Override
    protected int setLayoutId() {
        // Inflates the same layout as the goods list, which provides the recycler id bound below.
        return R.layout.fragment_collection_commodity;
    }

    @Override
    protected void initData() {
        // The listener is attached before the first refresh, so the reply for page 1 is delivered
        // here.
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
        initRecycler();
        // Shows the spinner and runs onRefresh, which asks for page 1.
        recycler.setRefreshing(true);
        recycler.refresh();
    }

    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnGetCollectionCourse(GetCollectionCourseBean getCollectionCourseBean) {
            super.returnGetCollectionCourse(getCollectionCourseBean);
            loadingMore = false;
            recycler.setPullLoadMoreCompleted();
            // Page 1 replaces the list. When it is empty, an empty view with a message is shown in
            // its place and load-more is not marked complete.
            if (listPagePosition == 1) {
                courseAdapter.setNewData(getCollectionCourseBean.getDATA());
                if (getCollectionCourseBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    textView.setText("暂时没有收藏的课程");
                    courseAdapter.setEmptyView(view);
                } else {
                    courseAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page marks the end of the data, and no further load-more requests
                // are made.
                if (getCollectionCourseBean.getDATA().size() == 0) {
                    courseAdapter.loadMoreEnd();
                } else {
                    courseAdapter.addData(getCollectionCourseBean.getDATA());
                    courseAdapter.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnDeleteCollection(DeleteCollectionBean deleteCollectionBean) {
            super.returnDeleteCollection(deleteCollectionBean);
            stopLoadingDialog();
            ToastUtils.show(deleteCollectionBean.getMessage());
            // Reloads from page 1 so the deleted course leaves the list, because onRefresh resets
            // the counter.
            recycler.setRefreshing(true);
            recycler.refresh();
        }

        @Override
        public void returnErrorResult(String errorMes, int errorType) {
            super.returnErrorResult(errorMes, errorType);
            stopLoadingDialog();
            // Stops the pull spinner for every failure, including a failed delete.
            recycler.setPullLoadMoreCompleted();
            // Only a failed later page is undone. For example, if page 2 fails, the counter
            // returns to 1, and the next load-more asks for page 2 again.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
                courseAdapter.loadMoreFail();
            }
        }
    };

    private void initRecycler() {
        courseAdapter = new CollectionCourseAdapter(getActivity(), new ArrayList<>());
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SchoolCourseDetailActivity.class);
                // The detail screen gets the clicked row's course id as the course_id extra.
                intent.putExtra("course_id", ((CollectionCourseAdapter) adapter).getData().get(position).getCourse_id());//课程id
                startActivity(intent);
            }
        });
        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startLoadingDialog();
                // Sends the entry's id as a string with collection type 2.
                selfModel.deleteCollectionCommodityOrCourse(((CollectionCourseAdapter) adapter).getData().get(position).getId() + "", collectionType);
            }
        });
        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request so the reply is treated as a later
                // page.
                listPagePosition++;
                loadingMore = true;
                selfModel.getMyCollectionList(collectionType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(courseAdapter);
        // The view's pull-up loading is switched off, so only the adapter's load-more listener
        // pages and onLoadMore is left empty.
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                listPagePosition = 1;
                // Clearing loadingMore means a failed refresh keeps the page number at 1.
                loadingMore = false;
                selfModel.getMyCollectionList(collectionType, String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
}
