/*
 * Shows one task's details and lets the user move the task forward through its states with a
 * single action button. The task id and state code arrive in the launching bundle. initData picks
 * the button label from the state, prepares an empty service list and asks SelfModel for the
 * details; the listener then fills the screen. A button tap asks SelfModel for the next state, and
 * on success the listener advances the local state by one and relabels the button. The loading
 * dialog is started before each request and stopped in each of the listener's callbacks.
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

public class MyTaskDetailsActivity extends BaseActivity {
    /**
     * Created in initData and reports back through selfListener; onViewClicked uses it, so it
     * relies on initData having run.
     */
    private SelfModel selfModel;
    private TaskDetailsServerContentAdapter adapter;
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
     * Both come from the launching bundle. taskType holds the state code as a decimal string ("2",
     * "3", "4", or "5" after the last step) and is advanced locally after each successful change.
     */
    private String taskId;
    private String taskType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_details);
    }

    @Override
    protected void initData() {
        textTile.setText("任务详情");
        // taskType must be present in the bundle, since equals is called on it. Only "2", "3" and
        // "4" get a label; any other value leaves the button with its layout text.
        taskType = bundle.getString("taskType");
        taskId = bundle.getString("taskId");//获取传递过来的数据
        if (taskType.equals("2")) {//显示开始按钮
            textStart.setText("开始");

        } else if (taskType.equals("3")) {//进行中 显示确定完成按钮
            textStart.setText("确定完成");
        }
        if (taskType.equals("4")) {//显示确定结款按钮
            textStart.setText("确定结款");
        }
        // The adapter is attached before the request is sent, so the response can hand it rows
        // through setNewData.
        initRecycler();
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
        //请求任务详情
        startLoadingDialog();
        selfModel.getMyTaskOrSubscribeDetails(taskId);

    }

    private void initRecycler() {// 初始化recyclerview
        // Starts with an empty list; rows appear only when setTaskDetailsData replaces the data.
        adapter = new TaskDetailsServerContentAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);

    }


    /**
     * Fills the picture, texts and service list from the response's DATA object. The picture is
     * loaded from a fixed base address joined with the picture path the server returns.
     */
    private void setTaskDetailsData(GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean) {
        //图片
        Picasso.with(this).load("http://server.example/" + getMyTaskDetailsOrSubscribeBean.getDATA().getPicture()).into(imageTaskPicture);
        //姓名
        editName.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getUser_name());
        //位置
        editLocation.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getLocation());
        //区域
        editArea.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getArea());
        //花园名字
        editGardenName.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getTitle());
        //加述
        editAdditionalRequirements.setText(getMyTaskDetailsOrSubscribeBean.getDATA().getContent());
        //服务订单
        adapter.setNewData(getMyTaskDetailsOrSubscribeBean.getDATA().getService());

    }

    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // On failure only the dialog is closed; the screen keeps whatever it showed before.
            stopLoadingDialog();
        }

        @Override
        public void returnMyTaskOrSubscribeDetails(GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean) {
            super.returnMyTaskOrSubscribeDetails(getMyTaskDetailsOrSubscribeBean);
            stopLoadingDialog();
            setTaskDetailsData(getMyTaskDetailsOrSubscribeBean);//设置任务详情数据
        }

        @Override
        public void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean) {
            super.returnTaskSubscribeState(getChangeTaskSubscribeStateBean);
            stopLoadingDialog();
            // The server's message is shown before the local state moves on.
            ToastUtils.show(getChangeTaskSubscribeStateBean.getMessage());
            // The task is one step on, so the button now offers the next step (none after "5").
            taskType = String.valueOf(Integer.parseInt(taskType) + 1);
            textStart.setText(taskType.equals("3") ? "确定完成" : taskType.equals("4") ? "确定结款" : "");
        }


    };


    @OnClick({R.id.img_return, R.id.text_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                this.finish();
                break;
            case R.id.text_start:
                // The state moves forward one step: "2" requests "3", "3" requests "4"
                // and "4" requests "5".
                if (taskType.equals("2")) {
                    startLoadingDialog();
                    selfModel.changeTaskSubscribeState(taskId, "3");
                } else if (taskType.equals("3")) {
                    startLoadingDialog();
                    selfModel.changeTaskSubscribeState(taskId, "4");
                }
                // This if is separate from the chain above, but taskType changes only when the
                // reply arrives, so one tap sends at most one request. For example, "2" sends "3",
                // and after the reply the next tap sends "4". At "5" no branch matches and a tap
                // sends nothing.
                if (taskType.equals("4")) {
                    startLoadingDialog();
                    selfModel.changeTaskSubscribeState(taskId, "5");
                }


                break;
        }
    }
}
