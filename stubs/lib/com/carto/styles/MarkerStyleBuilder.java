// Stand-in for the map renderer's style classes (com.carto.styles), which are not served from a
// package registry here; it holds only the members this app calls.
package com.carto.styles;

import com.carto.graphics.Bitmap;

/** Collects the settings of a MarkerStyle. */
public class MarkerStyleBuilder {

    private float size;
    private Bitmap bitmap;
    private AnimationStyle animationStyle;

    public MarkerStyleBuilder() {
    }

    /** Marker size in density-independent pixels. */
    public void setSize(float size) {
        this.size = size;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setAnimationStyle(AnimationStyle animationStyle) {
        this.animationStyle = animationStyle;
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(size, bitmap, animationStyle);
    }
}
