/*
 * Search screen that lets the user pick a category, browse hot keywords and reuse past searches.
 * The category lives in `type` as "1", "2" or "3"; it picks the hot-search request sent through
 * PersonalModel and which result activity opens, and each launch passes `type` and `keyword` as
 * extras. Hot keywords arrive in personalListener and are drawn as tags in the AutoFlowLayout.
 * Search history is kept in the `history` set, stored in SharedPreferences under "set_culture",
 * and copied into `listHistory` for the list adapter after each change. initData uses the bound
 * views, so it must run after binding.
 */
package com.eb.culture.controler.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.HistorySearchAdapter;
import com.eb.culture.controler.adapter.HotSearchListAdapter;
import com.eb.culture.controler.adapter.SearchHistoryAdapter;
import com.eb.culture.controler.application.MyApplication;
import com.eb.culture.model.bean.Main_Hot_SearchBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.views.AutoFlowLayout;
import com.eb.culture.views.MyListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the three adapter callback interfaces, but only the history adapter's delete callback
 * does real work.
 */
public class SearchActivity extends BaseActivity implements SearchHistoryAdapter.onClearHistoryListener, HotSearchListAdapter.onClickHotSearchListener, HistorySearchAdapter.ItemOnClickCallback {


    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.text_cancel)
    TextView textCancel;
    @Bind(R.id.text_clearAll)
    TextView textClearAll;
    @Bind(R.id.autoflow_)
    AutoFlowLayout autoflow;

    @Bind(R.id.text_name)
    TextView textName;

    @Bind(R.id.list_view)
    MyListView listView;

    /**
     * Popup for choosing the category; built once in initPopupWindow and shown below textName.
     */
    private View pop_view;
    private PopupWindow popupWindow;

    private PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
    }

    /**
     * Category code: "1" opens SearchGoodsResultActivity, "2" SearchCourseResultActivity, "3"
     * SearchUserResultActivity; any other value opens nothing.
     */
    String type;

    @Override
    protected void initData() {
        type = "1";//默认为商品
        initPopupWindow();
        initDatas();
        // The listener is set before the first request so the reply and the stop of the loading
        // dialog reach this screen.
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        startLoadingDialog();
        personalModel.getMain_Hot_Search(type);
/****   自动换行的 热门搜索实现  ****/
        mLayoutInflater = LayoutInflater.from(SearchActivity.this);
        // Unlimited lines let every hot keyword show, however many the server returns.
        autoflow.setMultiChecked(true);
        autoflow.setMaxLines(Integer.MAX_VALUE);
        autoflow.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View parent) {
                boolean state = parent.isSelected();
                // position indexes hot_data, so it relies on the tag views having been added in
                // hot_data order by returnMain_Hot_SearchBean.
                String str = hot_data.get(position).getKeyword();

                if (type.equals("1")) {
                    Intent intent = new Intent(SearchActivity.this, SearchGoodsResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("keyword", str);
                    startActivity(intent);
                } else if (type.equals("2")) {
                    Intent intent = new Intent(SearchActivity.this, SearchCourseResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("keyword", str);
                    startActivity(intent);
                } else if (type.equals("3")) {
                    Intent intent = new Intent(SearchActivity.this, SearchUserResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("keyword", str);
                    startActivity(intent);
                }


            }
        });
    }

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String exception, int code) {
            // Both callbacks call stopLoadingDialog, so the dialog opened before each request
            // closes on success or failure.
            super.returnErrorResult(exception, code);
            stopLoadingDialog();
        }

        @Override
        public void returnMain_Hot_SearchBean(Main_Hot_SearchBean resultBean) {
            super.returnMain_Hot_SearchBean(resultBean);
            stopLoadingDialog();
            // Replaces the list that tag clicks read from; it stays null until the first reply,
            // and the layout has no tags before then.
            hot_data = resultBean.getDATA();

            // Clears the old tags first, so switching category shows only the new keywords instead
            // of appending them.
            autoflow.clearViews();
            for (int i = 0; i < hot_data.size(); i++) {
                View subItemView = mLayoutInflater.inflate(R.layout.sub_item, null);
                TextView tvAttrTag = (TextView) subItemView.findViewById(R.id.tv_attr_tag);
                tvAttrTag.setText(hot_data.get(i).getKeyword());
                autoflow.addView(subItemView);
            }
        }
    };
    /**
     * 下拉列表
     */
    private void initPopupWindow() {

        pop_view = getLayoutInflater().inflate(R.layout.popupwindow_shop,
                null);
        // The popup is 200 px wide and as tall as its content; the last argument makes it
        // focusable.
        popupWindow = new PopupWindow(pop_view, 200, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //下面两句一定要设置，否则弹出框的点击外部，弹出框不消失，相当于无效。
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);


        pop_view.findViewById(R.id.btn_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking the category already in use sends no new request; the popup is dismissed
                // either way.
                if (!"1".equals(type)) {
                    textName.setText("商品");
                    type = "1";
                    startLoadingDialog();
                    personalModel.getMain_Hot_Search(type);
                }
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_dianpu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"2".equals(type)) {
                    textName.setText("课程");
                    type = "2";
                    startLoadingDialog();
                    personalModel.getMain_Hot_Search(type);
                }
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"3".equals(type)) {
                    textName.setText("用户");
                    type = "3";
                    startLoadingDialog();
                    personalModel.getMain_Hot_Search(type);
                }
                popupWindow.dismiss();
            }
        });
    }

    HistorySearchAdapter mHistorySearchAdapter;
    SharedPreferences mShare;

    /**
     * Source of truth for the history, holding at most five keywords with no order or duplicates;
     * listHistory is rebuilt from it after each change.
     */
    Set<String> history = new HashSet<>();
    List<String> listHistory = new ArrayList<>();
    /**
     * Last keyword taken from the history list or the search box.
     */
    String result = "";


    private void initDatas() {
        // Preferences file "search_culture"; the set is read and written under the key
        // "set_culture".
        mShare = MyApplication.getInstance().context.getSharedPreferences("search_culture", Context.MODE_APPEND);
        // The current empty set is the default, so a first launch starts with no history.
        history = mShare.getStringSet("set_culture", history);
        for (String stringTemp : history) {
            Log.i("记录第一次加载的--》》", stringTemp);
            listHistory.add(stringTemp);
        }
        //listview为搜索历史的条目
        mHistorySearchAdapter = new HistorySearchAdapter(this, listHistory);
        mHistorySearchAdapter.setItemOnClickCallback(SearchActivity.this);
        listView.setAdapter(mHistorySearchAdapter);
        // A transparent divider and a zero cache colour hint leave the rows with no visible
        // separator or scroll tint.
        listView.setDivider(new ColorDrawable(0));
        listView.setCacheColorHint(0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listHistory follows the set's iteration order, so position maps to the row the
                // adapter drew.
                result = listHistory.get(position);
                if (type.equals("1")) {
                    Intent intent = new Intent(SearchActivity.this, SearchGoodsResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("keyword", result);
                    startActivity(intent);
                } else if (type.equals("2")) {
                    Intent intent = new Intent(SearchActivity.this, SearchCourseResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("keyword", result);
                    startActivity(intent);
                } else if (type.equals("3")) {
                    Intent intent = new Intent(SearchActivity.this, SearchUserResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("keyword", result);
                    startActivity(intent);
                }
            }
        });
        /**
         * 监听虚拟键盘的搜索键
         */
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled; other editor actions return false
                // and are left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    result = editSearch.getText().toString();
                    // Empty input shows a toast and launches nothing.
                    if (!result.equals("") && result != null) {
                        // A keyword already in the set still launches a search, but the stored
                        // history is left untouched.
                        boolean isInHistory = false;
                        for (String stringInHistory : history) {
                            if (stringInHistory.equals(result)) {
                                isInHistory = true;
                            }
                        }
                        if (!isInHistory) {
                            // Below five entries the keyword is just added, e.g. three entries
                            // become four.
                            if (history.size() < 5) {
                                history.add(result);
                            } else {
                                history.add(result);
                                List<String> newHistory = new ArrayList<String>();
                                for (String newHistoryString : history) {
                                    Log.i("记录--》》11", newHistoryString);
                                    newHistory.add(newHistoryString);
                                }
                                // Back to five: the set keeps no order, so one other keyword goes.
                                newHistory.remove(result);
                                // With five stored, adding the sixth gives six; the copy minus the
                                // new keyword leaves five, and the first of those is dropped from
                                // the set, bringing it back to five.
                                history.remove(newHistory.get(0));
                            }
                            // All keys in the file are cleared, then the whole set is written back
                            // as the single stored value.
                            mShare.edit().clear().commit();
                            mShare.edit().putStringSet("set_culture", history).commit();


                            // The list is refilled from the set so the adapter's rows match what
                            // was saved.
                            listHistory.clear();
                            for (String stringTemp : history) {
                                Log.i("收藏记录--》》", stringTemp);
                                listHistory.add(stringTemp);
                            }
                            //刷新搜索历史列表
                            mHistorySearchAdapter.notifyDataSetChanged();
                        }

                        // The keyword sent is read from the box again, so it equals result.
                        if (type.equals("1")) {
                            Intent intent = new Intent(SearchActivity.this, SearchGoodsResultActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("keyword", editSearch.getText().toString());
                            startActivity(intent);
                        } else if (type.equals("2")) {
                            Intent intent = new Intent(SearchActivity.this, SearchCourseResultActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("keyword", editSearch.getText().toString());
                            startActivity(intent);
                        } else if (type.equals("3")) {
                            Intent intent = new Intent(SearchActivity.this, SearchUserResultActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("keyword", editSearch.getText().toString());
                            startActivity(intent);
                        }

                    } else {
                        Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                    // The search action is reported as consumed even when the input was empty.
                    flag = true;
                }
                return flag;
            }
        });

    }

    /**
     * 使得listView内容全部显示
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // The adapter must be a HistorySearchAdapter, or the cast throws; with no adapter nothing
        // changes.
        HistorySearchAdapter listAdapter = (HistorySearchAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            // Each row is built and measured with unspecified size to learn its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: three rows of 40 px with a 1 px divider give
        // 120 + 2 = 122.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    private void keySearch() {
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one Enter press from opening the result screen
                // twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // This path opens SearchResultActivity with only the keyword and no type.
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("keyword", editSearch.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    private LayoutInflater mLayoutInflater;
    /**
     * Hot keywords for the current category, replaced on each reply.
     */
    private List<Main_Hot_SearchBean.DATABean> hot_data;

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    /**
     * 点击搜索历史的回调
     *
     * @param view
     */
    @Override
    public void onClearHistory(View view) {
        // Only logs the tap.
        android.util.Log.e(SearchActivity.class.getSimpleName(), "点击了搜索历史");
    }

    /**
     * 点击热门搜索的回调
     */
    @Override
    public void onClickHotSearch(View v) {
        // Only logs the tap.
        android.util.Log.e(SearchActivity.class.getSimpleName(), "点击了热门搜索");
    }

    /**
     * Reached through the ViewBinder's debounced listeners for these three ids.
     */
    @OnClick({R.id.text_cancel, R.id.text_clearAll, R.id.text_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_cancel:
                SearchActivity.this.finish();//搜索的取消
                break;
            case R.id.text_clearAll:
                // Empties the set, then the stored copy, then the list shown, so all three agree.
                history.clear();
                mShare.edit().clear().commit();
                mShare.edit().putStringSet("set_culture", history).commit();


                listHistory.clear();
                //刷新搜索历史列表
                mHistorySearchAdapter.notifyDataSetChanged();
                break;
            case R.id.text_name:
                // Opens the category popup anchored below the current category label.
                popupWindow.showAsDropDown(textName);
                break;
        }
    }

    /**
     * Item taps are handled by the list's OnItemClickListener set in initDatas; this callback does
     * nothing.
     */
    @Override
    public void onClick(int position) {

    }

    @Override
    public void delete_OnClick(int position) {
        // The keyword at the tapped row is removed from the set by value, then storage is
        // rewritten the same way as after a search.
        String result = listHistory.get(position);
        history.remove(result);
        mShare.edit().clear().commit();
        mShare.edit().putStringSet("set_culture", history).commit();

        // The list is rebuilt from the set rather than removing one row, so row order again
        // follows the set.
        listHistory.clear();
        for (String stringTemp : history) {
            Log.i("记录--》》", stringTemp);
            listHistory.add(stringTemp);
        }
        //刷新搜索历史列表
        mHistorySearchAdapter.notifyDataSetChanged();
    }

}
