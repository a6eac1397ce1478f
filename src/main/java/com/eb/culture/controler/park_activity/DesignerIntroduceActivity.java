/*
 * Shows one designer's profile: avatar, name, area, years of work, bio, a vertical list of
 * comments and a two-column grid of cases. All of it is filled from a single ParkModel request for
 * the user_id passed in the bundle. initData registers the listener, sets up the views and
 * checkbox handlers, shows a loading dialog and then sends the request. The listener's callbacks
 * close the dialog and hand the result to setReturnData. Checking "subscribe" opens
 * ServerContentActivity with a pay entity for this user, and checking "attention" sends a follow
 * request whose reply message is toasted. The "more" row opens ParkCaseAllCommentActivity for the
 * same user id.
 */
package com.eb.culture.controler.park_activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.DesignerIntroduce_CommentAdapter;
import com.eb.culture.controler.adapter.DesignerIntroduce_PictureShowAdapter;
import com.eb.culture.model.bean.AttentionUserBean;
import com.eb.culture.model.bean.GetMyParkCaseDetailsBean;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.views.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DesignerIntroduceActivity extends BaseActivity {

 /**
  * Filled by the generated ViewBinder from the matching ids, so each annotation id and field type
  * must agree with the layout.
  */
 @Bind(R.id.img_return)
 ImageView imgReturn;
 @Bind(R.id.text_tile)
 TextView textTile;
 @Bind(R.id.text_right)
 TextView textRight;
 @Bind(R.id.roundImage_designer_head_portrait)
 RoundImageView roundImageDesignerHeadPortrait;
 @Bind(R.id.tv_designer_name)
 TextView tvDesignerName;
 @Bind(R.id.tv_designer_address)
 TextView tvDesignerAddress;
 @Bind(R.id.tv_designer_year)
 TextView tvDesignerYear;
 @Bind(R.id.checkbox_subscribe)
 CheckBox checkboxSubscribe;
 @Bind(R.id.text_subscribe)
 TextView textSubscribe;
 @Bind(R.id.ll_subscribe)
 LinearLayout llSubscribe;
 @Bind(R.id.checkbox_attention)
 CheckBox checkboxAttention;
 @Bind(R.id.text_attention)
 TextView textAttention;
 @Bind(R.id.ll_attention)
 LinearLayout llAttention;
 @Bind(R.id.tv_content)
 TextView tvContent;
 @Bind(R.id.recycler_commentDetails)
 RecyclerView recyclerCommentDetails;
 @Bind(R.id.recycle_case)
 RecyclerView recycleCase;
 @Bind(R.id.ll_designer)
 LinearLayout llDesigner;
 @Bind(R.id.ll_activity_more)
 LinearLayout llActivityMore;

 /**
  * Created in initData. The listener is attached before any request is sent, so every reply
  * reaches parkListener.
  */
 private ParkModel parkModel;
 private String userId;
 private DesignerIntroduce_CommentAdapter commentAdapter;
 private DesignerIntroduce_PictureShowAdapter pictureShowAdapter;
 /**
  * Never changes on this screen. It is only sent once, as the page string "1".
  */
 private int listPagePosition = 1;

 /**
  * Every callback that handles a reply stops the loading dialog that was started before the
  * request.
  */
 ParkListener parkListener = new ParkListener() {
  @Override
  public void returnErrorResult(String msg, int code) {
   super.returnErrorResult(msg, code);
   // On failure only the dialog closes, and the views keep whatever they showed before.
   stopLoadingDialog();
  }

  @Override
  public void returnMyParkCaseDetails(GetMyParkCaseDetailsBean getMyParkCaseDetailsBean) {
   super.returnMyParkCaseDetails(getMyParkCaseDetailsBean);
   stopLoadingDialog();
   setReturnData(getMyParkCaseDetailsBean);
  }

  @Override
  public void returnAttentionUser(AttentionUserBean attentionUserBean) {
   super.returnAttentionUser(attentionUserBean);
   stopLoadingDialog();
   // Shows the message text returned by the follow request.
   ToastUtils.show(attentionUserBean.getMessage());
  }

 };

 @Override
 protected void initView(Bundle savedInstanceState) {
  setContentView(R.layout.activity_designer_details);

 }

 @Override
 protected void initData() {
  parkModel = new ParkModel();
  parkModel.setParkListener(parkListener);

  // This one id is reused for the profile request, the follow request, the subscribe entity and
  // the all-comments screen.
  userId = bundle.getString("user_id");

  initTitle();
  initRecyclerView();
  initAttentionRadio();
  llDesigner.setFocusableInTouchMode(true);
  llDesigner.requestFocus();

  checkboxSubscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only a change to checked acts. Unchecking sends nothing, and each new check opens the
    // service screen again.
    if (isChecked){
     JsonProgramPayEntity jsonProgramPayEntity = new JsonProgramPayEntity();
     jsonProgramPayEntity.setTo_user_id(userId);

     // This local bundle shadows the inherited `bundle` field, so the incoming extras are left
     // untouched.
     Bundle bundle = new Bundle();
     bundle.putSerializable("JsonProgramPayEntity",jsonProgramPayEntity);
     IntentUtil.startActivity(DesignerIntroduceActivity.this,ServerContentActivity.class,bundle);
    }
   }
  });

  // The dialog is closed by either returnMyParkCaseDetails or returnErrorResult.
  startLoadingDialog();
  // The page number is sent as a string, so 1 becomes "1".
  parkModel.getMyParkCaseShowInfo(userId, ""+listPagePosition);
 }

 private void initAttentionRadio() {
  checkboxAttention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    // Follow is sent only on a change to checked, and each re-check sends another request with its
    // own dialog.
    if (b){
     startLoadingDialog();
     parkModel.getAttentionUser(userId);
    }
   }
  });
 }

 private void initRecyclerView() {
  LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
  linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
  linearLayoutManager.setSmoothScrollbarEnabled(true);
  // Auto-measure, with nested scrolling turned off below, lets each list take its full content
  // height inside the outer scrolling layout instead of scrolling by itself.
  linearLayoutManager.setAutoMeasureEnabled(true);
  recyclerCommentDetails.setLayoutManager(linearLayoutManager);
  recyclerCommentDetails.setHasFixedSize(true);
  recyclerCommentDetails.setNestedScrollingEnabled(false);

  // A span count of 2 puts the cases in rows of two.
  GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
  gridLayoutManager.setSmoothScrollbarEnabled(true);
  gridLayoutManager.setAutoMeasureEnabled(true);
  recycleCase.setLayoutManager(gridLayoutManager);
  recycleCase.setHasFixedSize(true);
  recycleCase.setNestedScrollingEnabled(false);

  // Both adapters start empty and are filled in one step by setNewData when the profile reply
  // arrives.
  commentAdapter = new DesignerIntroduce_CommentAdapter(this, new ArrayList<>());
  recyclerCommentDetails.setAdapter(commentAdapter);

  pictureShowAdapter = new DesignerIntroduce_PictureShowAdapter(this, new ArrayList<>());
  pictureShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    Bundle bundle = new Bundle();
    // position indexes the adapter's current data, and the numeric id is turned into a string, so
    // id 42 becomes "42" under "case_id".
    bundle.putString("case_id", ""+pictureShowAdapter.getData().get(position).getId());
    IntentUtil.startActivity(DesignerIntroduceActivity.this,CaseDetailsActivity.class,bundle);
   }
  });
  recycleCase.setAdapter(pictureShowAdapter);


 }

 private void setReturnData(GetMyParkCaseDetailsBean getMyParkCaseDetailsBean) {
  // The avatar value from the reply is appended to a fixed base URL, and Picasso loads the image
  // into the round view.
  Picasso.with(this)
    .load("http://app.example/"+getMyParkCaseDetailsBean.getDATA().getAvatars())
    .into(roundImageDesignerHeadPortrait);

  tvDesignerName.setText(getMyParkCaseDetailsBean.getDATA().getNickname());
  tvDesignerAddress.setText(getMyParkCaseDetailsBean.getDATA().getArea());
  // Work time gets a 年 suffix, so 5 is shown as "5年".
  tvDesignerYear.setText(getMyParkCaseDetailsBean.getDATA().getWork_time()+"年");
  tvContent.setText(getMyParkCaseDetailsBean.getDATA().getPersonal());

  // setNewData replaces the list rather than appending, so a repeated reply does not duplicate
  // comments.
  commentAdapter.setNewData(getMyParkCaseDetailsBean.getDATA().getComment());

  pictureShowAdapter.setNewData(getMyParkCaseDetailsBean.getDATA().getUser_case());

 }

 private void initTitle() {
  textTile.setText("详情");
 }

 @Override
 protected boolean getStatusBarColor() {
  return false;
 }

 @OnClick({R.id.ll_activity_more, R.id.img_return})
 public void onClick(View view) {
  // Only the two ids registered by the binder's listeners reach this switch.
  switch (view.getId()) {
   case R.id.ll_activity_more:
    Bundle bundle = new Bundle();
    // Uses the same "user_id" key that ParkCaseAllCommentActivity reads in its initData.
    bundle.putString("user_id",userId);
    IntentUtil.startActivity(DesignerIntroduceActivity.this, ParkCaseAllCommentActivity.class,bundle);
    break;
   case R.id.img_return:
    finish();
    break;
  }
 }


}
