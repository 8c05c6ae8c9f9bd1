package com.xx.afaf;

public final class R$styleable {

    /**
     * Each array lists the attribute ids of one styleable. The matching index constant gives the
     * slot where that attribute's value sits in the obtained TypedArray.
     */
    public static final int[] DoubleTapPlayerView = {
            2130968989
    };

    public static final int DoubleTapPlayerView_dtpv_controller = 0;

    /**
     * Nine ids rising by one, so yt_textAppearance at index 8 is the last slot. Any index at or
     * above the array length names no attribute.
     */
    public static final int[] YouTubeOverlay = {
            2130969938, 2130969939, 2130969940, 2130969941,
            2130969942, 2130969943, 2130969944, 2130969945,
            2130969946
    };

    public static final int YouTubeOverlay_yt_animationDuration = 0;

    public static final int YouTubeOverlay_yt_arcSize = 1;

    public static final int YouTubeOverlay_yt_backgroundCircleColor = 2;

    public static final int YouTubeOverlay_yt_icon = 3;

    public static final int YouTubeOverlay_yt_iconAnimationDuration = 4;

    public static final int YouTubeOverlay_yt_playerView = 5;

    public static final int YouTubeOverlay_yt_seekSeconds = 6;

    public static final int YouTubeOverlay_yt_tapCircleColor = 7;

    public static final int YouTubeOverlay_yt_textAppearance = 8;

    private R$styleable() {
    }
}
