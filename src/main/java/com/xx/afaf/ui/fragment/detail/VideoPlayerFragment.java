/*
 * Hosts a full-screen player for a video, an anime episode or a live stream, chosen by the URL in
 * the fragment arguments, with danmaku laid over it. onCreate stores that URL in the presenter.
 * onViewCreated starts one network request picked by the URL prefix and builds the danmaku config
 * from saved preferences. bindVideoInfo, startPlayback and setupPlayer then read the presenter
 * state those requests fill, build an ExoPlayer on demand and load the presenter's selected URL.
 * The public fields are shared with the presenter and listener objects, each of which receives
 * this fragment. The player is released and rebuilt around lifecycle stops, and the position kept
 * in lastSeekTime lets playback resume where it stopped.
 */
package com.xx.afaf.ui.fragment.detail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextClock;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.util.Util;
import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.ecs.component.filter.SimpleDanmakuFilter;
import com.kuaishou.akdanmaku.ecs.component.filter.TypeFilter;
import com.xx.afaf.AppController;
import com.xx.afaf.R;
import com.xx.afaf.model.animation.AnimationDetail;
import com.xx.afaf.model.animation.CurrentVideoInfo;
import com.xx.afaf.model.video.UserModel;
import com.xx.afaf.model.video.VideoContent;
import com.xx.afaf.network.NetworkManager;
import com.xx.afaf.network.response.GetAnimationDetailWrapper;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.util.PreferenceStore;
import app.util.ToastUtil;

public final class VideoPlayerFragment extends Fragment {
    public long lastBackPressTime;
    public boolean controllerShowing;
    /**
     * Set in onViewCreated and nulled in onDestroyView, so every use below is null-checked.
     */
    public MyPlayerView playerView;
    public ProgressBar progressBar;
    /**
     * Built lazily by startPlayback or setupPlayer. It is null between a stop and the next start,
     * and after the view is destroyed.
     */
    public ExoPlayer player;
    public TextClock clockView;
    public PlayerEventListener playerListener;
    /**
     * Holds the URL, the stream selection, the danmaku settings and the resume position. It is
     * built with this fragment so it can call back into it.
     */
    public final VideoPlayerPresenter viewModel = new VideoPlayerPresenter(this);
    /**
     * Bound to the main looper, so hideControlsTask runs on the UI thread, where views may be
     * touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideControlsTask = () -> {
        if (playerView != null) playerView.hideController();
    };
    /** Set when the close button leaves the player, so the activity's back handling closes it at once. */
    public boolean closeRequested;

    @Override
    public final void onPause() {
        super.onPause();
        // The onPause/onResume pair runs only when Util.SDK_INT <= 23, and the onStart/onStop pair
        // only when it is above 23. For any value exactly one pair builds and tears down the
        // player.
        if (Util.SDK_INT <= 23) {
            if (player != null) {
                // The value is read before player.release() and before the field is nulled, so it comes
                // from the player that is about to be dropped. startPlayback seeks to it when it
                // is nonzero.
                viewModel.lastSeekTime = player.getCurrentPosition();
            }
            // The view is paused while the player it shows is still alive, and only then is the
            // player released.
            if (playerView != null) {
                playerView.onPause();
            }
            if (player != null) {
                player.release();
            }
            // Clearing the field makes the next startPlayback build a new player instead of
            // touching the released one.
            player = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            // Resuming rebuilds the player only when videoContent is set. With only anime or live
            // data loaded, no playback starts here.
            if (viewModel.videoContent != null) {
                startPlayback();
            }
            if (playerView != null) playerView.onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            if (viewModel.videoContent != null) {
                startPlayback();
            }
            if (playerView != null) playerView.onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (player != null) {
                // Same save, pause and release as onPause, used on the newer SDK levels.
                viewModel.lastSeekTime = player.getCurrentPosition();
            }
            if (playerView != null) {
                playerView.onPause();
            }
            if (player != null) {
                player.release();
            }
            player = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        playerView = view.findViewById(R.id.player_view);
        clockView = view.findViewById(R.id.exo_custom_clock);
        progressBar = view.findViewById(R.id.pb_video_loading);
        // Exactly one request is started, chosen by URL prefix: the anime detail prefix, then the
        // live prefix, else the URL is treated as an ordinary video. Each branch passes its own
        // callback kind so the shared DetailCallback can tell the replies apart.
        if (StringsKt.startsWith(viewModel.url, "https://www.acfun.cn/bangumi/aa", false)) {
            ((NetworkManager) viewModel.networkManager.getValue()).getAnimationDetail(viewModel.url,
                    new DetailCallback(viewModel, 0));
        } else if (StringsKt.startsWith(viewModel.url, "https://live.acfun.cn/live/", false)) {
            // liveId is the URL with the live prefix stripped, so a URL ending in /live/123 gives
            // liveId "123".
            viewModel.liveId = StringsKt.removePrefix(viewModel.url, "https://live.acfun.cn/live/");
            viewModel.isLoadingStream = true; // cleared when the stream arrives (DetailCallback kind 1)
            ((NetworkManager) viewModel.networkManager.getValue()).getLiveLoginToken(new DetailCallback(viewModel, 2));
        } else {
            ((NetworkManager) viewModel.networkManager.getValue()).getVideoDetail(viewModel.url,
                    new DetailCallback(viewModel, 3));
        }
        // One listener per view. startPlayback and setupPlayer attach it to whichever player
        // exists at the time.
        playerListener = new PlayerEventListener(this);

        if (playerView != null) {
            playerView.setOnVideoSettingChangeListener(new VideoSettingListener(this));
        }
        if (playerView != null) {
            playerView.setControllerVisibilityListener(new ControllerVisibilityHandler(this));
        }

        // Part of the screen the danmaku may cover
        float screenPart;
        // Maps the stored area choice to a fraction of the screen height. For example, a stored 1
        // gives 0.25 and 7 gives 0.75; values outside the listed cases, such as 2, fall to 1.0.
        switch (PreferenceStore.getInt(3, AppController.getContext(), "dmScreenArea")) {
            case -1:
                screenPart = 0.125F;
                break;
            case 0:
                screenPart = 0.16F;
                break;
            case 1:
                screenPart = 0.25F;
                break;
            case 3:
                screenPart = 0.5F;
                break;
            case 7:
                screenPart = 0.75F;
                break;
            default:
                screenPart = 1.0F;
                break;
        }
        float textScale;
        // The stored size maps to a scale factor. 30 gives 0.55 and 41 gives 1.3; 40 and every
        // unlisted value fall to the default 1.14.
        switch (PreferenceStore.getInt(40, AppController.getContext(), "dmTextSize")) {
            case 30:
                textScale = 0.55F;
                break;
            case 31:
                textScale = 0.6F;
                break;
            case 32:
                textScale = 0.65F;
                break;
            case 33:
                textScale = 0.7F;
                break;
            case 34:
                textScale = 0.75F;
                break;
            case 35:
                textScale = 0.8F;
                break;
            case 36:
                textScale = 0.85F;
                break;
            case 37:
                textScale = 0.9F;
                break;
            case 38:
                textScale = 0.95F;
                break;
            case 39:
                textScale = 1.0F;
                break;
            case 41:
                textScale = 1.3F;
                break;
            case 42:
                textScale = 1.4F;
                break;
            case 43:
                textScale = 1.5F;
                break;
            case 44:
                textScale = 1.6F;
                break;
            case 45:
                textScale = 1.7F;
                break;
            case 46:
                textScale = 1.8F;
                break;
            case 47:
                textScale = 2.0F;
                break;
            case 48:
                textScale = 2.1F;
                break;
            case 49:
                textScale = 2.2F;
                break;
            case 50:
                textScale = 2.3F;
                break;
            case 51:
                textScale = 2.4F;
                break;
            case 52:
                textScale = 2.5F;
                break;
            case 53:
                textScale = 2.6F;
                break;
            case 54:
                textScale = 2.7F;
                break;
            case 55:
                textScale = 2.8F;
                break;
            default:
                textScale = 1.14F;
                break;
        }
        // Time in ms a danmaku stays on screen
        long duration;
        // Higher speed settings give shorter on-screen times. 1 gives 7000 ms and 9 gives 1200 ms;
        // 4 and every unlisted value give 3800 ms.
        switch (PreferenceStore.getInt(4, AppController.getContext(), "dmSpeed")) {
            case 1:
                duration = 7000L;
                break;
            case 2:
                duration = 6000L;
                break;
            case 3:
                duration = 5000L;
                break;
            case 5:
                duration = 3200L;
                break;
            case 6:
                duration = 2600L;
                break;
            case 7:
                duration = 2200L;
                break;
            case 8:
                duration = 1800L;
                break;
            case 9:
                duration = 1200L;
                break;
            default:
                duration = 3800L;
                break;
        }
        float alpha = PreferenceStore.getFloat(AppController.getContext(), "dmAlpha");
        boolean allowTop = PreferenceStore.getBoolean(AppController.getContext(), "dmAllowTop", false);
        boolean allowBottom = PreferenceStore.getBoolean(AppController.getContext(), "dmAllowBottom", false);

        // A single TypeFilter is the only data filter. The same list object is later stored in the
        // config, so changes made to the filter through the map below reach the config.
        List dataFilters = CollectionsKt.listOf(new TypeFilter());
        // The list has one element, so the computed capacity is small and the next line raises it
        // to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(dataFilters, 10));
        LinkedHashMap filtersByParams = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = dataFilters.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            filtersByParams.put(((TypeFilter) item).getFilterParams(), item);
        }
        // The lookup uses the boxed key 1. It finds the TypeFilter only if getFilterParams()
        // returned an equal key; otherwise filter stays null and the top and bottom preferences
        // are not applied.
        Object typeFilter = filtersByParams.get(1);
        SimpleDanmakuFilter filter;
        if (typeFilter instanceof TypeFilter) {
            filter = (TypeFilter) typeFilter;
        } else {
            filter = null;
        }
        if (filter != null) {
            // 5: top danmaku mode
            Integer topMode = 5;
            if (allowTop) {
                filter.removeFilterItem(topMode);
            } else {
                filter.addFilterItem(topMode);
            }
            // 4: bottom danmaku mode
            Integer bottomMode = 4;
            if (allowBottom) {
                filter.removeFilterItem(bottomMode);
            } else {
                filter.addFilterItem(bottomMode);
            }
        }
        // The danmaku switch saved in Settings (1 on, 0 off) decides whether danmaku show at start.
        viewModel.danmakuVisibility = viewModel.danmakuEnabled = PreferenceStore.getInt(1, AppController.getContext(), "dmSwitch") == 1;
        // The danmaku button starts in the same state as the saved switch, so the button and the
        // overlay agree at launch.
        if (playerView != null) playerView.setDmButtonState(viewModel.danmakuEnabled);
        DanmakuConfig danmakuConfig = new DanmakuConfig();
        danmakuConfig.textSizeScale = textScale;
        danmakuConfig.alpha = alpha;
        danmakuConfig.screenPart = screenPart;
        danmakuConfig.visibility = viewModel.danmakuVisibility;
        danmakuConfig.durationMs = duration;
        // Fixed and scrolling danmaku use the same lifetime taken from the speed preference.
        danmakuConfig.rollingDurationMs = duration;
        danmakuConfig.dataFilter = dataFilters;
        // The config is handed to the presenter. This fragment does not read it again.
        viewModel.danmakuConfig = danmakuConfig;

        viewModel.showFfRe = PreferenceStore.getBoolean(AppController.getContext(), "showFfRe", false);
        viewModel.playbackSpeed = PreferenceStore.getFloat(AppController.getContext(), "defaultPlaySpeed");
        viewModel.showBottomProgressBar = PreferenceStore.getBoolean(AppController.getContext(), "showBottomProgressBar", false);
        // Read straight from the "AFAF" shared preferences. The null check keeps
        // defaultResolutionName a non-null string.
        String resolutionName = AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE)
                .getString("defaultResolutionName", "");
        viewModel.defaultResolutionName = resolutionName != null ? resolutionName : "";

        // Skipped when the fragment is no longer attached, so the view is only changed while the
        // fragment is on screen.
        if (isAdded() && playerView != null) playerView.showHideFfRe(viewModel.showFfRe);
        if (progressBar != null) progressBar.setVisibility(viewModel.showBottomProgressBar ? View.VISIBLE : View.GONE);
    }

    // Data source factory sending the AcFun request headers
    public final ResolvingDataSource.Factory buildDataSourceFactory() {
        // The same map serves twice: as default properties of the HTTP factory and as extra
        // headers added to every DataSpec by the resolver. Both the origin and Referer headers are
        // the page URL held by the presenter.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "Mozilla/5.0 Acfun/7.28.0");
        headers.put("origin", viewModel.url);
        headers.put("Referer", viewModel.url);

        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        httpFactory.setDefaultRequestProperties(headers);
        return new ResolvingDataSource.Factory(httpFactory, dataSpec -> dataSpec.withAdditionalHeaders(headers));
    }

    /**
     * Shares the player setup of startPlayback but does not seek, set speed, post the hide task,
     * reset videoPosition or load danmaku. It hides the fast-forward/rewind, settings and repeat
     * controls and shows the live settings button. It returns at once when the fragment is
     * detached.
     */
    public final void setupPlayer() {
        if (!isAdded()) return;

        if (isAdded() && playerView != null) playerView.showHideFfRe(false);
        if (isAdded() && playerView != null) playerView.showSettingButton(false);
        if (isAdded() && playerView != null) playerView.showHideRepeatButton(false);
        if (isAdded() && playerView != null) playerView.showHideLiveSettingButton(true);

        if (progressBar != null) progressBar.setVisibility(View.GONE);

        // An existing player is reused; only its media source is replaced below.
        if (player == null) {
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(buildDataSourceFactory());
            ExoPlayer.Builder builder = new ExoPlayer.Builder(AppController.getContext());
            builder.setMediaSourceFactory(mediaSourceFactory);
            player = builder.build();
            if (playerView != null) {
                playerView.setPlayer(player);
            }
        }

        String url = viewModel.getSelectedUrl();
        // A null selected URL leaves the player without media. The listener is still attached
        // after this block.
        if (url != null) {
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            itemBuilder.setUri(Uri.parse(url));
            MediaItem mediaItem = itemBuilder.build();
            // A fresh source factory is built for each item, carrying the same request headers as
            // the player's own factory.
            MediaSource mediaSource = new DefaultMediaSourceFactory(buildDataSourceFactory()).createMediaSource(mediaItem);
            if (player != null) player.setMediaSource(mediaSource);
            if (player != null) player.prepare();
            if (player != null) {
                // play when ready
                player.setPlayWhenReady(true);
            }
        }
        if (playerListener != null) {
            // addListener runs on every call with the same listener object.
            if (player != null) player.addListener(playerListener);
        }
    }

    /**
     * Builds or reuses the player, loads the selected URL, restores a saved position and speed,
     * then starts playback. Afterwards it schedules the controller to hide and asks the presenter
     * to load danmaku. It does nothing when the fragment is detached.
     */
    public final void startPlayback() {
        if (!isAdded()) return;
        if (player == null) {
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(buildDataSourceFactory());
            ExoPlayer.Builder builder = new ExoPlayer.Builder(AppController.getContext());
            builder.setMediaSourceFactory(mediaSourceFactory);
            player = builder.build();
            if (playerView != null) {
                playerView.setPlayer(player);
            }
        }

        String url = viewModel.getSelectedUrl();
        if (url != null) {
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            itemBuilder.setUri(Uri.parse(url));
            MediaItem mediaItem = itemBuilder.build();
            MediaSource mediaSource = new DefaultMediaSourceFactory(buildDataSourceFactory()).createMediaSource(mediaItem);

            if (player != null) player.setMediaSource(mediaSource);
            if (player != null) player.prepare();
            // A saved position in milliseconds is applied after prepare. For example, 90000 seeks
            // to 1:30, and the value is then set to 1, so the same position is not applied again
            // by another startPlayback.
            long lastSeekTime = viewModel.lastSeekTime;
            if (lastSeekTime != 0L) {
                if (player != null) player.seekTo(lastSeekTime);
                viewModel.lastSeekTime = 1L;
            }
            if (playerView != null) {
                // Speed comes from the defaultPlaySpeed preference loaded in onViewCreated.
                playerView.setPlaySpeed(viewModel.playbackSpeed);
            }
            if (player != null) {
                // play when ready
                player.setPlayWhenReady(true);
            }
        }
        if (playerListener != null) {
            if (player != null) player.addListener(playerListener);
        }
        // onDestroyView() removes this callback, so the task cannot run after teardown.
        handler.postDelayed(hideControlsTask, 100L);
        // Resets the presenter's videoPosition to 0 each time playback starts.
        viewModel.videoPosition = 0;
        viewModel.loadDanmaku();
    }

    /**
     * Fills the title and subtitle from whichever data the presenter holds, then starts playback.
     * Ordinary video content and anime detail are each handled when present, and each calls
     * startPlayback. If a resume position remains afterwards, a toast tells the user that playback
     * continues from history.
     */
    public final void bindVideoInfo() {
        VideoContent content = viewModel.videoContent;
        if (content != null) {
            if (playerView != null) playerView.setTitle(content.getTitle());
            if (playerView != null) {
                UserModel user = content.getUser();
                playerView.setSubTitle((user != null ? user.getName() : null) + " · " + content.getCreateTime() +
                        " · " + "观看：" + content.getViewCountShow() +
                        " · " + "香蕉：" + content.getBananaCountShow() +
                        " · " + "评论：" + content.getCommentCountShow());
            }
            startPlayback();
        }

        GetAnimationDetailWrapper wrapper = viewModel.animationDetailWrapper;
        if (wrapper != null) {
            if (playerView != null) {
                AnimationDetail titleDetail = wrapper.getAnimationDetail();
                playerView.setTitle(String.valueOf(titleDetail != null ? titleDetail.getShowTitle() : null));
            }
            if (playerView != null) {
                AnimationDetail playDetail = wrapper.getAnimationDetail();
                String playCount = "观看：" + (playDetail != null ? playDetail.getPlayCountShow() : null);
                AnimationDetail bananaDetail = wrapper.getAnimationDetail();
                String bananaCount = " · " + "香蕉：" + (bananaDetail != null ? bananaDetail.getBananaCountShow() : null);
                AnimationDetail commentDetail = wrapper.getAnimationDetail();
                String commentCount = " · " + "评论：" + (commentDetail != null ? commentDetail.getCommentCountShow() : null);
                AnimationDetail stowDetail = wrapper.getAnimationDetail();
                String stowCount = " · " + "收藏：" + (stowDetail != null ? stowDetail.getStowCountShow() : null);
                playerView.setSubTitle(playCount + bananaCount + commentCount + stowCount);
            }
            // The anime detail can carry the user's last played position in seconds, stored here
            // before startPlayback so the seek uses it.
            AnimationDetail currentDetail = wrapper.getAnimationDetail();
            if (currentDetail != null) {
                CurrentVideoInfo info = currentDetail.getCurrentVideoInfo();
                if (info != null) {
                    // Seconds become milliseconds: 90 gives 90000. Zero or less keeps the previous
                    // lastSeekTime.
                    long pos = info.getUserPlayedSeconds();
                    if (pos > 0L) viewModel.lastSeekTime = pos * 1000;
                }
            }
            startPlayback();
        }

        // Checked after startPlayback, which may already have replaced a seeked position with 1.
        if (viewModel.lastSeekTime > 0L) {
            Context context = getContext();
            if (context != null)
                ToastUtil.show(context, getString(R.string.tip_play_from_history));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or a "url" entry, the presenter keeps its current url.
        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString("url");
            if (url != null) {
                viewModel.url = url;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener is removed from the player before player.release() runs.
        if (playerListener != null) {
            if (player != null) player.removeListener(playerListener);
        }
        handler.removeCallbacks(hideControlsTask);
        if (playerView != null) {
            playerView.destroy();
        }
        if (player != null) {
            player.release();
        }
        playerView = null;
        player = null;
        // Sends the plain string "exitVideoPlayer" on the default EventBus so subscribers learn
        // the player view is gone.
        EventBus.getDefault().post("exitVideoPlayer");
    }

    /**
     * Errors that arrive after the fragment is detached are dropped. Otherwise the message is
     * shown in the player view.
     */
    public final void showErrorMessage(String message) {
        if (!isAdded()) return;
        if (playerView != null) {
            playerView.setCustomErrorMessage(message);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_play_history_detail, container, false);
    }
}
