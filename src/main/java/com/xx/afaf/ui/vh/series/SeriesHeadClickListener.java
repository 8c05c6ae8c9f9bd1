/*
 * One click listener class serves both series header buttons, with the type choosing the action.
 * Type 0 builds a player address from the holder's animationDetail and opens it through
 * FragmentNavigator. Any other type checks the login state and shows the need_sign_in message if
 * the user is not logged in.
 */
package com.xx.afaf.ui.vh.series;

import android.content.Context;
import android.view.View;

import di.AppState;

import com.xx.afaf.R;
import com.xx.afaf.model.animation.AnimationDetail;
import com.xx.afaf.util.FragmentNavigator;

import app.util.ToastUtil;

public final class SeriesHeadClickListener implements View.OnClickListener {
    public final int type;
    public final SeriesHeadViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = view.getContext();
                // The ids are joined by underscores with the item id written twice. A bangumi id
                // of 123 and an item id of 45 give the base followed by 123_45_45.
                StringBuilder builder = new StringBuilder("https://www.acfun.cn/bangumi/aa");
                AnimationDetail animationDetail = this.holder.animationDetail;
                // If animationDetail is null, StringBuilder.append writes the text null in each id
                // slot.
                builder.append(animationDetail != null ? animationDetail.getBangumiId() : null).append('_');
                builder.append(animationDetail != null ? animationDetail.getItemId() : null).append('_');
                builder.append(animationDetail != null ? animationDetail.getItemId() : null);
                FragmentNavigator.openVideoPlayer(context, builder.toString());
                return;
            }
            default:
                // getValue resolves the lazy AppState on the first click that reaches here.
                if (!((AppState) this.holder.userState.getValue()).isLogin()) {
                    View holderView = this.holder.view;
                    Context context = holderView.getContext();
                    String string = holderView.getContext().getString(R.string.need_sign_in);
                    ToastUtil.show(context, string);
                }
                return;
        }
    }

    public SeriesHeadClickListener(SeriesHeadViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
