/*
 * Card holder for feed posts and home recommendations, with two bind methods filling the same
 * views from different models. The constructor sends clicks to ItemClickListener case 4 and, when
 * a focus callback is given, focus changes to ItemFocusChangeListener case 2, which reports both
 * gain and loss. isVertical pins the card to a fixed width. Neither bind method clears views it
 * does not set, so a reused holder can keep text from its earlier item.
 */
package com.xx.afaf.ui.viewholder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.model.HomeRecommendItem;
import com.xx.afaf.model.dynamic.FeedDetailModel;
import com.xx.afaf.model.dynamic.FeedModel;
import com.xx.afaf.model.dynamic.FeedUserModel;
import com.xx.afaf.model.video.AcContent;

import app.listener.CallbackDispatcher;
import kotlin.Unit;
import app.util.ImageLoader;

/**
 * RecyclerView.ViewHolder用来展示Feed物料
 *
 * @param itemView
 * @param onItemClick
 * @param onFocusListener
 * @param isVertical
 *
 */
public final class FeedViewHolder extends RecyclerView.ViewHolder {
   public static final int viewType = 0;
   public final AppCompatImageView imageView;
   public final AppCompatTextView titleView;
   public final AppCompatImageView avatarView;
   public final AppCompatTextView authorView;
   public final AppCompatTextView viewCountView;
   public final AppCompatImageView coverIcon;
   public final AppCompatTextView danmakuCountView;
   public final AppCompatImageView durationIcon;
   public final AppCompatTextView durationView;
   public final ProgressBar progressBar;


   public FeedViewHolder(View itemView, CallbackDispatcher onItemClick, CallbackDispatcher onFocusListener, boolean isVertical) {
       super(itemView);
       // Image and title share ids with VideoCardViewHolder, so the layouts must keep those
       // ids.
       this.imageView = this.itemView.findViewById(R.id.imageView);
       this.titleView = this.itemView.findViewById(R.id.textView);
       this.avatarView = this.itemView.findViewById(R.id.image_avatar);
       this.authorView = this.itemView.findViewById(R.id.textView_owner);
       this.viewCountView = this.itemView.findViewById(R.id.text_play_count);
       this.coverIcon = this.itemView.findViewById(R.id.icon_play_count);
       this.danmakuCountView = this.itemView.findViewById(R.id.text_icon0);
       this.durationIcon = this.itemView.findViewById(R.id.icon_danmaku);
       this.durationView = this.itemView.findViewById(R.id.text_icon1);
       // click_view must be a ConstraintLayout, or the cast throws during construction.
       View clickView = (ConstraintLayout) this.itemView.findViewById(R.id.click_view);
       this.progressBar = this.itemView.findViewById(R.id.progress_bar);

        // 监听视图点击事件
        clickView.setOnClickListener(new ItemClickListener(onItemClick, this, 4));
        // 如果onFocusListener不为空，监听视图焦点变化
        if (onFocusListener != null) {
            clickView.setOnFocusChangeListener(new ItemFocusChangeListener(onFocusListener, this, 2));
        }

        // 如果isVertical为true，为视图设置固定宽度
        if (isVertical) {
            // The width comes from home_item_width through getDimension, which returns pixels as a
            // float that the int cast truncates, so 180.6 becomes 180; height stays WRAP_CONTENT
            // so the card grows with its text.
            Resources resources = clickView.getResources();

            // 获取资源文件中定义的固定宽度
            int fixedWidth = (int) resources.getDimension(R.dimen.home_item_width);
            // 设置clickView的尺寸
            clickView.setLayoutParams(new ViewGroup.LayoutParams(fixedWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

   public final void bindFeed(FeedModel item) {
      // 加载封面图像
      String coverUrl = item.getCoverUrl();
      AppCompatImageView imageView = this.imageView;
      ImageLoader.loadImage(coverUrl, imageView);

      this.titleView.setText(item.getCaption());
      FeedUserModel user = item.getUser();
      AppCompatImageView avatarView = this.avatarView;
      AppCompatTextView authorView = this.authorView;
      // userShown stays null only when the post has no user, which selects the time-only fallback
      // below.
      Unit userShown;
      // 如果作者信息存在
      if (user != null) {
         String userName = user.getUserName();
         // For user name "abc" and time "3h" the author line reads "abc · 3h".
         String str = String.format("%s · %s", userName, item.getTime());
         authorView.setText(str);
         avatarView.setVisibility(View.VISIBLE);
         userShown = Unit.INSTANCE;
      } else {
         userShown = null;
      }
      // 如果作者信息不存在，把头像的view设置为不可见
      if (userShown == null) {
         avatarView.setVisibility(View.GONE);
         authorView.setText(item.getTime());
      }

      FeedDetailModel detail = item.getDetail();
      TextView danmakuCountView = this.danmakuCountView;
      TextView viewCountView = this.viewCountView;
      // The detail's display counts are written first as a base; non-empty counts on the item
      // itself then overwrite them.
      if (detail != null) {
         danmakuCountView.setText(detail.getDanmakuCountShow());
         viewCountView.setText(detail.getViewCountShow());
      }
      // 如果观看次数不为空，显示观看次数
      if (!TextUtils.isEmpty(item.getViewCount())) {
         // For detail view count "1.2k" and item view count "", the view keeps "1.2k"; with item
         // count "950" it shows "950". When detail is null and both item counts are empty, the two
         // count views keep their earlier text.
         viewCountView.setText(item.getViewCount());
      }
      // 如果评论数量不为空，显示评论数量
      if (!TextUtils.isEmpty(item.getCommentCount())) {
         // The comment count goes into danmakuCountView, so that view shows comments whenever the
         // item has a non-empty comment count.
         danmakuCountView.setText(item.getCommentCount());
      }
      // 显示视频时长
      this.durationView.setText(item.getPlayDuration());
   }

   public final void bindRecommendItem(HomeRecommendItem newItem) {
      // A recommendation without content leaves every view as it was.
      AcContent content = newItem.getItem();
      // 如果推荐项含有视频信息
      if (content != null) {
         String text = content.getImg();
         AppCompatImageView imageView = this.imageView;
         ImageLoader.loadImage(text, imageView);
         this.titleView.setText(content.getTitle());
         // An empty or null publish date drops the separator, so the line is just the uploader,
         // "abc" instead of "abc · 3h".
         if (TextUtils.isEmpty(content.getPublishDateStr())) {
            text = content.getUp();
         } else {
            text = String.format("%s · %s", content.getUp(), content.getPublishDateStr());
         }

         this.authorView.setText(text);
         this.danmakuCountView.setText(content.getDmNum());
         this.viewCountView.setText(content.getViewNum());
         this.durationView.setText(content.getTime());
      }
   }
}
