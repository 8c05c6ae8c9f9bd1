/*
 * Three enum states, and ordinal() follows declaration order, so reordering the constants changes
 * their ordinals.
 */
package com.xx.afaf.model.danmaku;

public enum DanmkuAnimationState {
    IN_WORK,
    IN_ANIMATION,
    OUT_WORK
}
