/*
 * Loads remote images into image views with Glide and formats exception chains for display. Every
 * loader sends a fixed referer and a browser user-agent header and rewrites plain http URLs to
 * https. createModel builds that request model for covers; loadAvatar repeats the same steps
 * inline, and loadMobileImage uses a narrower URL rule and a mobile user agent. Requests are tied
 * to the application context, and each loader sets a placeholder and a crop transform before
 * into() starts the load.
 */
package app.util;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xx.afaf.R;

import java.util.ArrayList;

import org.apache.commons.lang3.ClassUtils;

public abstract class ImageLoader {
    public static GlideUrl createModel(String url) {
        String withScheme;
        // A url that does not start with "http" is given an "https:" prefix.
        if (url.startsWith("http")) {
            withScheme = url;
        } else {
            withScheme = "https:".concat(url);
        }
        String secureUrl = withScheme;
        if (!withScheme.startsWith("https")) {
            secureUrl = url.replace("http", "https");
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        headers.addHeader("referer", "https://www.acfun.cn/");
        headers.addHeader("user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
        return new GlideUrl(secureUrl, headers.build());
    }

    public static String getRootCauseMessage(Exception exc) {
        Throwable throwable = exc;
        ArrayList<Throwable> chain = new ArrayList<>();
        // The list stops the walk on a cause cycle as well as at the end of the chain, and its
        // last element is the deepest cause reached.
        while (throwable != null && !chain.contains(throwable)) {
            chain.add(throwable);
            throwable = throwable.getCause();
        }
        if (chain.isEmpty()) {
            throwable = null;
        } else {
            throwable = chain.get(chain.size() - 1);
        }
        Throwable rootCause = throwable;
        Throwable result = exc;
        // exc must not be null. A null exc leaves result null, and getClass then throws below.
        if (rootCause != null) {
            result = rootCause;
        }
        String className = ClassUtils.getShortClassName(result.getClass());
        String message = result.getMessage();
        // A missing message leaves only the short class name and a colon, for example
        // "IOException: ".
        return className + ": " + (message == null ? "" : message);
    }

    public static void loadAvatar(String url, AppCompatImageView imageView) {
        // Using the application context ties the request to the app's lifetime rather than to the
        // view's screen.
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        String withScheme;
        if (url.startsWith("http")) {
            withScheme = url;
        } else {
            withScheme = "https:".concat(url);
        }
        String secureUrl = withScheme;
        if (!withScheme.startsWith("https")) {
            secureUrl = url.replace("http", "https");
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        headers.addHeader("referer", "https://www.acfun.cn/");
        headers.addHeader("user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        RequestBuilder<Drawable> withPlaceholder = requestBuilder.load(new GlideUrl(secureUrl, headers.build())).placeholder(R.mipmap.default_avatar);
        // CircleCrop crops the avatar to a circle; the placeholder shows until the image arrives.
        RequestBuilder<Drawable> transformed = withPlaceholder.transform(new CircleCrop());
        transformed.into(imageView);
    }

    /**
     * Goes through createModel, so covers get the same URL handling and headers; CenterCrop is
     * applied before RoundedCorners, which takes its radius from a dimension resource.
     */
    public static void loadImage(String url, AppCompatImageView imageView) {
        // getDimension gives pixels as a float, and the cast truncates toward zero.
        int dimension = (int) imageView.getContext().getResources().getDimension(R.dimen.cover_corner_radius);
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        RequestBuilder<Drawable> withPlaceholder = requestBuilder.load(createModel(url)).placeholder(R.mipmap.default_video);
        RequestBuilder<Drawable> transformed = withPlaceholder.transform(new CenterCrop(), new RoundedCorners(dimension));
        transformed.into(imageView);
    }

    /**
     * Unlike the other loaders, this sends a mobile user agent and never adds an "https:" prefix;
     * the transforms match loadImage.
     */
    public static void loadMobileImage(String url, AppCompatImageView imageView) {
        int dimension = (int) imageView.getContext().getResources().getDimension(R.dimen.cover_corner_radius);
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        String secureUrl = url;
        // A url with no "http" in it, such as one starting with "//", passes through unchanged.
        if (!url.startsWith("https")) {
            secureUrl = url.replace("http", "https");
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        headers.addHeader("referer", "https://www.acfun.cn/");
        headers.addHeader("user-agent", "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N)");
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        RequestBuilder<Drawable> withPlaceholder = requestBuilder.load(new GlideUrl(secureUrl, headers.build())).placeholder(R.mipmap.default_video);
        RequestBuilder<Drawable> transformed = withPlaceholder.transform(new CenterCrop(), new RoundedCorners(dimension));
        transformed.into(imageView);
    }
}
