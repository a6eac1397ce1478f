package com.eb.culture.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 头像图片的压缩与保存
 */
public class BitmapUtils {

    /**
     * Scales the picture to at most 800 px on its long side and lowers the JPEG quality until it
     * fits in 100 KB. A null picture (a failed decode) gives null.
     */
    public static Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        float scale = Math.min(1f, 800f / Math.max(image.getWidth(), image.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > 100 * 1024 && quality > 10) {
            baos.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
    }

    /**
     * Writes the picture as a JPEG to path, replacing the file. Nothing is written for null.
     */
    public static void saveMyBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a picked picture, compresses it with comp and saves it to path, so the upload reads
     * the same picture that is shown. Gives null when the picture can't be read.
     */
    public static Bitmap UriToBitmap(Uri uri, Context context, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // Halves the size while the long side stays over 1600 px, to decode less.
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= 1600) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = comp(BitmapFactory.decodeStream(in, null, options));
            in.close();
            saveMyBitmap(path, bitmap);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
