/*
 * Tracks the cache's files. getFile maps a key to a file inside directory named by the key's
 * hashCode. After a write, trackFile adds the file's length to totalSize and stamps lastUsageDates
 * with the current time. lastUsageDates is a synchronized map and totalSize an AtomicLong.
 */
package com.xx.afaf.util

import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

/** The files of the disk cache: one file per key in directory, with their last use and total size. */
class CacheFileManager(@JvmField val directory: File) {
    @JvmField
    val lastUsageDates: MutableMap<File, Long> = Collections.synchronizedMap(HashMap())

    @JvmField
    val totalSize = AtomicLong()

    /**
     * Keys with equal hashCode share one file, and a negative hash gives a name that starts with a
     * minus sign.
     */
    fun getFile(key: String) = File(directory, key.hashCode().toString())

    companion object {
        /** Counts a file just written and stamps its use. */
        @JvmStatic
        fun trackFile(store: CacheFileManager, file: File) {
            store.totalSize.addAndGet(file.length())
            store.lastUsageDates[file] = System.currentTimeMillis()
        }
    }
}
