// Stand-in for the map renderer's style classes (com.carto.styles), which are not served from a
// package registry here; it holds only the members this app calls (none: it is only passed on).
package com.carto.styles;

import com.carto.graphics.Bitmap;

/** How a marker looks: size, bitmap and animation, built by MarkerStyleBuilder. */
public class MarkerStyle {

    private final float size;
    private final Bitmap bitmap;
    private final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size;
        this.bitmap = bitmap;
        this.animationStyle = animationStyle;
    }
}
