package com.xx.afaf.ui.fragment.detail;

import android.view.View;

import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

public final class ControllerVisibilityHandler implements MyPlayerView.ControllerVisibilityListener {
    public final VideoPlayerFragment fragment;

    public ControllerVisibilityHandler(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        VideoPlayerPresenter viewModel = videoPlayerFragment.viewModel;
        if (viewModel.isLoadingStream) {
            View view = videoPlayerFragment.progressBar;
            if (view != null) {
                // Only while a stream loads, the bar hides while the controller shows and shows
                // while it hides; otherwise the bar is left untouched.
                view.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }
}
