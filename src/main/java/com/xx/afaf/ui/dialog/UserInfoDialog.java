/*
 * Builds the whole dialog in its constructor, in a fixed order. It first sets up two lazily
 * injected dependencies, then removes the title bar, inflates the layout and wires the sign-out
 * button. Last, it fills the avatar and nickname from the injected state as it is at that moment.
 */
package com.xx.afaf.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.xx.afaf.R;

import androidx.appcompat.app.AppCompatDialog;

import clickhandler.TypedClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

import di.AppState;

import app.util.ImageLoader;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Dialog showing the avatar and name from the injected AppState, with a sign-out button;
 * touching outside closes it.
 */
public final class UserInfoDialog extends AppCompatDialog implements KoinComponent {
    /**
     * Resolved on the first getValue. SYNCHRONIZED mode makes concurrent first reads produce one
     * instance.
     */
    public final Lazy networkManagerLazy;
    /**
     * Backs getUserState. It is first read inside the constructor, so the state is resolved when
     * the dialog is built.
     */
    public final Lazy userInfoLazy;
    public AppCompatImageView imageAvatar;
    public AppCompatTextView textName;

    public static final int DEFAULT_FLAG = 0;

    public UserInfoDialog(Context context) {
        super(context, R.style.DialogTheme);

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        networkManagerLazy = LazyKt.lazy(mode, new UserInfoDialogNetworkManagerInject(this, null, null));
        userInfoLazy = LazyKt.lazy(mode, new UserInfoDialogAppStateInject(this, null, null));

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with a null parent, so the XML root's layout params are not applied until
        // setContentView places the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_info, null);

        imageAvatar = view.findViewById(R.id.image_avatar);

        textName = view.findViewById(R.id.text_name);

        View logout = view.findViewById(R.id.button_sign_out);
        // Taps go to a TypedClickListener with code 3 that holds this dialog.
        logout.setOnClickListener(new TypedClickListener(this, 3));
        setContentView(view);

        // The avatar and nickname are read once here, so later changes to the state do not update
        // an open dialog.
        String avatarUrl = getUserState().getAvatar();
        ImageLoader.loadAvatar(avatarUrl, imageAvatar);
        textName.setText(getUserState().getNickname());
        setCanceledOnTouchOutside(true);
    }

    /** The signed-in user's state, which sign-out clears. */
    public final AppState getUserState() {
        return (AppState) userInfoLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
