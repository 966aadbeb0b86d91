/*
 * Measures and empties the app's internal and external cache directories. Both operations walk the
 * tree recursively. formatSize turns the byte total into a unit that suits its size.
 */
package com.mg.bbz.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size as text, and clearing them.
 */
public class DataCleanManager {

    /** For example "0K", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when there is no external storage, and folderSize counts
        // null as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A directory's size is the sum of the sizes of its files at every depth. A directory that
     * cannot be listed adds 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Children are emptied before they are deleted, because a directory can only be removed when
     * it is empty. The cache directories themselves are kept.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Each step divides by 1024. For example, 1536 bytes is 1.5 KB, which gives "1.50KB". Anything
     * under 1024 bytes gives "0K".
     */
    static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
