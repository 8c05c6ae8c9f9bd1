/*
 * Stores OkHttp cookies in a private SharedPreferences file, one encoded string per key from
 * CookieKeys.createCookieKey, so saving a cookie with an existing key replaces it. Writes use
 * commit, which writes synchronously; its result is ignored.
 */
package com.xx.afaf.util

import android.content.Context
import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import java.util.ArrayList
import okhttp3.Cookie

class SharedPrefsCookiePersistor(context: Context): CookiePersistor {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    // Removes the given cookies from the preferences
    override fun removeAll(list: Collection<Cookie>) {
        val editor = sharedPreferences.edit()
        list.forEach { editor.remove(CookieKeys.createCookieKey(it)) }
        editor.commit()
    }

    // Stores the given cookies in the preferences
    override fun saveAll(list: Collection<Cookie>) {
        val editor = sharedPreferences.edit()
        list.forEach { editor.putString(CookieKeys.createCookieKey(it), SerializableCookie().encode(it)) }
        editor.commit()
    }

    // Removes every stored cookie
    override fun clear() {
        sharedPreferences.edit().clear().commit()
    }

    override fun loadAll(): List<Cookie> {
        // Every stored value is cast to String. Entries that do not decode are skipped, so the
        // list can be shorter than the number of stored entries.
        val cookies = ArrayList<Cookie>(sharedPreferences.all.size)
        for (entry in sharedPreferences.all.entries) {
            val serializedCookie = entry.value as String
            val cookie: Cookie? = SerializableCookie().decode(serializedCookie)
            if (cookie != null) cookies.add(cookie)
        }
        return cookies
    }

}
