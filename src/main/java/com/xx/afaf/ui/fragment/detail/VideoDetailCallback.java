/*
 * Delivers the results of two video detail requests to VideoDetailFragment, selected by type. Type
 * 0 carries the video itself and its errors, and both are handled in a coroutine in the fragment's
 * launchScope. Any other type carries the related list, which is placed on the fragment's
 * MixedContentAdapter directly.
 */
package com.xx.afaf.ui.fragment.detail;

import com.xx.afaf.model.video.VideoContent;

import app.ui.adapter.MixedContentAdapter;

import java.util.List;

import coroutine.CoroutineLauncher;

import callback.ResultCallback;

import kotlin.Unit;

public final class VideoDetailCallback implements ResultCallback<Object> {
    public final int type;
    public final VideoDetailFragment fragment;

    public VideoDetailCallback(VideoDetailFragment videoDetailFragment, int type) {
        this.type = type;
        this.fragment = videoDetailFragment;
    }

    @Override
    public final void onError(final Throwable error) { switch (type){
        // Only type 0 reacts to errors. For any other type, a failure is ignored.
        case 0:
            final VideoDetailFragment videoDetailFragment = this.fragment;
            CoroutineLauncher.launch(videoDetailFragment.launchScope, (scope, continuation) -> {
                VideoDetailErrorKt.showVideoError(videoDetailFragment, error);
                return Unit.INSTANCE;
            });
            break;
    }
    }

    @Override
    public final void onSuccess(Object result) { switch (type){
        default:
            List relatedList = (List) result;
            if (relatedList != null) {
                MixedContentAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Related items sit in the adapter's last row, so only that row is inserted, or
                    // rebound when it was there. A null list or adapter leaves it untouched.
                    int rowsBefore = adapter.getItemCount();
                    // Example: 5 rows before and 6 after gives notifyItemInserted(5). If the count
                    // stays at 6, notifyItemChanged(5) is called.
                    adapter.extra = relatedList;
                    if (adapter.getItemCount() > rowsBefore) adapter.notifyItemInserted(rowsBefore);
                    else adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            }
            break;
        case 0:
            // The video is passed on without a null check, so applyVideoDetail receives whatever
            // the request returned.
            final VideoContent video = (VideoContent) result;
            CoroutineLauncher.launch(fragment.launchScope, (scope, continuation) -> {
                VideoDetailUpdateKt.applyVideoDetail(fragment, video);
                return Unit.INSTANCE;
            });
            break;
    }
    }
}
