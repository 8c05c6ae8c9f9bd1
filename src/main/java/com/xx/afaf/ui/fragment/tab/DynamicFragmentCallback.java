package com.xx.afaf.ui.fragment.tab;

import com.xx.afaf.network.response.GetAllFeedWrapper;
import com.xx.afaf.network.response.GetFollowUserWrapper;

import java.util.List;

import callback.ResultCallback;
import coroutine.CoroutineLauncher;

/**
 * Result callback for three requests. Type 0 expects a GetAllFeedWrapper, type 1 a
 * GetFollowUserWrapper, and any other type a List. A mismatched result throws ClassCastException
 * at the cast.
 */
public final class DynamicFragmentCallback implements ResultCallback {
    public final int type;
    public final DynamicFragment this$0;

    public DynamicFragmentCallback(DynamicFragment dynamicFragment, int type) {
        this.type = type;
        this.this$0 = dynamicFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each result is handed to a coroutine on the fragment's scope, not handled inline.
        switch (this.type) {
            case 0:
                GetAllFeedWrapper feedWrapper = (GetAllFeedWrapper) obj;
                CoroutineLauncher.launch(this.this$0.scope, (scope, c) -> FeedResponseHandlerKt.feedResponseHandler(this.this$0, feedWrapper, c));
                return;
            case 1:
                GetFollowUserWrapper followUserWrapper = (GetFollowUserWrapper) obj;
                CoroutineLauncher.launch(this.this$0.scope, (scope, c) -> FillFriendListLambdaKt.fillFriendList(this.this$0, followUserWrapper, c));
                return;
            default:
                List feedList = (List) obj;
                CoroutineLauncher.launch(this.this$0.scope, (scope, c) -> ApplyFeedListLambdaKt.applyFeedList(this.this$0, feedList, c));
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0:
                // Only a failed feed load clears hasLoaded, so the feed counts as not loaded after
                // the error.
                this.this$0.hasLoaded = false;
                CoroutineLauncher.launch(this.this$0.scope, (scope, c) -> ShowErrorLambdaKt.ShowErrorLambda(this.this$0, error, c));
                return;
            case 1:
                CoroutineLauncher.launch(this.this$0.scope, (scope, c) -> ShowErrorToastLambdaKt.showErrorToast(this.this$0, error, c));
                return;
            default:
                CoroutineLauncher.launch(this.this$0.scope, (scope, c) -> ErrorHandlerLambdaKt.errorHandler(this.this$0, error, c));
                return;
        }
    }
}
