/*
 * Settings screen offering back, an About page, a suggestion page and cache clearing. initData
 * shows the current size of the app cache directory in textClean. A tap on the clean row asks for
 * confirmation, then deletes the cache tree recursively, recomputes the size and shows it again.
 * The view fields are filled by the generated binder and are read in initData and in the dialog
 * callback.
 */
package com.eb.culture.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.utils.FileCacheUtils;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.views.DialogWithYesOrNoUtils;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_about)
    TextView textAbout;
    @Bind(R.id.layout_about)
    LinearLayout layoutAbout;
    @Bind(R.id.text_suggest)
    TextView textSuggest;
    @Bind(R.id.layout_suggest)
    LinearLayout layoutSuggest;
    @Bind(R.id.text_clean)
    TextView textClean;
    @Bind(R.id.layout_clean)
    LinearLayout layoutClean;
    /**
     * Cache directory whose size is measured; rebuilt from getCacheDir() each time before
     * measuring.
     */
    private File file;
    /**
     * Last size text from FileCacheUtils; stays null until a measurement succeeds, and keeps its
     * old value when a later one throws.
     */
    private String cacheSize;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initData() {

        textTile.setText("设置");

        Log.e("缓存路径", getCacheDir() +"");

        // Wraps the path string of getCacheDir() in a new File, giving the same location as the
        // directory itself.
        file = new File(String.valueOf(getCacheDir()));
        // A failure here is only printed, so the label then shows whatever cacheSize already
        // holds; on first load that is null, which a TextView displays as empty text.
        try {
            cacheSize = FileCacheUtils.getCacheSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        textClean.setText(cacheSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }


    /**
     * One handler for all four clickable views, dispatched by view id; ids not listed fall through
     * and do nothing.
     */
    @OnClick({R.id.img_return, R.id.layout_about, R.id.layout_suggest, R.id.layout_clean})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_about:
                Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_suggest:
                Intent intent1 = new Intent(SettingActivity.this, SuggestActivity.class);
                startActivity(intent1);
                break;
            case R.id.layout_clean:
                // Clearing happens only in executeEvent, the confirmation callback of the yes/no
                // dialog; the dialog's two other callbacks are left empty here.
                DialogWithYesOrNoUtils.getInstance().showDialog(this, "是否清除缓存?", new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void executeEvent() {
                        // Deletes the whole cache directory tree, then measures the directory
                        // again so the label reflects what is left.
                        deleteFile(getCacheDir());
                        ToastUtils.show("清除成功");
                        file = new File(String.valueOf(getCacheDir()));
                        Log.e("缓存路径", getCacheDir() +"");
                        try {
                            cacheSize = FileCacheUtils.getCacheSize(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If the second measurement throws, the label keeps the size from before
                        // the clear even though the success toast was already shown.
                        textClean.setText(cacheSize);

                    }

                    @Override
                    public void updatePassword(String oldPassword, String newPassword) {

                    }

                    @Override
                    public void executeEditEvent(String editText) {

                    }
                });
                break;
        }

    }


    /**
     * Depth-first delete: a file is removed directly; for a directory every child is deleted
     * first, then the directory itself. For cache/a.txt and cache/sub/b.txt the order is a.txt,
     * b.txt, sub, cache (the listing order of listFiles decides which sibling goes first). Return
     * values of delete are ignored, so a directory that still has a child left is not removed and
     * no error is raised. A path that is neither file nor directory is skipped.
     */
    public void deleteFile(File file){

        if(file.isFile()){
            file.delete();
        }else if(file.isDirectory()){
            File[] childFile = file.listFiles();
            // listFiles returns null when the directory cannot be read; that case is treated as
            // empty and only the directory itself is attempted.
            if(childFile == null || childFile.length == 0){
                file.delete();
            }else {
                for(File f : childFile){
                    deleteFile(f);
                }
                file.delete();
            }
        }

    }


}
