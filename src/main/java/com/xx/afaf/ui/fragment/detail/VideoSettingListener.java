package com.xx.afaf.ui.fragment.detail;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.xx.afaf.ui.view.exoplayer.MyPlayerControlView;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

/**
 * Applies control-view setting changes to the fragment and its view model. Only aspect ratio,
 * button and quality changes act.
 */
public final class VideoSettingListener implements MyPlayerControlView.OnVideoSettingChangeListener {
    public final VideoPlayerFragment fragment;

    public VideoSettingListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onAspectRatioChange(int i) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // Only this handler checks isAdded(); the button and quality handlers run regardless.
        if (!videoPlayerFragment.isAdded()) {
            return;
        }
        MyPlayerView playerView = videoPlayerFragment.playerView;
        if (playerView != null) {
            playerView.setResizeMode(i);
        }
    }

    @Override
    public final void onAudioChange(int i) {
    }

    @Override
    public final void onButtonClick(int i) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        switch (i) {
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
                VideoPlayerPresenter viewModel2 = videoPlayerFragment.viewModel;
                if (enabled) {
                    viewModel.danmakuEnabled = false;
                    MyPlayerView playerView = videoPlayerFragment.playerView;
                    if (playerView != null) {
                        playerView.setDmButtonState(false);
                    }
                    viewModel2.danmakuConfig = viewModel2.danmakuConfig.copy(false);
                } else {
                    MyPlayerView playerView2 = videoPlayerFragment.playerView;
                    // Turning on with no danmaku player yet resets danmakuType to 0 and calls
                    // loadDanmaku. Turning off never loads.
                    if ((playerView2 != null ? playerView2.getDmPlayer() : null) == null) {
                        viewModel2.danmakuType = 0;
                        viewModel2.loadDanmaku();
                    }
                    viewModel2.danmakuEnabled = true;
                    MyPlayerView playerView3 = videoPlayerFragment.playerView;
                    if (playerView3 != null) {
                        playerView3.setDmButtonState(true);
                    }
                    viewModel2.danmakuConfig = viewModel2.danmakuConfig.copy(true);
                }
                // An existing danmaku player gets the new config in its config field and, if its engine
                // exists, in the engine. With a null engine only the field changes.
                MyPlayerView playerView4 = videoPlayerFragment.playerView;
                if (playerView4 != null) {
                    DanmakuPlayer dmPlayer = playerView4.getDmPlayer();
                    if (dmPlayer != null) {
                        DanmakuConfig danmakuConfig = viewModel2.danmakuConfig;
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
    public final void onLiveQualityChange(int i) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        VideoPlayerPresenter viewModel = videoPlayerFragment.viewModel;
        // The index must lie in [0, size). With 3 representations only 0 to 2 are taken, and an
        // empty list rejects every index, keeping the previous selection.
        if (viewModel.representations.isEmpty() || i < 0 || i >= viewModel.representations.size()) {
            return;
        }
        viewModel.selectedQualityIndex = i;
        ExoPlayer player = videoPlayerFragment.player;
        if (player != null) {
            // The position is saved so the rebuilt player can resume there. With no player, the
            // earlier lastSeekTime is kept.
            viewModel.lastSeekTime = player.getCurrentPosition();
        }
        // This handler restarts through setupPlayer, while onResolutionChange uses startPlayback;
        // the two otherwise match.
        videoPlayerFragment.setupPlayer();
    }

    @Override
    public final void onMenuDown() {
    }

    @Override
    public final void onNext() {
    }

    @Override
    public final void onPlaySpeedChange(float f) {
    }

    @Override
    public final void onPrevious() {
    }

    @Override
    public final void onResolutionChange(int i) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        VideoPlayerPresenter viewModel = videoPlayerFragment.viewModel;
        if (viewModel.representations.isEmpty() || i < 0 || i >= viewModel.representations.size()) {
            return;
        }
        viewModel.selectedQualityIndex = i;
        ExoPlayer player = videoPlayerFragment.player;
        if (player != null) {
            viewModel.lastSeekTime = player.getCurrentPosition();
        }
        videoPlayerFragment.startPlayback();
    }

    @Override
    public final void onSubtitleChange(int i) {
    }

    @Override
    public final void onVideoCodecChange(int i) {
    }
}
