/*
 * Measures and empties the app's internal and external cache folders by walking their trees
 * recursively. getTotalCacheSize sums both trees with getFolderSize and formats the total with
 * getFormatSize, and clearAllCache walks the same two folders with deleteContents.
 */
package com.selrolin.ymfreshlife.module_mine.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's caches: the internal cache folder and, when there is one, the
 * external cache folder.
 */
public class DataCleanManager {

    /**
     * The total size of both cache folders, as "0KB" when they are empty, otherwise in KB, MB or GB
     * with two decimals, e.g. "12.50KB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A null folder counts as 0, as when getExternalCacheDir has no external storage, and so does
     * a missing one. A plain file adds its length, a folder adds all its children, and a folder
     * whose listFiles gives null adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a folder that still has
            // entries; for a plain file the recursive call returns at once.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        if (size == 0) {
            return "0KB";
        }
        // Bytes become KB, then at most two steps of /1024 follow. 500 bytes gives 0.48828 and
        // prints "0.49KB", while 1048576 bytes gives 1024 KB and so "1.00MB".
        double value = size / 1024.0;
        String unit = "KB";
        if (value >= 1024) {
            value /= 1024;
            unit = "MB";
        }
        if (value >= 1024) {
            value /= 1024;
            unit = "GB";
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + unit;
    }
}
