/*
 * Shows every comment for one user, page by page, through ParkModel. The pull-to-refresh widget
 * drives page 1 and the adapter's load-more drives later pages. Both paths share listPagePosition,
 * which returnMyParkAllComment reads to decide between replacing the list and appending to it, and
 * which error handling rolls back. After each successful page the title shows the running comment
 * count.
 */
package com.eb.culture.controler.park_activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.ParkAllCommentAdapter;
import com.eb.culture.model.bean.GetMyParkAllCommentBean;
import com.eb.culture.model.bean.GetUserStoriesBean;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class ParkCaseAllCommentActivity extends BaseActivity {

 @Bind(R.id.img_return)
 ImageView imgReturn;
 @Bind(R.id.text_tile)
 TextView textTile;
 @Bind(R.id.text_right)
 TextView textRight;
 @Bind(R.id.recycler)
 PullLoadMoreRecyclerView recycler;

 private ParkModel parkModel;
 private String userId;
 /**
  * Goes up by one before each load-more request, resets to 1 on refresh, and drops back by one
  * when a later page fails.
  */
 private int listPagePosition = 1;
 private ParkAllCommentAdapter adapter;
 ParkListener parkListener = new ParkListener() {
  @Override
  public void returnErrorResult(String msg, int code) {
   super.returnErrorResult(msg, code);
   recycler.setPullLoadMoreCompleted();
   // Only later pages roll back. For example, a failed request for page 3 sets it to 2, so the
   // next load-more asks for page 3 again.
   if (listPagePosition > 1) {
    listPagePosition--;
    adapter.loadMoreFail();
   }
  }

  @Override
  public void returnMyParkAllComment(GetMyParkAllCommentBean getMyParkAllCommentBean) {
   super.returnMyParkAllComment(getMyParkAllCommentBean);
   recycler.setPullLoadMoreCompleted();
   if (listPagePosition == 1) {
    adapter.setNewData(getMyParkAllCommentBean.getDATA().getComment());

    // Ten is treated as the page size: a first page with fewer than 10 items marks the end, so
    // load-more is never triggered.
    if (getMyParkAllCommentBean.getDATA().getComment().size() < 10) {
     adapter.loadMoreEnd();
    } else {
     adapter.loadMoreComplete();
    }

   } else {

    // An empty later page marks the end and leaves the shown list unchanged.
    if (getMyParkAllCommentBean.getDATA().getComment().size() == 0) {
     adapter.loadMoreEnd();
    } else {
     adapter.addData(getMyParkAllCommentBean.getDATA().getComment());
     adapter.loadMoreComplete();
    }
   }
   // The title count is the number of comments shown, for example 13 after a first full page and
   // a second of 3.
   textTile.setText("全部评价("+adapter.getData().size()+")");
  }

  @Override
  public void returnUserStories(GetUserStoriesBean getUserStoriesBean) {
   super.returnUserStories(getUserStoriesBean);
  }
 };

 @Override
 protected void initView(Bundle savedInstanceState) {
  setContentView(R.layout.activity_parkcase_allcomment);
 }

 @Override
 protected void initData() {
  userId = bundle.getString("user_id");
  initTitle();
  initRecyclerView();
  parkModel = new ParkModel();
  parkModel.setParkListener(parkListener);
  // parkModel must already exist here, because refresh() leads into onRefresh, which sends the
  // page-1 request with it.
  recycler.setRefreshing(true);
  recycler.refresh();
 }

 private void initRecyclerView() {
  adapter = new ParkAllCommentAdapter(this, new ArrayList<>());
  adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
   @Override
   public void onLoadMoreRequested() {
    // The page is raised before the request, so the reply handler sees a value above 1 and
    // appends.
    listPagePosition++;
    parkModel.getMyParkAllCommentInfo(userId, ""+listPagePosition);
   }
  }, recycler.getRecyclerView());

  recycler.setLinearLayout();
  recycler.setAdapter(adapter);
  // Pull-up loading in the widget is switched off, so only the adapter's load-more fetches later
  // pages and the widget's onLoadMore stays empty.
  recycler.setPushRefreshEnable(false);

  recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
   @Override
   public void onRefresh() {
    // Resetting to 1 makes the reply replace the list instead of appending to it.
    listPagePosition = 1;
    parkModel.getMyParkAllCommentInfo(userId, ""+listPagePosition);
   }

   @Override
   public void onLoadMore() {

   }
  });

 }

 private void initTitle() {
  // This placeholder title is replaced with the counted title once the first page arrives.
  textTile.setText("全部评价");
 }

 @Override
 protected boolean getStatusBarColor() {
  return false;
 }

 @OnClick(R.id.img_return)
 public void onViewClicked() {
  finish();
 }
}
