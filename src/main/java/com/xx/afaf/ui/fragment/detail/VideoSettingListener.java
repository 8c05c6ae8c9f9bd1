/*
 * Turns choices made in the player's control view into changes on the detail VideoPlayerFragment
 * and its presenter: resize mode, closing, turning danmaku on or off, and quality switches that
 * restart playback at the current position. The audio, speed, subtitle, codec, next, previous and
 * menu callbacks are empty. The quality handlers write the chosen index and the current position
 * into the presenter before they call setupPlayer or startPlayback, so both values are set when
 * that call runs.
 */
package com.xx.afaf.ui.fragment.detail;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.xx.afaf.ui.view.exoplayer.MyPlayerControlView;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

public final class VideoSettingListener implements MyPlayerControlView.OnVideoSettingChangeListener {
    /**
     * The fragment whose player, views and presenter every handler changes; the handlers reach
     * into its fields directly.
     */
    public final VideoPlayerFragment fragment;

    public VideoSettingListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onAspectRatioChange(int selectIndex) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // Only this handler checks isAdded(); the button and quality handlers run regardless.
        if (!videoPlayerFragment.isAdded()) {
            return;
        }
        MyPlayerView playerView = videoPlayerFragment.playerView;
        if (playerView != null) {
            // The menu index is passed on unchanged as the resize mode, so index 0 becomes resize
            // mode 0.
            playerView.setResizeMode(selectIndex);
        }
    }

    @Override
    public final void onAudioChange(int selectIndex) {
    }

    @Override
    public final void onButtonClick(int buttonIndex) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // Only button indices 4 and 5 do anything; every other index falls through to default and
        // is ignored.
        switch (buttonIndex) {
            // Back button
            case 4:
                // closeRequested is set even when getActivity() returns null and no back press is sent.
                videoPlayerFragment.closeRequested = true;
                FragmentActivity activity = videoPlayerFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            // Danmaku toggle button
            case 5:
                VideoPlayerPresenter viewModel = videoPlayerFragment.viewModel;
                // danmakuEnabled is the flag this button flips. Each press inverts it and sets the
                // button state and config to match.
                boolean enabled = viewModel.danmakuEnabled;
                if (enabled) {
                    viewModel.danmakuEnabled = false;
                    MyPlayerView playerView = videoPlayerFragment.playerView;
                    if (playerView != null) {
                        playerView.setDmButtonState(false);
                    }
                    // The config is replaced with a copy built with false, not changed in place,
                    // and that new object is what the block below hands to the danmaku player.
                    viewModel.danmakuConfig = viewModel.danmakuConfig.copy(false);
                } else {
                    MyPlayerView dmView = videoPlayerFragment.playerView;
                    // If no danmaku player exists yet, danmakuType is reset to 0 and loadDanmaku()
                    // is called before the flag is set; if a player already exists, nothing is
                    // reloaded.
                    if ((dmView != null ? dmView.getDmPlayer() : null) == null) {
                        viewModel.danmakuType = 0;
                        viewModel.loadDanmaku();
                    }
                    viewModel.danmakuEnabled = true;
                    MyPlayerView playerView = videoPlayerFragment.playerView;
                    if (playerView != null) {
                        playerView.setDmButtonState(true);
                    }
                    viewModel.danmakuConfig = viewModel.danmakuConfig.copy(true);
                }
                // An existing danmaku player gets the new config in its config field and, if its engine
                // exists, in the engine. With a null engine only the field changes.
                MyPlayerView configView = videoPlayerFragment.playerView;
                if (configView != null) {
                    DanmakuPlayer dmPlayer = configView.getDmPlayer();
                    if (dmPlayer != null) {
                        DanmakuConfig danmakuConfig = viewModel.danmakuConfig;
                        // The field is assigned even when the config is null; only the engine call
                        // is skipped in that case.
                        dmPlayer.config = danmakuConfig;
                        DanmakuEngine danmakuEngine = dmPlayer.engine;
                        if (danmakuEngine != null && danmakuConfig != null) {
                            danmakuEngine.updateConfig(danmakuConfig);
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLiveQualityChange(int selectIndex) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        VideoPlayerPresenter viewModel = videoPlayerFragment.viewModel;
        // Out-of-range indices change nothing: with 3 representations, -1 and 3 both return at
        // once, and an empty list rejects every index.
        if (viewModel.representations.isEmpty() || selectIndex < 0 || selectIndex >= viewModel.representations.size()) {
            return;
        }
        viewModel.selectedQualityIndex = selectIndex;
        ExoPlayer player = videoPlayerFragment.player;
        if (player != null) {
            // With no player, the lastSeekTime stored earlier is kept and used again on restart.
            viewModel.lastSeekTime = player.getCurrentPosition();
        }
        // The live path rebuilds the player through setupPlayer(); onResolutionChange does the
        // same steps but calls startPlayback() instead.
        videoPlayerFragment.setupPlayer();
    }

    /**
     * Menu, next, previous and speed events are received and ignored.
     */
    @Override
    public final void onMenuDown() {
    }

    @Override
    public final void onNext() {
    }

    @Override
    public final void onPlaySpeedChange(float selectPlaySpeed) {
    }

    @Override
    public final void onPrevious() {
    }

    @Override
    public final void onResolutionChange(int selectIndex) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        VideoPlayerPresenter viewModel = videoPlayerFragment.viewModel;
        // Same range check as the live handler: the index must fall within representations,
        // otherwise the current quality stays.
        if (viewModel.representations.isEmpty() || selectIndex < 0 || selectIndex >= viewModel.representations.size()) {
            return;
        }
        viewModel.selectedQualityIndex = selectIndex;
        ExoPlayer player = videoPlayerFragment.player;
        if (player != null) {
            viewModel.lastSeekTime = player.getCurrentPosition();
        }
        // The restart comes last, so selectedQualityIndex and lastSeekTime are already set when
        // startPlayback() runs.
        videoPlayerFragment.startPlayback();
    }

    @Override
    public final void onSubtitleChange(int subtitleIndex) {
    }

    @Override
    public final void onVideoCodecChange(int selectIndex) {
    }
}
