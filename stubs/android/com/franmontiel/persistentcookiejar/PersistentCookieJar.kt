// A small working replacement for PersistentCookieJar (com.franmontiel:PersistentCookieJar), which
// no reachable repository serves: only the members this app calls. Cookies live in memory and the
// persistent ones are also handed to the CookiePersistor, which loads them back at start.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Takes only a persistor, unlike the library's jar, whose constructor also takes a CookieCache.
 */
class PersistentCookieJar(private val persistor: CookiePersistor) : CookieJar {
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        persistor.loadAll().forEach { cookies[key(it)] = it }
    }

    private fun key(cookie: Cookie) = "${cookie.domain}${cookie.path}|${cookie.name}"

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies[key(it)] = it }
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val expired = cookies.values.filter { it.expiresAt < System.currentTimeMillis() }
        expired.forEach { cookies.remove(key(it)) }
        persistor.removeAll(expired)
        return cookies.values.filter { it.matches(url) }
    }

    /** Drops every cookie, kept and persisted, which ends the signed-in session. */
    @Synchronized
    fun clear() {
        cookies.clear()
        persistor.clear()
    }
}
