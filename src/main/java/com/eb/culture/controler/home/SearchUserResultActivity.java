/*
 * Shows a paged list of users matching a search, and opens other screens from it. initData reads
 * the type and keyword extras and creates a PersonalModel with personalListener as its callback.
 * It then requests page 1. Results arrive in returnMain_Search_UserBean, which replaces the
 * adapter's rows on page 1 and appends them on later pages. Load-more raises page before each
 * request. Tapping a row opens DesignerIntroduceActivity, tapping a child view opens
 * ServerContentActivity, and tapping a picture opens a PicturesPlusDialog.
 */
package com.eb.culture.controler.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.SearchUserResultAdapter;
import com.eb.culture.controler.park_activity.DesignerIntroduceActivity;
import com.eb.culture.controler.park_activity.ServerContentActivity;
import com.eb.culture.model.bean.Main_Search_UserBean;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.views.PicturesPlusDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchUserResultActivity extends BaseActivity implements SearchUserResultAdapter.OnClickPicturesListener {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_search_result_number)
    TextView textSearchResultNumber;
    @Bind(R.id.text_sort_type)
    TextView textSortType;
    @Bind(R.id.image_sort)
    ImageView imageSort;
    @Bind(R.id.ll_sort)
    LinearLayout llSort;
    @Bind(R.id.pullloadmore_recyclerview)
    PullLoadMoreRecyclerView pullloadmoreRecyclerview;
    SearchUserResultAdapter searchUserResultAdapter;
    private String type;
    private String keyword;
    private PersonalModel personalModel;
    /**
     * page is the 1-based number of the latest request. onLoadMore raises it, and the error path
     * lowers it again.
     */
    int page = 1;
    /**
     * order_by is sent unchanged with every request, and nothing in this class sets it to anything
     * but "1".
     */
    String order_by = "1";
    /**
     * search_user holds only the most recent page; the adapter keeps the accumulated rows.
     */
    private List<Main_Search_UserBean.DATABean.SearchBean> search_user;
    protected PicturesPlusDialog picturesPlusDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_user_result);
    }

    @Override
    protected void initData() {
        textTile.setText("搜索结果");
        type = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");

        // The listener is set before the request because results come back only through
        // personalListener.
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        // Each request opens the loading dialog, and both listener callbacks close it.
        startLoadingDialog();
        personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
        // The adapter starts empty and is attached at once; the first page fills it through
        // setNewData.
        searchUserResultAdapter = new SearchUserResultAdapter(this, new ArrayList<>());
        searchUserResultAdapter.openLoadAnimation(4);
        searchUserResultAdapter.setOnClickPicturesListener(this);
        pullloadmoreRecyclerview.setLinearLayout();
        // With pull refresh turned off, further requests come from scrolling to load more.
        pullloadmoreRecyclerview.setPullRefreshEnable(false);
        pullloadmoreRecyclerview.setAdapter(searchUserResultAdapter);
        searchUserResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's data, so this is the tapped user; appending ""
                // turns the id into a String whatever its type, e.g. 42 becomes "42".
                bundle.putString("user_id", searchUserResultAdapter.getData().get(position).getUser_id() + "");
                IntentUtil.startActivity(SearchUserResultActivity.this, DesignerIntroduceActivity.class, bundle);
            }
        });
        searchUserResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only to_user_id is set before the entity is passed as a Serializable extra under
                // the key "JsonProgramPayEntity".
                JsonProgramPayEntity jsonProgramPayEntity = new JsonProgramPayEntity();
                jsonProgramPayEntity.setTo_user_id(searchUserResultAdapter.getData().get(position).getUser_id() + "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("JsonProgramPayEntity", jsonProgramPayEntity);
                IntentUtil.startActivity(SearchUserResultActivity.this, ServerContentActivity.class, bundle);
            }
        });
        pullloadmoreRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the success callback replace the list instead of
                // appending to it.
                page = 1;
                startLoadingDialog();
                personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);

            }

            @Override
            public void onLoadMore() {
                // page is raised before the request so the response is appended as a later page;
                // after page 1, this asks for "2".
                page++;
                startLoadingDialog();
                personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);

            }
        });
    }

    PersonalListener personalListener = new PersonalListener() {

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Both the error path and the success path close the loading dialog and end the
            // load-more state. Otherwise the spinner keeps running. A failed later page is rolled
            // back, so the next load-more asks for it again.
            stopLoadingDialog();
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            // Page 1 is never lowered, so page stays at 1 or above.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void returnMain_Search_UserBean(Main_Search_UserBean main_Search_UserBean) {
            super.returnMain_Search_UserBean(main_Search_UserBean);
            stopLoadingDialog();
            search_user = main_Search_UserBean.getDATA().getSearch();
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            // page chooses replace or append. If page 1 returns 10 rows, the list holds 10; a page
            // 2 of 10 more brings it to 20.
            if (page == 1) {
                searchUserResultAdapter.setNewData(search_user);
            } else {
                searchUserResultAdapter.addData(search_user);
            }
            // The count comes from the adapter after the update, so it grows as pages load.
            int itemCount = searchUserResultAdapter.getItemCount();
            textSearchResultNumber.setText("共"+itemCount+"个相关结果");
        }
    };

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.ll_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_sort:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClickPictures(View view, int parentPosition, int childPosition) {

        // The row's pictures string is split on commas, and each name gets the same prefix, so
        // "a.jpg,b.jpg" yields two entries. childPosition is passed on as the dialog's position.
        List<String> pictures = Arrays.asList(searchUserResultAdapter.getData().get(parentPosition).getPictures().split(","));
        ArrayList<String> mlist = new ArrayList<String>();
        for (int i = 0; i < pictures.size(); i++) {
            mlist.add("http://img.example/" + pictures.get(i));
        }
        startPicturesPlueDialog(this, mlist, childPosition);
    }

    protected void startPicturesPlueDialog(Context context, ArrayList<String> imageList, int position) {
        picturesPlusDialog = new PicturesPlusDialog(context, imageList, position);
        // A newly constructed dialog is not yet added, so this branch runs on each call.
        // commitAllowingStateLoss lets the commit proceed after the activity's state is saved,
        // where commit would throw.
        if (!picturesPlusDialog.isAdded()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(picturesPlusDialog, "picturesPlusDialog");
            ft.commitAllowingStateLoss();
        }
    }
}
