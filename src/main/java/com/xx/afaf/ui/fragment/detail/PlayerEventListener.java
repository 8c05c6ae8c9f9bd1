package com.xx.afaf.ui.fragment.detail;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.e1_2;
import com.google.android.exoplayer2.g1_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.m2_2;
import com.google.android.exoplayer2.o2_2;
import com.google.android.exoplayer2.r1_2;
import com.google.android.exoplayer2.t1_2;
import com.google.android.exoplayer2.u1_2;
import com.google.android.exoplayer2.v1_2;
import com.google.android.exoplayer2.w1_2;
import com.google.android.exoplayer2.x1_2;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

import java.util.List;

import o4.y_2;

import app.util.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges player events to the fragment. Only onEvents reacts; every other callback is left empty.
 */
public final class PlayerEventListener implements v1_2 {
    public final VideoPlayerFragment fragment;

    public PlayerEventListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onAvailableCommandsChanged(t1_2 availableCommands) {
    }

    @Override
    public final void onCues(a4.c_2 cueGroup) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.q_2 deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * The two flag checks are independent, so a batch carrying both 7 and 10 runs both branches in
     * one call. When q() returns false, the whole batch is ignored.
     */
    @Override
    public final void onEvents(x1_2 player, u1_2 events) {
        Context context;
        Intrinsics.l(player, "player");
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        if (!videoPlayerFragment.q()) {
            return;
        }
        // Event 7: playing state changed
        if (events.a(7)) {
            View view = videoPlayerFragment.playerView;
            if (view != null) {
                // The screen is kept awake under the same a() value that picks the branch below.
                // The awake flag and the danmaku/clock state therefore change together.
                view.setKeepScreenOn(((com.google.android.exoplayer2.e_2) player).a());
            }
            // The stored danmakuConfig is applied before m() is passed to the danmaku player. If
            // there is no player view or no danmaku player, both steps are skipped.
            if (((com.google.android.exoplayer2.e_2) player).a()) {
                MyPlayerView playerView = videoPlayerFragment.playerView;
                if (playerView != null) {
                    com.kuaishou.akdanmaku.ui.e_2 dmPlayer = playerView.getDmPlayer();
                    if (dmPlayer != null) {
                        dmPlayer.d(videoPlayerFragment.viewModel.danmakuConfig);
                    }
                }
                MyPlayerView playerView2 = videoPlayerFragment.playerView;
                if (playerView2 != null) {
                    com.kuaishou.akdanmaku.ui.e_2 dmPlayer2 = playerView2.getDmPlayer();
                    if (dmPlayer2 != null) {
                        dmPlayer2.c(((h0_2) player).m());
                    }
                }
                View view2 = videoPlayerFragment.clockView;
                if (view2 != null) {
                    // 8 is View.GONE, so the clock is hidden while the a() branch runs. 0
                    // (View.VISIBLE) brings it back in the other branch.
                    view2.setVisibility(8);
                }
            } else {
                MyPlayerView playerView3 = videoPlayerFragment.playerView;
                if (playerView3 != null) {
                    com.kuaishou.akdanmaku.ui.e_2 dmPlayer3 = playerView3.getDmPlayer();
                    if (dmPlayer3 != null) {
                        // Only the engine held in b is paused. If b is null, danmaku state is left
                        // as it was.
                        DanmakuEngine danmakuEngine = dmPlayer3.b;
                        if (danmakuEngine != null) {
                            danmakuEngine.pause$AkDanmaku_release();
                        }
                    }
                }
                View view3 = videoPlayerFragment.clockView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
            }
        }
        // Event 10: player error, shown as a toast
        if (events.a(10) && (context = videoPlayerFragment.k()) != null) {
            h0_2 exoPlayer = (h0_2) player;
            // N() is called on the player before f0.f is read.
            exoPlayer.N();
            Throwable error = exoPlayer.f0.f;
            // String.valueOf turns a missing error or message into the text "null", so a toast
            // still appears, reading "null".
            ToastUtil.makeText(context, String.valueOf(error != null ? error.getMessage() : null)).show();
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(e1_2 mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(g1_2 mediaMetadata) {
    }

    @Override
    public final void onMetadata(g3.b_2 metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(r1_2 playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(w1_2 oldPosition, w1_2 newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(m2_2 timeline, int reason) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(k4.x_2 parameters) {
    }

    @Override
    public final void onTracksChanged(o2_2 tracks) {
    }

    @Override
    public final void onVideoSizeChanged(y_2 videoSize) {
    }
}
