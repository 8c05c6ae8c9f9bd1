package com.xx.afaf.util

import okhttp3.Cookie

/** The preference key a cookie is stored under: one key per scheme, domain, path and name. */
object CookieKeys {
    fun createCookieKey(cookie: Cookie): String =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
}
