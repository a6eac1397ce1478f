package com.eb.culture.utils;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小
 */
public class FileCacheUtils {

    /**
     * The size of everything under file as text, e.g. "0.0B", "12.3KB" or "1.2MB".
     */
    public static String getCacheSize(File file) throws Exception {
        double size = getFolderSize(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /**
     * A missing file or folder counts as 0.
     */
    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
