/*
 * A plain mutable holder for one result record: twenty-seven fields, each with a getter and a
 * setter, plus a toString that prints them all in declaration order. Unlike HotWordModel, no field
 * carries a key annotation. Every field is a String or a primitive, so default Java serialization
 * covers the whole object.
 */
package com.xx.afaf.model.search;

import java.io.Serializable;

public final class SearchItemModel implements Serializable{

    /**
     * Each of the twenty-one String fields starts as "", so a new instance returns "" rather than
     * null from every string getter until a setter stores something else. The setters accept null
     * without any check.
     */
    private String type = "";
    private String id = "";
    private String author = "";
    private String mid = "";
    private String usign = "";
    /**
     * typeid is the only int field, and like the numeric fields below it starts at 0.
     */
    private int typeid;
    private String typename = "";
    private String arcurl = "";
    /**
     * aid is a long while bvid is a String; neither setter updates or checks the other.
     */
    private long aid;
    private String bvid = "";
    private String title = "";
    private String pic = "";
    /**
     * play is kept as text, as are like and danmaku, while video_review, favorites and review
     * below are longs. A caller that needs arithmetic on the text fields must parse them first.
     */
    private String play = "";
    private long video_review;
    private long favorites;
    private String tag = "";
    private long review;
    private String pubdate = "";
    private String duration = "";
    private String like = "";
    private String upic = "";
    private String uname = "";
    private String danmaku = "";
    private String media_id = "";
    private String cover = "";
    /**
     * roomid defaults to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private long roomid;
    private String desc = "";

    @Override
    public String toString() {
        // The string is built by plain concatenation, with String fields in single quotes and
        // numbers left bare. A null String prints as null inside the quotes, and quotes within a
        // value are not escaped.
        return "SearchItemModel(type='" + this.type + "', id='" + this.id + "', author='" + this.author + "', mid='" + this.mid + "', usign='" + this.usign + "', typeid=" + this.typeid + ", typename='" + this.typename + "', arcurl='" + this.arcurl + "', aid=" + this.aid + ", bvid='" + this.bvid + "', title='" + this.title + "', pic='" + this.pic + "', play='" + this.play + "', video_review=" + this.video_review + ", favorites=" + this.favorites + ", tag='" + this.tag + "', review=" + this.review + ", pubdate='" + this.pubdate + "', duration='" + this.duration + "', like='" + this.like + "', upic='" + this.upic + "', uname='" + this.uname + "', danmaku='" + this.danmaku + "', media_id='" + this.media_id + "', cover='" + this.cover + "', roomid=" + this.roomid + ", desc='" + this.desc + "')";
    }

    /**
     * The getters return each field exactly as stored, with no copying or defaulting, so a null
     * passed to a setter comes back as null.
     */
    public final long getAid() {
        return this.aid;
    }

    public final String getArcurl() {
        return this.arcurl;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getBvid() {
        return this.bvid;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDanmaku() {
        return this.danmaku;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final long getFavorites() {
        return this.favorites;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLike() {
        return this.like;
    }

    public final String getMedia_id() {
        return this.media_id;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getPlay() {
        return this.play;
    }

    public final String getPubdate() {
        return this.pubdate;
    }

    public final long getReview() {
        return this.review;
    }

    public final long getRoomid() {
        return this.roomid;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final int getTypeid() {
        return this.typeid;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getUname() {
        return this.uname;
    }

    public final String getUpic() {
        return this.upic;
    }

    public final String getUsign() {
        return this.usign;
    }

    public final long getVideo_review() {
        return this.video_review;
    }

    /**
     * The setters apply no validation, trimming or range check; each one overwrites only its own
     * field.
     */
    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final void setArcurl(String arcurl) {
        this.arcurl = arcurl;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setBvid(String bvid) {
        this.bvid = bvid;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDanmaku(String danmaku) {
        this.danmaku = danmaku;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setFavorites(long favorites) {
        this.favorites = favorites;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLike(String like) {
        this.like = like;
    }

    public final void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setPlay(String play) {
        this.play = play;
    }

    public final void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public final void setReview(long review) {
        this.review = review;
    }

    public final void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * setType takes a String, not the SearchType enum that SearchCategoryItem uses, so it accepts
     * any value.
     */
    public final void setType(String type) {
        this.type = type;
    }

    public final void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public final void setTypename(String typename) {
        this.typename = typename;
    }

    public final void setUname(String uname) {
        this.uname = uname;
    }

    public final void setUpic(String upic) {
        this.upic = upic;
    }

    public final void setUsign(String usign) {
        this.usign = usign;
    }

    public final void setVideo_review(long video_review) {
        this.video_review = video_review;
    }
}
