/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves: hands the
 * pick on to the system's image picker and reads what it returns into LocalMedia, each picked
 * file copied into the app's cache (and compressed to a JPEG there when asked), so callers get
 * real file paths.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final int COMPRESS_MAX_SIDE = 1280;

    // What the last request asked for, read back when its result arrives.
    private static Context appContext;
    private static int maxSelectNum;
    private static boolean compress;
    private static List<LocalMedia> selected = new ArrayList<>();

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    static void request(int max, boolean compressed, List<LocalMedia> selection) {
        maxSelectNum = max;
        compress = compressed;
        selected = selection;
    }

    /**
     * The media given with selectionMedia followed by the newly picked files, at most maxSelectNum
     * in all. A file that cannot be read is left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(selected);
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= maxSelectNum) {
                break;
            }
            try {
                result.add(copy(uri));
            } catch (IOException e) {
                Log.e("PictureSelector", "cannot read " + uri, e);
            }
        }
        return result;
    }

    private static LocalMedia copy(Uri uri) throws IOException {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = File.createTempFile("pick", ".img", dir);
        InputStream in = appContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content");
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        String compressPath = compress ? compress(file, dir) : null;
        return new LocalMedia(file.getPath(), compressPath, compressPath != null);
    }

    /** A JPEG of the image at most COMPRESS_MAX_SIDE pixels on its longer side; null if it is no image. */
    private static String compress(File file, File dir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / options.inSampleSize > COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        File out = File.createTempFile("compress", ".jpg", dir);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        bitmap.recycle();
        return out.getPath();
    }
}
