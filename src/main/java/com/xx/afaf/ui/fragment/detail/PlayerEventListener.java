/*
 * Reacts to ExoPlayer event batches for the detail VideoPlayerFragment, reading and changing the
 * fragment's playerView, clockView and viewModel fields directly. Only onEvents does work; every
 * other callback here is an empty override, so all handling runs through the batched path. When
 * the playing state changes, the danmaku overlay is either resumed in step with the video position
 * or paused, and the clock and the screen-awake flag are switched to match. A player error becomes
 * a toast. The listener stores nothing but the fragment reference.
 */
package com.xx.afaf.ui.fragment.detail;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

import java.util.List;

import app.util.ToastUtil;

public final class PlayerEventListener implements Player.Listener {
    /**
     * The fragment whose views and presenter each event reads; its view fields can be null, so
     * every use below is null-checked.
     */
    public final VideoPlayerFragment fragment;

    public PlayerEventListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    /**
     * These empty overrides, down to the end of the class, do nothing, so each change is handled
     * only when it arrives inside an onEvents batch.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * The two event checks are independent, so a batch carrying both events runs both branches in
     * one call. When isAdded() returns false, the whole batch is ignored.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        Context context;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The guard comes before both event checks, so no view field and no context is touched
        // while the fragment is not added.
        if (!videoPlayerFragment.isAdded()) {
            return;
        }
        // isPlaying() is asked of the player rather than taken from the event, so the branch
        // follows the player's state when the batch is delivered.
        if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
            View view = videoPlayerFragment.playerView;
            if (view != null) {
                // The screen is kept awake under the same isPlaying() value that picks the branch below.
                // The awake flag and the danmaku/clock state therefore change together.
                view.setKeepScreenOn(player.isPlaying());
            }
            // The stored danmakuConfig is applied before the position is passed to the danmaku player. If
            // there is no player view or no danmaku player, both steps are skipped.
            if (player.isPlaying()) {
                // Resume path: the danmaku player first gets the presenter's current
                // danmakuConfig, so settings changed while paused apply before any comments are
                // drawn.
                MyPlayerView playerView = videoPlayerFragment.playerView;
                if (playerView != null) {
                    DanmakuPlayer dmPlayer = playerView.getDmPlayer();
                    if (dmPlayer != null) {
                        dmPlayer.updateConfig(videoPlayerFragment.viewModel.danmakuConfig);
                    }
                }
                // The danmaku player is fetched again rather than reused from the step above. The
                // seek uses the video position in milliseconds, so resuming at 65 s passes 65000
                // and brings the comment timeline back in line after any pause or seek.
                MyPlayerView seekView = videoPlayerFragment.playerView;
                if (seekView != null) {
                    DanmakuPlayer dmPlayer = seekView.getDmPlayer();
                    if (dmPlayer != null) {
                        dmPlayer.seekTo(player.getCurrentPosition());
                    }
                }
                View clockView = videoPlayerFragment.clockView;
                if (clockView != null) {
                    // The clock is hidden while playing; the other branch brings it back.
                    clockView.setVisibility(View.GONE);
                }
            } else {
                // Pause path: no seek is made here; the position is matched again by the seekTo
                // call on the next resume.
                MyPlayerView playerView = videoPlayerFragment.playerView;
                if (playerView != null) {
                    DanmakuPlayer dmPlayer = playerView.getDmPlayer();
                    if (dmPlayer != null) {
                        // Only the player's engine is paused. If it is null, danmaku state is left
                        // as it was.
                        DanmakuEngine danmakuEngine = dmPlayer.engine;
                        if (danmakuEngine != null) {
                            danmakuEngine.pause();
                        }
                    }
                }
                View clockView = videoPlayerFragment.clockView;
                if (clockView != null) {
                    clockView.setVisibility(View.VISIBLE);
                }
            }
        }
        // A player error is shown as a toast
        if (events.contains(Player.EVENT_PLAYER_ERROR) && (context = videoPlayerFragment.getContext()) != null) {
            // Without a context the error is not shown at all. If getPlayerError() is null or has
            // no message, String.valueOf turns the null into the text "null", and that is what the
            // toast shows.
            Throwable error = player.getPlayerError();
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
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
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
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }
}
