/*
 * Static helpers open a screen by creating a fragment, putting one string argument in a Bundle,
 * and passing it with a tag to MainActivity.startFragment. Each helper does nothing unless the
 * given Context is a MainActivity. The class implements KoinComponent by resolving Koin's global
 * container. Its static initializer builds a synchronized lazy lookup on a fresh instance.
 */
package com.xx.afaf.util;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xx.afaf.MainActivity;
import com.xx.afaf.ui.fragment.detail.SeriesDetailFragment;
import com.xx.afaf.ui.fragment.detail.UserSpaceFragment;
import com.xx.afaf.ui.fragment.detail.VideoDetailFragment;
import com.xx.afaf.ui.fragment.detail.VideoPlayerFragment;

import org.koin.core.context.GlobalContext;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

public final class FragmentNavigator implements KoinComponent {
    public static final int NONE = 0;

    /**
     * The url is stored with putSerializable rather than putString, under the key "url".
     */
    public static void openSeriesDetail(Context context, String url) {
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;

            Fragment seriesFragment = new SeriesDetailFragment();

            Bundle args = new Bundle();
            args.putSerializable("url", url);
            seriesFragment.setArguments(args);

            // The tag "seriesDetail" identifies this fragment to MainActivity.startFragment.
            mainActivity.startFragment(seriesFragment, "seriesDetail");
        }
    }

    /**
     * Passes the url under "url" and uses the tag "videoDetail".
     */
    public static void openVideoDetail(Context context, String url) {
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;

            Fragment videoFragment = new VideoDetailFragment();

            Bundle args = new Bundle();
            args.putString("url", url);
            videoFragment.setArguments(args);

            mainActivity.startFragment(videoFragment, "videoDetail");
        }
    }

    /**
     * Unlike the other helpers, the argument key is "userId".
     */
    public static void openUserSpace(Context context, String userId) {
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;

            Fragment userSpaceFragment = new UserSpaceFragment();
            Bundle args = new Bundle();
            args.putString("userId", userId);
            userSpaceFragment.setArguments(args);
            mainActivity.startFragment(userSpaceFragment, "userSpace");
        }
    }

    /**
     * The video address is stored under "url" despite the parameter name, and the tag is
     * "videoPlayer".
     */
    public static void openVideoPlayer(Context context, String videoUrl) {
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;

            Fragment playerFragment = new VideoPlayerFragment();
            Bundle args = new Bundle();
            args.putString("url", videoUrl);
            playerFragment.setArguments(args);
            mainActivity.startFragment(playerFragment, "videoPlayer");
        }
    }

    /**
     * Resolves the global Koin instance, so Koin must already be started before anything uses this
     * component.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    static {
        // Runs once, when the class is first used, for example on the first call to any open
        // method; the instance only serves as the receiver for the lookup.
        FragmentNavigator navigator = new FragmentNavigator();
        // an injected dependency is set up lazily; the lazy holder is not kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NetworkManagerLookup(navigator, null, null));
    }
}
