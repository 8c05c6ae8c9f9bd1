/*
 * Routes the result of each network request for the player screen by an integer kind that is fixed
 * at construction. Kinds 0 and 3 store an animation detail or video content, rebuild the quality
 * lists and bind the video info. Kind 2 turns a login token into a live detail request whose
 * result comes back with kind 1. Kind 1 fills the live quality lists, sets the title and subtitle,
 * then sets up the player. Any other kind treats the data as danmaku and feeds it into the danmaku
 * engine. State is shared through the presenter's public fields, and the fragment is re-read
 * through its weak reference each time.
 */
package com.xx.afaf.ui.fragment.detail;

import callback.ResultCallback;
import com.google.android.exoplayer2.ExoPlayer;
import com.kuaishou.akdanmaku.data.DanmakuItem;
import com.kuaishou.akdanmaku.data.DanmakuItemData;
import com.kuaishou.akdanmaku.data.DanmakuItemPool;
import com.kuaishou.akdanmaku.ecs.DanmakuContext;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.kuaishou.akdanmaku.ecs.DanmakuTimer;
import com.kuaishou.akdanmaku.ecs.system.DataSystem;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.xx.afaf.model.Representation;
import com.xx.afaf.model.danmaku.DanmakuBean;
import com.xx.afaf.model.danmaku.VideoDanmaku;
import com.xx.afaf.model.live.LiveLoginToken;
import com.xx.afaf.model.live.LiveStream;
import com.xx.afaf.model.live.LiveStreamData;
import com.xx.afaf.model.live.LiveStreamNotice;
import com.xx.afaf.model.video.VideoContent;
import com.xx.afaf.network.NetworkManager;
import com.xx.afaf.network.response.GetAnimationDetailWrapper;
import com.xx.afaf.ui.view.exoplayer.MyPlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * [视频详情页回调类]
 * 
 * 功能：
 * - 统一处理视频数据的网络请求回调逻辑
 * - 根据 kind 参数区分不同的数据类型（弹幕、直播、视频等）
 * - 数据加载成功后，更新播放器和 UI
 */
public final class DetailCallback implements ResultCallback {
    
    /**
     * Chooses the branch in both onSuccess and onError: 0 to 3 have their own branches, and any
     * other value, such as the 4 used by loadDanmaku, is handled as danmaku.
     */
    public final int kind;
    public final VideoPlayerPresenter presenter;

    public DetailCallback(VideoPlayerPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object data) {
        // The data is cast to the type that matches kind. A null passes the cast and is caught by
        // the null checks, but a value of another type throws ClassCastException.
        switch(kind) {
            case 0: {
                GetAnimationDetailWrapper wrapper = (GetAnimationDetailWrapper)data;
                if (wrapper != null) {
                    this.presenter.animationDetailWrapper = wrapper;
                    // The wrapper must be stored first because applyAdaptationSets reads it from
                    // the presenter; bindVideoInfo then runs with the rebuilt quality lists.
                    VideoPlayerPresenter.applyAdaptationSets(this.presenter);
                    VideoPlayerFragment frag = (VideoPlayerFragment)this.presenter.viewRef.get();
                    if (frag != null) {
                        frag.bindVideoInfo();
                    }
                }
                break;
            }
            case 1: {
                // The field is overwritten even with null, and isLoadingStream is cleared whether
                // or not a stream arrived.
                this.presenter.liveStream = (LiveStream)data;
                this.presenter.isLoadingStream = false;
                if (this.presenter.liveStream != null) {
                    List streams = this.presenter.liveStream.getRepresentations();
                    if (streams != null) {
                        // These are appended, not cleared as in populateQualities, so a second
                        // live result adds its streams after the first.
                        this.presenter.representations.addAll(streams);

                        for (Object o : streams) {
                            Representation rep = (Representation) o;
                            ArrayList labels = this.presenter.qualityLabels;
                            String label = rep.getQualityLabel();
                            if (label == null) {
                                // A label is added for every stream so qualityLabels stays
                                // index-aligned with representations.
                                label = "Unknown";
                            }

                            labels.add(label);
                        }

                        VideoPlayerFragment frag = (VideoPlayerFragment)this.presenter.viewRef.get();
                        if (frag != null) {
                            // selectedQualityIndex is not reset here, so it keeps whatever value
                            // it already had.
                            int index = this.presenter.selectedQualityIndex;
                            ArrayList qualities = this.presenter.qualityLabels;
                            // The quality list reaches the view only when frag.isAdded() returns true
                            // and the view exists. The lists are still filled otherwise.
                            if (frag.isAdded()) {
                                MyPlayerView playerView = frag.playerView;
                                if (playerView != null) {
                                    playerView.setLiveQualities(qualities, index);
                                }
                            }
                        }
                    }
                }

                // Title and subtitle come from the fragment's view model, not the presenter's
                // liveStream just stored, and setupPlayer runs whenever that view-model stream
                // exists, even if this result was null.
                VideoPlayerFragment frag = (VideoPlayerFragment)this.presenter.viewRef.get();
                if (frag != null) {
                    LiveStream liveStream = frag.viewModel.liveStream;
                    if (liveStream != null) {
                        LiveStreamData streamData;
                        if ((streamData = liveStream.getData()) != null) {
                            String title = streamData.getCaption();
                            if (title != null) {
                                MyPlayerView playerView = frag.playerView;
                                if (playerView != null) {
                                    playerView.setTitle(title);
                                }
                            }
                        }

                        if ((streamData = liveStream.getData()) != null) {
                            List notices = streamData.getNotices();
                            if (notices != null) {
                                // 把所有公告的用户名拼成副标题
                                String subTitle = "";

                                Iterator iterator = notices.iterator();
                                while(iterator.hasNext()) {
                                    LiveStreamNotice notice = (LiveStreamNotice)iterator.next();
                                    // Notices from users A and B give "A B " with a trailing
                                    // space; a null user name is appended as "null", and an empty
                                    // list gives "".
                                    subTitle = subTitle + notice.getUserName() + " ";
                                }

                                MyPlayerView playerView = frag.playerView;
                                if (playerView != null) {
                                    playerView.setSubTitle(subTitle);
                                }
                            }
                        }

                        frag.setupPlayer();
                    }
                }
                break;
            }
            case 2: {
                LiveLoginToken tokenInfo = (LiveLoginToken)data;
                if (tokenInfo != null) {
                    String userId = tokenInfo.getUserId();
                    String st = tokenInfo.getVisitorSt();
                    // liveId defaults to "", in which case the URL ends at "/live/".
                    String url = "https://live.acfun.cn/live/" + this.presenter.liveId;
                    NetworkManager manager = (NetworkManager)this.presenter.networkManager.getValue();
                    // A new callback with kind 1 is needed so the live detail result goes to the
                    // stream branch above.
                    manager.getLiveDetailData(url, userId, st, new DetailCallback(this.presenter, 1));
                }
                break;
            }
            case 3: {
                VideoContent content = (VideoContent)data;
                if (content != null) {
                    this.presenter.videoContent = content;
                    // Same order as kind 0: the content is stored before applyAdaptationSets reads
                    // it.
                    VideoPlayerPresenter.applyAdaptationSets(this.presenter);
                    VideoPlayerFragment frag = (VideoPlayerFragment)this.presenter.viewRef.get();
                    if (frag !=null) {
                        frag.bindVideoInfo();
                    }
                }
                break;
            }
            default: {
                // 弹幕列表
                VideoDanmaku danmakuData = (VideoDanmaku)data;
                if (danmakuData != null) {
                    List comments = danmakuData.getDanmakus();
                    if (comments != null) {
                        // Only danmakuType 0 calls initDmPlayer, and it does so before the items
                        // are handed to the danmaku player below; for other types an existing
                        // player is used.
                        if (this.presenter.danmakuType == 0) {
                            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment)this.presenter.viewRef.get();
                            if (videoPlayerFragment != null && videoPlayerFragment.isAdded() ) {
                                MyPlayerView playerView = videoPlayerFragment.playerView;
                                if (playerView != null) {
                                    playerView.initDmPlayer();
                                }
                            }

                        }
                        VideoPlayerFragment frag = (VideoPlayerFragment)this.presenter.viewRef.get();
                        if (frag != null) {
                            // Built whenever the fragment exists, but used only when frag.isAdded()
                            // returns true.
                            ArrayList items = new ArrayList();
                            Iterator iterator = comments.iterator();

                            while(iterator.hasNext()) {
                                DanmakuBean comment = (DanmakuBean)iterator.next();
                                // Each bean maps to one DanmakuItemData: id, position, body, mode,
                                // size and color, in that argument order.
                                items.add(new DanmakuItemData(comment.getDanmakuId(), comment.getPosition(), comment.getBody(), comment.getMode(), comment.getSize(), comment.getColor()));
                            }

                            if (frag.isAdded()) {
                                MyPlayerView playerView = frag.playerView;
                                if (playerView != null) {
                                    DanmakuPlayer dmPlayer = playerView.getDmPlayer();
                                    if (dmPlayer != null) {
                                        // collectionSizeOrDefault returns the list's size for a
                                        // Collection, so the list is presized to the item count;
                                        // 10 is only a fallback.
                                        ArrayList drawables = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                                        for (Object o : items) {
                                            DanmakuItemData item = (DanmakuItemData) o;
                                            DanmakuItem drawable = null;
                                            // 优先复用对象池中的弹幕对象
                                            DanmakuItem pooled = DanmakuItemPool.instance.obtain();
                                            if (pooled != null) {
                                                pooled.data = item;
                                                DanmakuEngine engine = dmPlayer.engine;
                                                DanmakuTimer timer;
                                                // A pooled item needs a timer; without an engine or
                                                // an engine timer it takes the timer of the
                                                // NONE_CONTEXT.
                                                if (engine == null || (timer = engine.getTimer()) == null) {
                                                    timer = DanmakuContext.Companion.getNONE_CONTEXT().getTimer();
                                                }
                                                pooled.timer = timer;
                                                drawable = pooled;
                                            }
                                            if (drawable == null) {
                                                drawable = new DanmakuItem(item, dmPlayer);
                                            }
                                            drawables.add(drawable);
                                        }
                                        DataSystem system = null;
                                        DanmakuEngine engine = dmPlayer.engine;
                                        if (engine != null) {
                                            system = engine.getSystem(DataSystem.class);
                                        }
                                        // Without an engine or DataSystem the built items are
                                        // dropped and nothing is shown.
                                        if (system != null) {
                                            system.addItems(drawables);
                                        }
                                    }
                                }
                                MyPlayerView configView = frag.playerView;
                                if (configView != null) {
                                    DanmakuPlayer dmPlayer = configView.getDmPlayer();
                                    if (dmPlayer != null) {
                                        // The config comes from the fragment's view model, not
                                        // from the presenter's danmakuConfig field.
                                        dmPlayer.updateConfig(frag.viewModel.danmakuConfig);
                                    }
                                }
                                // 弹幕与当前播放进度对齐
                                ExoPlayer player = frag.player;
                                if (player != null) {
                                    MyPlayerView seekView = frag.playerView;
                                    if (seekView != null) {
                                        DanmakuPlayer dmPlayer = seekView.getDmPlayer();
                                        if (dmPlayer != null) {
                                            // Seeking to the ExoPlayer position, in milliseconds,
                                            // makes the newly added danmaku start from the current
                                            // playback time instead of the beginning.
                                            dmPlayer.seekTo(player.getCurrentPosition());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Only kinds 0 to 3 report errors; a failed danmaku request is ignored without a message.
        switch(this.kind) {
            case 0:
            case 1:
            case 2:
            case 3: {
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment)this.presenter.viewRef.get();
                if (videoPlayerFragment != null) {
                    // A null throwable yields a null message, which is still passed to
                    // showErrorMessage.
                    String message;
                    if (throwable != null) {
                        message = throwable.getMessage();
                    } else {
                        message = null;
                    }
                    videoPlayerFragment.showErrorMessage(message);
                }
            }
        }

    }
}
