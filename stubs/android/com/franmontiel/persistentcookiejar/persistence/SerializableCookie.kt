// Part of a small working replacement for PersistentCookieJar (see ../PersistentCookieJar.kt):
// a cookie as one line of text, its domain then its Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SerializableCookie {
    /**
     * Writes plain text here, while the library's encode writes the Java-serialized cookie as hex.
     */
    fun encode(cookie: Cookie): String = "${cookie.domain} $cookie"

    /** Null when the text is no cookie. */
    fun decode(encoded: String): Cookie? {
        val space = encoded.indexOf(' ')
        if (space < 0) return null
        return Cookie.parse("https://${encoded.substring(0, space)}/".toHttpUrl(), encoded.substring(space + 1))
    }
}
