/*
 * Bundles an animation's details, its play list and its episode data into one serializable object.
 * Unlike the other wrappers here, it has no SerializedName annotations and no result field, and no
 * ApiService method returns it. Whatever builds it must either call the setters or rely on
 * field-name matching.
 */
package com.xx.afaf.network.response;

import com.xx.afaf.model.PlayList;
import com.xx.afaf.model.animation.AnimationDetail;
import com.xx.afaf.model.animation.episode.EpisodeWrapper;

import java.io.Serializable;

public final class GetAnimationDetailWrapper implements Serializable {
    private AnimationDetail animationDetail;
    private PlayList playList;
    private EpisodeWrapper episodeDetail;
    public final AnimationDetail getAnimationDetail() {
        return this.animationDetail;
    }
    public final EpisodeWrapper getEpisodeDetail() {
        return this.episodeDetail;
    }
    public final PlayList getPlayList() {
        return this.playList;
    }
    public final void setAnimationDetail(AnimationDetail animationDetail) {
        this.animationDetail = animationDetail;
    }
    public final void setEpisodeDetail(EpisodeWrapper episodeDetail) {
        this.episodeDetail = episodeDetail;
    }
    public final void setPlayList(PlayList playList) {
        this.playList = playList;
    }

    @Override
    public String toString() {
        return "GetAnimationDetailWrapper(animationDetail=" + this.animationDetail + ", playList=" + this.playList + ", episodeDetail=" + this.episodeDetail + ")";
    }
}
