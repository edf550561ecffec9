// Stand-in for the map renderer's style classes (com.carto.styles), which are not served from a
// package registry here; it holds only the members this app calls (none: it is only passed on).
package com.carto.styles;

/** The appear/disappear animation of a marker, built by AnimationStyleBuilder. */
public class AnimationStyle {

    private final AnimationType fadeAnimationType;
    private final AnimationType sizeAnimationType;
    private final float phaseInDuration;
    private final float phaseOutDuration;

    AnimationStyle(AnimationType fadeAnimationType, AnimationType sizeAnimationType,
            float phaseInDuration, float phaseOutDuration) {
        this.fadeAnimationType = fadeAnimationType;
        this.sizeAnimationType = sizeAnimationType;
        this.phaseInDuration = phaseInDuration;
        this.phaseOutDuration = phaseOutDuration;
    }
}
