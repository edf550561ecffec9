// Stand-in for the map renderer's bitmap type (com.carto.graphics), which is not served from a
// package registry here; the app only passes it on. Its public constructor is for the stand-in
// com.carto.utils.BitmapUtils.
package com.carto.graphics;

/** The renderer's own bitmap, here a wrapper around an Android bitmap. */
public class Bitmap {

    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) {
        this.androidBitmap = androidBitmap;
    }
}
