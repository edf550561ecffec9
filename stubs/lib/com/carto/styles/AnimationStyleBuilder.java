// Stand-in for the map renderer's style classes (com.carto.styles), which are not served from a
// package registry here; it holds only the members this app calls.
package com.carto.styles;

/** Collects the settings of an AnimationStyle. */
public class AnimationStyleBuilder {

    private AnimationType fadeAnimationType;
    private AnimationType sizeAnimationType;
    private float phaseInDuration;
    private float phaseOutDuration;

    public AnimationStyleBuilder() {
    }

    public void setFadeAnimationType(AnimationType type) {
        fadeAnimationType = type;
    }

    public void setSizeAnimationType(AnimationType type) {
        sizeAnimationType = type;
    }

    /** Seconds a marker takes to appear. */
    public void setPhaseInDuration(float seconds) {
        phaseInDuration = seconds;
    }

    /** Seconds a marker takes to disappear. */
    public void setPhaseOutDuration(float seconds) {
        phaseOutDuration = seconds;
    }

    public AnimationStyle buildStyle() {
        return new AnimationStyle(fadeAnimationType, sizeAnimationType, phaseInDuration,
                phaseOutDuration);
    }
}
