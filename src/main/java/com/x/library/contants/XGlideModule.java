/*
 * Sets Glide's caches when the module is applied: a 1 GiB disk cache in the cache/image directory
 * given by DisplayUtils, or in the internal cache if that returns null, plus a memory cache and
 * bitmap pool sized from the heap limit. No components are registered.
 */
package com.x.library.contants;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.app.library.utils.DisplayUtils;

import java.io.File;

/**
 * 图片加载的磁盘缓存与内存缓存配置
 */
public class  XGlideModule implements GlideModule {
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		final File cacheDir = DisplayUtils.getInstance().getDirectory(context, "cache" + "/image");
		if (cacheDir != null) {
			// 1024 * 1024 * 1024 is 1 GiB and still fits in an int.
			builder.setDiskCache(new DiskLruCacheFactory(cacheDir.getPath(), 1024 * 1024 * 1024));//自定义磁盘缓存路径和缓存大小
		} else {
			builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 1024 * 1024 * 1024));//内部磁盘缓存路径和缓存大小
		}
		// 取最大可用内存的1/20作为内存缓存大小
		int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 20.0F);
		// With a 256 MB heap limit this is about 12.8 MB, and the bitmap pool gets twice that,
		// about 25.6 MB.
		builder.setMemoryCache(new LruResourceCache(maxMemory));
		builder.setBitmapPool(new LruBitmapPool(maxMemory * 2));
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
	}
}
