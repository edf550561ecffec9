// Stand-in for the map renderer's style classes (com.carto.styles), which are not served from a
// package registry here; it holds only the members this app calls.
package com.carto.styles;

/** How a marker's fade or size changes over an animation. */
public enum AnimationType {
    ANIMATION_TYPE_SMOOTHSTEP,
    ANIMATION_TYPE_SPRING
}
