/*
 * Koin definitions for the HTTP stack, each a singleton. They provide one Gson, and one
 * OkHttpClient that keeps cookies in shared preferences and may reroute the site's hosts. A
 * Retrofit uses both, the ApiService is created from it, and a NetworkManager takes two arguments
 * that Koin fills by type. Each get() is resolved by type, so Retrofit receives the client and the
 * converter factory receives the Gson.
 */
package di

import android.os.Handler
import android.os.Looper
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.Gson
import com.xx.afaf.network.ApiService
import com.xx.afaf.network.MyResponseConvertFactory
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.util.SharedPrefsCookiePersistor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/** The site's hosts the code names; the system property afaf.site sends them to another base URL. */
val siteHosts = setOf("www.acfun.cn", "m.acfun.cn", "live.acfun.cn")

val networkModule = module {
    single { Gson() }
    single {
        // The afaf.site property is read once, when this client is first built. A value that
        // toHttpUrl cannot parse throws at that point.
        val builder = OkHttpClient.Builder().cookieJar(PersistentCookieJar(SharedPrefsCookiePersistor(androidContext())))
        // afaf.site (e.g. http://127.0.0.1:8090): requests for the site's hosts go there, keeping
        // path and query; the Host header keeps the original host. Unset, requests go as written.
        System.getProperty("afaf.site")?.toHttpUrl()?.let { site ->
            builder.addInterceptor { chain ->
                val request = chain.request()
                val host = request.url.host
                // Requests to hosts outside siteHosts pass through unchanged.
                if (host !in siteHosts) return@addInterceptor chain.proceed(request)
                // Only the scheme, host and port change. A site given without a port uses its
                // scheme's default, as HttpUrl reports it.
                val url = request.url.newBuilder().scheme(site.scheme).host(site.host).port(site.port).build()
                chain.proceed(request.newBuilder().url(url).header("Host", host).build())
            }
        }
        builder.build()
    }
    single {
        // answers on the main thread, as Retrofit does on a device (off Dalvik it would not)
        Retrofit.Builder().baseUrl(NetworkManager.BASE_URL).client(get()).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(MyResponseConvertFactory.create(get(), androidContext())).build()
    }
    single { get<Retrofit>().create(ApiService::class.java) }
    single { NetworkManager(get(), get()) }
}
