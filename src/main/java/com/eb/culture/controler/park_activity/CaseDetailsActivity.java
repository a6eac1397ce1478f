/*
 * Shows one project case: a picture carousel plus the designer, constructor, area, title and
 * location. initData takes the case id from the bundle, sets the title and asks a ParkModel for
 * the case behind a loading dialog. The answer arrives at parkListener, whose returnSimpleCaseShow
 * hides the dialog, passes the pictures to setPicturesBanner and fills the five text views. An
 * error only hides the dialog after the base listener's handling, and the back image finishes the
 * activity.
 */
package com.eb.culture.controler.park_activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.GetSimpleCaseShowBean;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.PicassoImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.Arrays;
import java.util.List;

/**
 * @Description: 案例详情活动
 */
public class CaseDetailsActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * Read once in initData and passed unchanged to getSimpleCaseShowInfo.
     */
    private String case_id;
    @Bind(R.id.banner_case_picture)
    Banner bannerCasePicture;
    @Bind(R.id.text_projector)
    TextView textProjector;
    @Bind(R.id.text_constructionSide)
    TextView textConstructionSide;
    @Bind(R.id.text_area)
    TextView textArea;
    @Bind(R.id.text_garden_name)
    TextView textGardenName;
    @Bind(R.id.text_garden_location)
    TextView textGardenLocation;
    private ParkModel parkModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_case_detail);
    }

    @Override
    protected void initData() {

        case_id = bundle.getString("case_id");
        initTitle();
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        // The dialog stays up until parkListener receives the case or an error.
        startLoadingDialog();
        parkModel.getSimpleCaseShowInfo(case_id);
    }

    private void initTitle() {
        textTile.setText("案例详情");
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        this.finish();
    }

    ParkListener parkListener = new ParkListener() {

        @Override
        public void returnErrorResult(String errorInfo, int cmd) {
            super.returnErrorResult(errorInfo, cmd);
            stopLoadingDialog();
        }

        @Override
        public void returnSimpleCaseShow(GetSimpleCaseShowBean bean) {
            // The superclass handling runs before the dialog is hidden and the views are filled.
            super.returnSimpleCaseShow(bean);
            stopLoadingDialog();
            //设置banner
            setPicturesBanner(bean);

            //设置其他
            textProjector.setText(bean.getDATA().getDesigner());
            textConstructionSide.setText(bean.getDATA().getConstructor());
            textArea.setText(bean.getDATA().getArea());
            textGardenName.setText(bean.getDATA().getTitle());
            textGardenLocation.setText(bean.getDATA().getLocation());

        }
    };

    /**
     * The pictures arrive as one comma-separated string of relative paths, and each piece gets a
     * fixed media base address in front. For example, "a.jpg,b.jpg" becomes two absolute addresses
     * in the same order, which is the banner's display order.
     */
    private void setPicturesBanner(GetSimpleCaseShowBean bean) {
        String picture = "";
        picture = bean.getDATA().getPictures();
        // Arrays.asList returns a fixed-size list backed by the split array, which still allows
        // the in-place set below. An empty pictures string splits into one empty path, so the
        // banner gets one entry.
        List<String> images = Arrays.asList(picture.split(","));
        for (int i = 0; i < images.size(); i++) {
            String img = images.get(i);
            img = "http://media.example/" + img;
            images.set(i, img);
        }

        //设置图片加载器
        bannerCasePicture.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        bannerCasePicture.setImages(images);
        //设置banner动画效果
        bannerCasePicture.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        bannerCasePicture.isAutoPlay(true);
        //设置轮播时间
        bannerCasePicture.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerCasePicture.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        bannerCasePicture.start();

    }

}
