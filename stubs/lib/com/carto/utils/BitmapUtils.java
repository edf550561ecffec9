// Stand-in for the map renderer's bitmap helpers (com.carto.utils), which are not served from a
// package registry here; it holds only the members this app calls.
package com.carto.utils;

import com.carto.graphics.Bitmap;

/** Converts Android bitmaps to the renderer's bitmap type. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Wraps an Android bitmap. A null bitmap (e.g. BitmapFactory.decodeResource on a resource that
     * is not a bitmap image, such as a vector drawable) throws NullPointerException.
     */
    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("createBitmapFromAndroidBitmap: bitmap is null");
        }
        return new Bitmap(bitmap);
    }
}
