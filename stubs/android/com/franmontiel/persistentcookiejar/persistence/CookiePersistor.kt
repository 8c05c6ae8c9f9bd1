// Part of a small working replacement for PersistentCookieJar (see ../PersistentCookieJar.kt):
// the store the jar keeps its persistent cookies in.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}
