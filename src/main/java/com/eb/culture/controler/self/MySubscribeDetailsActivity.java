/*
 * Shows one subscription's details. initData reads the id and status code from the incoming
 * bundle, styles the status button, sets up the service list and asks SelfModel for the details.
 * The details come back through selfListener into setTaskDetailsData. The status button acts only
 * when the code is "5", and then sends a state change for the same id. Each request opens the
 * loading dialog, and every callback shown closes it, whether it reports data, a state change or
 * an error.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.TaskDetailsServerContentAdapter;
import com.eb.culture.model.bean.GetChangeTaskSubscribeStateBean;
import com.eb.culture.model.bean.GetMyTaskDetailsOrSubscribeBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MySubscribeDetailsActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_task_picture)
    ImageView imageTaskPicture;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.edit_name)
    TextView editName;
    @Bind(R.id.edit_location)
    TextView editLocation;
    @Bind(R.id.edit_area)
    TextView editArea;
    @Bind(R.id.edit_garden_name)
    TextView editGardenName;
    @Bind(R.id.edit_additional_requirements)
    TextView editAdditionalRequirements;
    @Bind(R.id.text_start)
    TextView textStart;

    /**
     * Both values are read from the launching bundle in initData and kept for later clicks.
     * subscribeType is a status code held as a string and compared against "2" to "5".
     */
    private String subscribeId, subscribeType;

    private TaskDetailsServerContentAdapter adapter;

    private SelfModel selfModel;

    /**
     * Each override calls the SelfListener base method first, then dismisses the dialog that was
     * opened before the request. The state-change result only shows the server message and leaves
     * the screen and the button unchanged.
     */
    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnMyTaskOrSubscribeDetails(GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean) {
            super.returnMyTaskOrSubscribeDetails(getMyTaskDetailsOrSubscribeBean);
            stopLoadingDialog();
            setTaskDetailsData(getMyTaskDetailsOrSubscribeBean);
        }

        @Override
        public void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean) {
            super.returnTaskSubscribeState(getChangeTaskSubscribeStateBean);
            stopLoadingDialog();
            ToastUtils.show(getChangeTaskSubscribeStateBean.getMessage());
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subscribe_details);
    }

    @Override
    protected void initData() {
        textTile.setText("预约详情");
        subscribeType = bundle.getString("subscribeType");
        subscribeId = bundle.getString("subscribeId");

        // Codes 2, 3 and 4 get their status label, a gray background and clicking turned off. Code
        // 5 gets its label but keeps its look and stays clickable, and any other code leaves the
        // button as the layout defines it. For example, "3" gives the in-progress label on gray.
        if (subscribeType.equals("2")) {
            textStart.setText("待开始");
            textStart.setClickable(false);
            textStart.setBackgroundResource(R.color.gray);
        } else if (subscribeType.equals("3")) {
            textStart.setText("进行中");
            textStart.setClickable(false);
            textStart.setBackgroundResource(R.color.gray);
        } else if (subscribeType.equals("4")) {
            textStart.setText("已完成");
            textStart.setClickable(false);
            textStart.setBackgroundResource(R.color.gray);
        } else if (subscribeType.equals("5")) {
            textStart.setText("确认完成");
        }


        initRecycler();

        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);

        // The list adapter is created before this request, so it already exists when
        // setTaskDetailsData fills it with the response.
        startLoadingDialog();
        selfModel.getMyTaskOrSubscribeDetails(subscribeId);

    }


    private void initRecycler() {
        // The list starts empty and is filled later by setNewData with the service entries from
        // the response, stacked vertically one per row.
        adapter = new TaskDetailsServerContentAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
    }


    private void setTaskDetailsData(GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean) {
        // The picture field is appended to a fixed host prefix to form the image address, and
        // Picasso loads it asynchronously into the header image. Every value set here comes from
        // the same DATA object of the response.
        Picasso.with(this).load("http://img.example/" + getMyTaskDetailsOrSubscribeBean.getDATA().getPicture()).into(imageTaskPicture);
        editName.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getUser_name());
        editLocation.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getLocation());
        editArea.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getArea());
        editGardenName.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getTitle());
        editAdditionalRequirements.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getContent());

        adapter.setNewData(getMyTaskDetailsOrSubscribeBean.getDATA().getService());

    }

    @OnClick({R.id.img_return, R.id.text_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_start:
                // Only code 5 sends a request, passing "5" as the state together with the current
                // id. For codes 2 to 4, a tap that reaches this handler does nothing.
                if (subscribeType.equals("5")) {
                    startLoadingDialog();
                    selfModel.changeTaskSubscribeState(subscribeId,"5");
                }
                break;
        }
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }
}
