/*
 * Lets the user review each goods item of one order with text and pictures; on submit the pictures
 * are uploaded one entry at a time, then one comment request is sent. initData builds one entry
 * per goods from the order in the bundle and hands that list to the adapter. The adapter's
 * callbacks record the edited entry in parentPosition, then open the picture picker or the
 * full-size viewer, whose results return through onActivityResult. The next button starts a chain
 * driven by parkListener: each upload result moves to the next entry, the last one triggers the
 * submit, and orderListener closes the page on success.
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

import com.gardarix.wxcircleaddpic.PictureSelectorConfig;
import com.gardarix.wxcircleaddpic.PlusImageActivity;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.OrderEvaluationAdapter;
import com.eb.culture.model.bean.GetMyOrderListBean;
import com.eb.culture.model.bean.OrderCommentSubmitBean;
import com.eb.culture.model.bean.ParkImageUploadBean;
import com.eb.culture.model.bean.entity.JsonEvaluationSubmitEntity;
import com.eb.culture.model.bean.entity.JsonOrderEvluationEntity;
import com.eb.culture.model.bean.entity.JsonOrderEvluationEntity.OrderEvluationList;
import com.eb.culture.model.order.OrderListener;
import com.eb.culture.model.order.OrderModel;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:订单评价页面
 */
public class OrderEvaluationActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.btn_next)
    TextView btnNext;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;

    private OrderEvaluationAdapter orderEvaluationAdapter;
    private GetMyOrderListBean.DATABean orderBean;
    /**
     * Holds the per-goods entry list; the adapter is built on this list in initData, and the rest
     * of the class reads entries back through the adapter's getData.
     */
    private JsonOrderEvluationEntity jsonOrderEvluationEntity=new JsonOrderEvluationEntity();
    private ParkModel parkModel;
    private OrderModel orderModel;
    /**
     * Entry index set by the adapter callbacks before the picker or viewer opens; onActivityResult
     * and selectPic use it to know which entry the pictures belong to, so it must be set before
     * those screens start.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * Index of the goods entry whose pictures are being uploaded. Uploads run one entry at a time
     * in list order. The upload callback advances it, and either error callback resets it to 0.
     */
    private int netImageUploadSuccessInt=0;
    /**
     * True from the button tap until the chain ends in an error, so a tap meanwhile starts no second
     * chain on the same index.
     */
    private boolean uploading;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_evaluation);
    }

    @Override
    protected void initData() {
        textTile.setText("立即评价");
        // The order must be put in the bundle under OrderBean before this activity starts; its
        // goods decide how many entries the list has.
        orderBean= (GetMyOrderListBean.DATABean) bundle.getSerializable("OrderBean");
        // Runs before the adapter is made because the adapter is given the entry list built here.
        setJsonOrderEvluationEntity();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        orderEvaluationAdapter=new OrderEvaluationAdapter(this,jsonOrderEvluationEntity.getOrderEvluationLists());
        setAdapterListener();
        recyclerView.setAdapter(orderEvaluationAdapter);
        parkModel=new ParkModel();
        // Each model reports results only to the listener registered here: parkListener drives the
        // upload chain and orderListener ends it.
        parkModel.setParkListener(parkListener);
        orderModel=new OrderModel();
        orderModel.setOrderListener(orderListener);
    }

    /**
     * 适配器点击事件
     */
    private void setAdapterListener(){
        orderEvaluationAdapter.setOnOrderEvaluationOperation(new OrderEvaluationAdapter.OnOrderEvaluationOperation() {
            /**
             * 查看大图
             * @param view
             */
            @Override
            public void showPlusImage(View view,int parentPosition,int childPosition) {
                OrderEvaluationActivity.this.parentPosition = parentPosition;
                OrderEvaluationActivity.this.childPosition=childPosition;
                List<String> pictureList = new ArrayList<>();
                // Collects the compressed-file paths of the tapped entry in list order, so
                // childPosition indexes the same order the viewer receives.
                for (LocalMedia localMedia:orderEvaluationAdapter.getData().get(parentPosition).getPictureList()) {
                    pictureList.add(localMedia.getCompressPath());
                }
                viewPluImg((ArrayList<String>) pictureList,childPosition);
            }

            /**
             * 添加图片
             * @param view
             */
            @Override
            public void addPicture(View view,int parentPosition,int childPosition,int remainNum) {
                OrderEvaluationActivity.this.parentPosition = parentPosition;
                OrderEvaluationActivity.this.childPosition=childPosition;
                selectPic();
            }
        });
    }

    /**
     * 根据订单中的商品生成评价列表
     */
    private void setJsonOrderEvluationEntity(){
        List<OrderEvluationList> orderEvluationList=new ArrayList<>();
        // One entry per goods, in the order's goods order; each starts with its own empty, mutable
        // picture list, which refreshAdapter and onActivityResult later clear and refill in place.
        for (GetMyOrderListBean.DATABean.GoodsBean goodBean:orderBean.getGoods()) {
            OrderEvluationList orderEvaluation=new OrderEvluationList();
            orderEvaluation.setGoodsBean(goodBean);
            orderEvaluation.setPictureList(new ArrayList<LocalMedia>());
            orderEvluationList.add(orderEvaluation);
        }
        jsonOrderEvluationEntity.setOrderEvluationLists(orderEvluationList);
    }

    private void viewPluImg(ArrayList<String> picList,int position) {
        Intent intent = new Intent (OrderEvaluationActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra ("img_list", picList);
        intent.putExtra("position", position);
        // Request code 10 ties the viewer's reply to the second branch of onActivityResult.
        startActivityForResult (intent, 10);
    }

    /**
     * 选择图片
     */
    private void selectPic(){
        // Passes the entry's current pictures and the number 3 to the picker; the chosen set comes
        // back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfigShowSelete(this,3,
                orderEvaluationAdapter.getData().get(parentPosition).getPictureList());

    }

    @OnClick({R.id.img_return, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_next:
                // Starts the upload chain at netImageUploadSuccessInt, which is 0 here; a tap while
                // a run is in progress starts nothing. Each later entry is uploaded from the upload
                // callback, and the comment is submitted only after the last entry.
                if (uploading) break;
                uploading=true;
                startLoadingDialog();
                Map<String, File> fileMap = new HashMap<>();
                for (LocalMedia localMedia:orderEvaluationAdapter.getData().get(netImageUploadSuccessInt).getPictureList()) {
                    // Keyed by compressed path, so two pictures with the same path yield one file
                    // in the upload.
                    fileMap.put(localMedia.getCompressPath(), new File(localMedia.getCompressPath()));
                }
                parkModel.moreImageUpload(fileMap);
                break;
        }
    }

    /**
     * 刷新图片
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Replaces the entry's pictures with the picker result instead of appending; the list is
        // cleared and refilled in place, then handed back to the adapter.
        List<OrderEvluationList> newPicList=orderEvaluationAdapter.getData();
        newPicList.get(parentPosition).getPictureList().clear();
        newPicList.get(parentPosition).getPictureList().addAll(picList);
        orderEvaluationAdapter.setNewData(newPicList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(picList);
        }
        // The viewer replies with result code 11 and the paths still present; only pictures whose
        // path is in that list are kept, in their old order. Example: the entry holds a, b, c and
        // the reply lists a and c, so the entry becomes a, c.
        if (requestCode == 10&&resultCode==11){
            ArrayList<String> remainingPicList = data.getStringArrayListExtra ("img_list");
            List<OrderEvluationList> newPicList=orderEvaluationAdapter.getData();
            List<LocalMedia> newLocalMedia=compareLocalMediaAndString(newPicList.get(parentPosition).getPictureList(),remainingPicList);
            newPicList.get(parentPosition).getPictureList().clear();
            newPicList.get(parentPosition).getPictureList().addAll(newLocalMedia);
            orderEvaluationAdapter.setNewData(newPicList);
        }
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    /**
     * 对比两个集合，获得新的集合
     * @param jsonList
     * @param stringList
     * @return
     */
    private List<LocalMedia> compareLocalMediaAndString(List<LocalMedia> jsonList,ArrayList<String> stringList) {
        HashMap<Integer, LocalMedia> jsonMap = new HashMap<Integer, LocalMedia>();
        HashMap<Integer, String> stringMap = new HashMap<Integer, String>();
        List<LocalMedia> newList = new ArrayList<>();
        for (int i=0;i<jsonList.size();i++) {
            jsonMap.put(i,jsonList.get(i));
        }
        for (int i=0;i<stringList.size();i++) {
            stringMap.put(i,stringList.get(i));
        }
        for (int i=0;i<jsonMap.size();i++) {
            for (int j=0;j<stringMap.size();j++){
                if (jsonMap.get(i).getCompressPath().equals(stringMap.get(j))) {
                    newList.add(jsonMap.get(i));
                }
            }
        }
        return newList;
    }

    /**
     * 获取gsonstring
     * @return
     */
    private JsonEvaluationSubmitEntity getGsonString(){
        Gson gson=new Gson();
        List<String> contentList=new ArrayList<>();
        List<String> goodsIdList=new ArrayList<>();
        List<String> netImagePathList=new ArrayList<>();
        JsonEvaluationSubmitEntity jsonEvaluationSubmitEntity=new JsonEvaluationSubmitEntity();
        // The token comes from preferences and is empty when none is stored.
        jsonEvaluationSubmitEntity.setToken(PreferenceUtils.getValue("token",""));
        jsonEvaluationSubmitEntity.setOrder_id(orderBean.getId());
        // All three lists are filled from the same entry list, so index i of content, goods id and
        // picture path all belong to entry i; the goods id is made a string by concatenation.
        for (int i=0;i<orderEvaluationAdapter.getData().size();i++) {
            contentList.add(orderEvaluationAdapter.getData().get(i).getContent());
        }
        for (int i=0;i<orderEvaluationAdapter.getData().size();i++) {
            goodsIdList.add(""+orderEvaluationAdapter.getData().get(i).getGoodsBean().getGoods_id());
        }
        for (int i=0;i<orderEvaluationAdapter.getData().size();i++) {
            netImagePathList.add(orderEvaluationAdapter.getData().get(i).getNetImagePath());
        }
        // Each array is sized to its list, so toArray fills and returns that same array.
        String[] contentArray=new String[contentList.size()];
        String[] goodsIdArray=new String[goodsIdList.size()];
        String[] netImagePathArray=new String[netImagePathList.size()];
        jsonEvaluationSubmitEntity.setContent(contentList.toArray(contentArray));
        jsonEvaluationSubmitEntity.setGoods_id(goodsIdList.toArray(goodsIdArray));
        jsonEvaluationSubmitEntity.setPictures(netImagePathList.toArray(netImagePathArray));
        return jsonEvaluationSubmitEntity;
    }


    ParkListener parkListener=new ParkListener(){
        /**
         * 出现错误
         * @param error
         * @param code
         */
        @Override
        public void returnErrorResult(String error, int code) {
            super.returnErrorResult(error, code);
            stopLoadingDialog();
            netImageUploadSuccessInt=0;
            uploading=false;
        }
        /**
         * 图片上传返回
         * @param parkImageUploadBean
         */
        @Override
        public void returnParkImageUpload(ParkImageUploadBean parkImageUploadBean) {
            super.returnParkImageUpload(parkImageUploadBean);
            // The dialog is closed after every upload, including ones followed by another upload
            // in the else branch.
            stopLoadingDialog();
            // Stores the server's returned DATA as this entry's picture path; getGsonString later
            // reads it for every entry.
            orderEvaluationAdapter.getData().get(netImageUploadSuccessInt).setNetImagePath(parkImageUploadBean.getDATA());
            // Example with three entries: the results for index 0 and 1 move on to the next entry,
            // while the result for index 2 meets 2+1 == 3 and sends the comment instead.
            if (netImageUploadSuccessInt+1 == orderEvaluationAdapter.getData().size()) {
                JsonEvaluationSubmitEntity jsonEvaluationSubmitEntity=getGsonString();
                // The order id is sent as a string, and the three arrays go through the entity's
                // string forms.
                orderModel.orderCommentSubmit(jsonEvaluationSubmitEntity.getContentToString(),
                        jsonEvaluationSubmitEntity.getOrder_id()+"",jsonEvaluationSubmitEntity.getGoodsIdToString(),jsonEvaluationSubmitEntity.getPicturesToString());
            }else{
                netImageUploadSuccessInt++;
                Map<String, File> fileMap = new HashMap<>();
                for (LocalMedia localMedia:orderEvaluationAdapter.getData().get(netImageUploadSuccessInt).getPictureList()) {
                    fileMap.put(localMedia.getCompressPath(), new File(localMedia.getCompressPath()));
                }
                parkModel.moreImageUpload(fileMap);
            }
        }

    };

    OrderListener orderListener=new OrderListener(){
        /**
         * 出现错误
         * @param error
         * @param code
         */
        @Override
        public void returnErrorResult(String error, int code) {
            super.returnErrorResult(error, code);
            stopLoadingDialog();
            // As after a failed upload, the button uploads every entry again.
            netImageUploadSuccessInt=0;
            uploading=false;
        }
        /**
         * 评论上传返回
         * @param orderCommentSubmitBean
         */
        @Override
        public void returnOrderCommentSubmit(OrderCommentSubmitBean orderCommentSubmitBean) {
            super.returnOrderCommentSubmit(orderCommentSubmitBean);
            stopLoadingDialog();
            // Shows the server's message, then closes the page.
            ToastUtils.show(orderCommentSubmitBean.getMessage());
            finish();
        }
    };
}
