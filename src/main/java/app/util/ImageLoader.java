package app.util;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.xx.afaf.AppController;

import java.util.ArrayList;

import kotlin.text.t_2;

import o1.r_2;

/**
 * All requests here carry a fixed referer and user agent and load into image views through Glide.
 */
public abstract class ImageLoader {
    public static o1.n_2 createGlideUrl(String url) {
        String withScheme;
        // A url that fails the j0 check for "http" is given an "https:" prefix.
        if (t_2.j0(url, "http", false)) {
            withScheme = url;
        } else {
            withScheme = "https:".concat(url);
        }
        String secureUrl = withScheme;
        if (!t_2.j0(withScheme, "https", false)) {
            secureUrl = t_2.d0(url, "http", "https");
        }
        o1.p_2 headers = new o1.p_2();
        headers.a("referer", "https://www.acfun.cn/");
        headers.a("user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
        headers.a = true;
        return new o1.n_2(secureUrl, new r_2(headers.b));
    }

    /**
     * Returns "ClassName: message" for the last throwable in the cause chain; a null message
     * leaves nothing after the colon.
     */
    public static String getRootCauseMessage(Exception exc) {
        Throwable throwable = exc;
        ArrayList<Throwable> chain = new ArrayList<>();
        // Stopping at a throwable already seen keeps a cyclic cause chain from looping forever.
        while (throwable != null && !chain.contains(throwable)) {
            chain.add(throwable);
            throwable = throwable.getCause();
        }
        // The chain is empty only when exc is null.
        if (chain.isEmpty()) {
            throwable = null;
        } else {
            throwable = chain.get(chain.size() - 1);
        }
        Throwable rootCause = throwable;
        Throwable result = exc;
        if (rootCause != null) {
            result = rootCause;
        }
        String className = org.apache.commons.lang3.c_2.a(result.getClass());
        String message = result.getMessage();
        return className + ": " + (message == null ? "" : message);
    }

    public static void loadImage(String url, AppCompatImageView imageView) {
        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(AppController.holder.getAppController());
        String withScheme;
        if (t_2.j0(url, "http", false)) {
            withScheme = url;
        } else {
            withScheme = "https:".concat(url);
        }
        String secureUrl = withScheme;
        if (!t_2.j0(withScheme, "https", false)) {
            secureUrl = t_2.d0(url, "http", "https");
        }
        o1.p_2 headers = new o1.p_2();
        headers.a("referer", "https://www.acfun.cn/");
        headers.a("user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
        headers.a = true;
        com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        // The placeholder resource differs from the one used for thumbnails.
        com.bumptech.glide.l_2 withPlaceholder = (com.bumptech.glide.l_2) requestBuilder.E(new o1.n_2(secureUrl, new r_2(headers.b))).i(2131689472);
        com.bumptech.glide.l_2 transformed = (com.bumptech.glide.l_2) withPlaceholder.s(new r1.j_2());
        transformed.C(imageView);
    }

    /**
     * Goes through createGlideUrl, so thumbnails get the same URL handling and headers; r1.h_2 is
     * applied before r1.x_2, which takes its size from a dimension resource.
     */
    public static void loadThumbnail(String url, AppCompatImageView imageView) {
        int dimension = (int) imageView.getContext().getResources().getDimension(2131166487);
        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(AppController.holder.getAppController());
        com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        com.bumptech.glide.l_2 withPlaceholder = (com.bumptech.glide.l_2) requestBuilder.E(createGlideUrl(url)).i(2131689473);
        com.bumptech.glide.l_2 transformed = (com.bumptech.glide.l_2) withPlaceholder.t(new r1.h_2(), new r1.x_2(dimension));
        transformed.C(imageView);
    }

    /**
     * Unlike the other loaders, this sends a mobile user agent and never adds an "https:" prefix;
     * the transforms match loadThumbnail.
     */
    public static void loadMobileImage(String url, AppCompatImageView imageView) {
        int dimension = (int) imageView.getContext().getResources().getDimension(2131166487);
        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(AppController.holder.getAppController());
        String secureUrl = url;
        if (!t_2.j0(url, "https", false)) {
            secureUrl = t_2.d0(url, "http", "https");
        }
        o1.p_2 headers = new o1.p_2();
        headers.a("referer", "https://www.acfun.cn/");
        headers.a("user-agent", "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N)");
        headers.a = true;
        com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        com.bumptech.glide.l_2 withPlaceholder = (com.bumptech.glide.l_2) requestBuilder.E(new o1.n_2(secureUrl, new r_2(headers.b))).i(2131689473);
        com.bumptech.glide.l_2 transformed = (com.bumptech.glide.l_2) withPlaceholder.t(new r1.h_2(), new r1.x_2(dimension));
        transformed.C(imageView);
    }
}
