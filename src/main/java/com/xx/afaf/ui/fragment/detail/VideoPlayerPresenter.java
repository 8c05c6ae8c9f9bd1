/*
 * Holds the player screen's state and builds its quality menu. It keeps a weak reference to the
 * fragment, a lazily resolved NetworkManager and two index-aligned lists of representations and
 * quality labels. applyAdaptationSets flattens adaptation sets into those lists through
 * populateQualities and picks the preferred resolution; getSelectedUrl maps the selected index
 * back to a stream URL. loadDanmaku starts danmaku requests whose results DetailCallback handles
 * with kind 4. The callbacks write the public fields directly.
 */
package com.xx.afaf.ui.fragment.detail;

import com.kuaishou.akdanmaku.DanmakuConfig;
import com.xx.afaf.model.AdaptationSet;
import com.xx.afaf.model.PlayList;
import com.xx.afaf.model.Representation;
import com.xx.afaf.model.animation.AnimationDetail;
import com.xx.afaf.model.live.LiveStream;
import com.xx.afaf.model.video.VideoContent;
import com.xx.afaf.network.NetworkManager;
import com.xx.afaf.network.response.GetAnimationDetailWrapper;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;
import kotlin.Lazy;
import java.util.Objects;
import kotlin.LazyKt;

public final class VideoPlayerPresenter implements KoinComponent {
    /**
     * Held weakly so the presenter does not keep the fragment alive; every reader checks get() for
     * null.
     */
    public final WeakReference viewRef;
    /**
     * Resolved on the first getValue call; SYNCHRONIZED mode runs the initializer at most once,
     * even across threads.
     */
    public final Lazy networkManager;
    /**
     * Entry i is the label of representations entry i; both lists are filled together.
     */
    public final ArrayList qualityLabels;
    public final ArrayList representations;
    public final long createdAt;
    public boolean danmakuEnabled;
    public VideoContent videoContent;
    public LiveStream liveStream;
    public GetAnimationDetailWrapper animationDetailWrapper;
    public long lastSeekTime;
    public float playbackSpeed;

    public int selectedQualityIndex;
    public DanmakuConfig danmakuConfig;
    public int danmakuType;


    public boolean isLoadingStream;
    public boolean isPaused;
    public String liveId;
    /** The page played: a video, a bangumi episode or a live room. */
    public String url;
    public boolean danmakuVisibility;
    public boolean showFfRe;
    public boolean showBottomProgressBar;
    public int videoPosition;



    public String defaultResolutionName;

    public VideoPlayerPresenter(VideoPlayerFragment fragment) {
        super();
        this.viewRef = new WeakReference(fragment);
        this.networkManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new VideoPlayerPresenterInject(this, null,  null));
        this.qualityLabels = new ArrayList();
        this.representations = new ArrayList();
        // Empty strings rather than null let later string building and comparisons run without
        // null checks.
        this.liveId = "";
        this.createdAt = System.currentTimeMillis();
        this.danmakuEnabled = true;
        this.danmakuConfig = new DanmakuConfig();
        this.playbackSpeed = 1.0F;
        this.url = "";
        this.danmakuVisibility = true;
        this.defaultResolutionName = "";
    }

    /**
     * Replaces both lists rather than appending, and resets the selection. Representations without
     * a label get an empty one in qualityLabels.
     */
    public final void populateQualities(List list) {
        // The argument must not be null, because iterator() is called on it directly.
        representations.clear();
        qualityLabels.clear();
        selectedQualityIndex = 0;


        Iterator setIterator = list.iterator();

        while(setIterator.hasNext()) {
            Object next = setIterator.next();
            AdaptationSet adaptationSet = (AdaptationSet)next;
            List reps = adaptationSet.getRepresentation();
            if (reps != null) {
                Iterator repIterator = reps.iterator();

                while(repIterator.hasNext()) {
                    Object nextRep = repIterator.next();
                    Representation rep = (Representation)nextRep;
                    representations.add(rep);
                    String qualityLabel = rep.getQualityLabel();
                    // One label for each representation, so a chosen index plays its own stream.
                    qualityLabels.add(qualityLabel != null ? qualityLabel : "");
                }
            }
        }

        // With labels 720p, 1080p, 720p and preferred 720p, index 2 is chosen. With no match, the
        // index stays 0; an empty label is never the preferred one.
        int i = 0;

        // 选中与偏好清晰度相同的最后一项
        for (int size = qualityLabels.size(); i < size; ++i) {
            Object label = qualityLabels.get(i);
            // Objects.equals accepts a null defaultResolutionName, and the empty-string check
            // keeps an empty preference from matching empty labels.
            if (Objects.equals(label, defaultResolutionName) && !"".equals(label)) {
                selectedQualityIndex = i;
            }
        }

        VideoPlayerFragment frag = (VideoPlayerFragment)viewRef.get();
        if (frag != null) {
            int index = selectedQualityIndex;
            ArrayList qualities = qualityLabels;
            // The lists and index are updated even when the fragment is not attached; only the
            // view update is skipped.
            if (frag.isAdded()) {
                MyPlayerView playerView = frag.playerView;
                if (playerView != null) {
                    playerView.setQualities(qualities, index);
                }
            }
        }
    }

    public final String getSelectedUrl() {

        // With three representations, index 3 or -1 returns null; a valid index can still return
        // null if that representation has no URL.
        if (!representations.isEmpty()) {
            if (selectedQualityIndex >= 0 && selectedQualityIndex < representations.size()) {
                return ((Representation)representations.get(selectedQualityIndex)).getUrl();
            }
        }

        return null;
    }



    /**
     * If both video content and an animation detail are set, two requests are sent and both
     * results are added to the danmaku engine.
     */
    public final void loadDanmaku() {
        VideoContent content = videoContent;
        Lazy manager = networkManager;
        if (content != null) {
            String videoId = content.getCurrentVideoId();
            if (videoId != null) {
                // Kind 4 sends the response to DetailCallback's default, danmaku branch.
                DetailCallback callback = new DetailCallback(this, 4);
                ((NetworkManager) manager.getValue()).getDm(videoId, danmakuType, callback);
            }
        }

        GetAnimationDetailWrapper wrapper = animationDetailWrapper;
        if (wrapper != null) {
            AnimationDetail animationDetail = wrapper.getAnimationDetail();
            if (animationDetail != null) {
                String videoId = animationDetail.getVideoId();
                if (videoId != null) {
                    DetailCallback callback = new DetailCallback(this, 4);
                    ((NetworkManager) manager.getValue()).getDm(videoId, danmakuType, callback);
                }
            }
        }

    }

    // 依次从点播内容和番剧详情中读取清晰度列表
    public static final void applyAdaptationSets(VideoPlayerPresenter presenter) {
        VideoContent content = presenter.videoContent;
        if (content != null) {
            PlayList playerList = content.getPlayerList();
            if (playerList != null) {
                List adaptationSets = playerList.getAdaptationSet();
                if (adaptationSets != null) {
                    presenter.populateQualities(adaptationSets);
                }
            }
        }

        // populateQualities clears the lists first, so when both sources have adaptation sets the
        // animation detail's list replaces the video content's.
        GetAnimationDetailWrapper wrapper = presenter.animationDetailWrapper;
        if (wrapper != null) {
            PlayList playList = wrapper.getPlayList();
            if (playList != null) {
                List adaptationSets = playList.getAdaptationSet();
                if (adaptationSets != null) {
                    presenter.populateQualities(adaptationSets);
                }
            }
        }

    }

    @Override
    public final Koin getKoin() {
        // Dependencies are resolved from the app-wide Koin container started in GlobalContext.
        return GlobalContext.INSTANCE.get();
    }
}
