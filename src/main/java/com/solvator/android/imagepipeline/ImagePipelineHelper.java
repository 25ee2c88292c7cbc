/*
 * Builds one shared image pipeline configuration with a bitmap memory cache sized from the heap
 * and a disk cache in the app's external cache directory. getImagePipeline builds it on the first
 * call and returns that same instance afterwards, so the Context passed to later calls is ignored.
 */
package com.solvator.android.imagepipeline;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.File;

public class ImagePipelineHelper {
    /**
     * maxMemory is cast to int and then divided by three; for example, a heap of 268435456 bytes
     * gives 89478485 bytes.
     */
    private static final int maxHeapSize = (int) Runtime.getRuntime().maxMemory();

    public static final int memoryCacheSize = (maxHeapSize / 3);

    private static ImagePipelineConfig instance;

    public static File getCacheDirectory(Context context) {
        if (isExternalCacheSupported()) {
            return context.getExternalCacheDir();
        } else {
            // This fallback builds the Android/data/<package>/cache path under external storage by
            // hand.
            String androidExternalCacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
            return getCacheFile(Environment.getExternalStorageDirectory().getPath() + androidExternalCacheDir, "");
        }
    }

    public static File getCacheFile(String path, String dirName) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(path, dirName);
    }

    private static void configureBuilder(final ImagePipelineConfig.Builder builder, Context context) {
        // The cache size and the eviction-queue size are each a third of the heap, while the entry
        // counts and the largest single entry are left unbounded.
        MemoryCacheParams poolParams = new MemoryCacheParams(memoryCacheSize, Integer.MAX_VALUE, memoryCacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
        builder.setBitmapMemoryCacheParamsSupplier(new ConstantSupplier(poolParams));
        // 300 MB disk cache
        DiskCacheConfig.Builder builderDisk = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(ImagePipelineHelper.getCacheDirectory(context))
                .setBaseDirectoryName("imagepipeline_cache")
                .setMaxCacheSize(314572800L);
        builder.setMainDiskCacheConfig(builderDisk.build());
    }

    public static boolean isExternalCacheSupported() {
        // True on every API level from 8 up, where getExternalCacheDir exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static ImagePipelineConfig getImagePipeline(Context context) {
        if (instance == null) {
            ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context);
            ImagePipelineHelper.configureBuilder(builder, context);
            instance = builder.build();
        }
        return instance;
    }
}
