/*
 * Static launchers for the PictureSelector image gallery. They open an images-only picker that
 * shows three thumbnails per row, allows the camera, compresses picks and turns off GIFs, sounds
 * and video or audio preview. Each call returns its result to the given activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST, so the caller must handle that request
 * code. The three methods differ in selection mode, limit and whether earlier picks are
 * preselected.
 */
package com.gardarix.wxcircleaddpic;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorConfig {
    /**
     * Multiple selection of up to maxTotal images; a minimum of zero lets the user confirm with
     * nothing picked.
     */
    public static void initMultiConfig(Activity activity, int maxTotal) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same as initMultiConfig, except that selectList is passed in so earlier picks appear already
     * checked and count toward maxTotal.
     */
    public static void initMultiConfigShowSelete(Activity activity, int maxTotal, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Single-image mode with a limit of one: a tap picks one image, and the result comes back
     * under the same request code as the multi-select launchers.
     */
    public static void initSingleConfig(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(130, 130)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
