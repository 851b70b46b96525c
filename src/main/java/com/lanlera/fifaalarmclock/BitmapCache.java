/*
 * Keeps bitmaps the image loader fetched in a least-recently-used map, evicting the oldest when
 * their byte total passes 4 MB.
 */
package com.lanlera.fifaalarmclock;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Keeps the pictures that the image loader has fetched, up to 4 MB.
 */
class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    BitmapCache() {
        // The limit is in bytes, because sizeOf counts bytes: 4 * 1024 * 1024 = 4194304.
        super(4 * 1024 * 1024);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Bytes a bitmap holds; a 100x100 ARGB_8888 picture has 400 bytes per row, so 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
