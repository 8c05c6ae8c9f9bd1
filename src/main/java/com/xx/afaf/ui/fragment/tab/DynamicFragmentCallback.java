/*
 * Sends one network result for a DynamicFragment to a handler chosen by type: 0 handles the whole
 * feed, 1 handles followed users, and any other value handles a plain list. Each handler runs in a
 * coroutine launched on the fragment's scope. onError uses the same type to pick how the error is
 * shown.
 */
package com.xx.afaf.ui.fragment.tab;

import com.xx.afaf.network.response.GetAllFeedWrapper;
import com.xx.afaf.network.response.GetFollowUserWrapper;

import java.util.List;

import callback.ResultCallback;
import coroutine.CoroutineLauncher;

public final class DynamicFragmentCallback implements ResultCallback {
    public final int type;
    public final DynamicFragment fragment;

    public DynamicFragmentCallback(DynamicFragment dynamicFragment, int type) {
        this.type = type;
        this.fragment = dynamicFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the result does not match type, so whoever
                // builds this callback must pair each type with the matching request.
                GetAllFeedWrapper feedWrapper = (GetAllFeedWrapper) result;
                CoroutineLauncher.launch(this.fragment.scope, (scope, c) -> FeedResponseHandlerKt.feedResponseHandler(this.fragment, feedWrapper, c));
                return;
            case 1:
                GetFollowUserWrapper followUserWrapper = (GetFollowUserWrapper) result;
                CoroutineLauncher.launch(this.fragment.scope, (scope, c) -> FillFriendListKt.fillFriendList(this.fragment, followUserWrapper, c));
                return;
            default:
                List feedList = (List) result;
                CoroutineLauncher.launch(this.fragment.scope, (scope, c) -> ApplyFeedListKt.applyFeedList(this.fragment, feedList, c));
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0:
                // This is cleared at once, before the coroutine starts, so hasLoaded already reads
                // false while the error is being shown.
                this.fragment.hasLoaded = false;
                CoroutineLauncher.launch(this.fragment.scope, (scope, c) -> ShowFeedErrorKt.showFeedError(this.fragment, error, c));
                return;
            case 1:
                CoroutineLauncher.launch(this.fragment.scope, (scope, c) -> ShowErrorToastKt.showErrorToast(this.fragment, error, c));
                return;
            default:
                CoroutineLauncher.launch(this.fragment.scope, (scope, c) -> ShowUserVideoErrorKt.showUserVideoError(this.fragment, error, c));
                return;
        }
    }
}
