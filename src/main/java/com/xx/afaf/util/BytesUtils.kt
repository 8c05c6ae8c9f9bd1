/*
 * Reads the optional text header of cached byte arrays. hasHeader checks the header's shape by
 * fixed positions. isExpired parses the two numbers before the first space and compares them with
 * the clock. copyOfRange gives Java callers a way to cut out the payload.
 */
package com.xx.afaf.util

/**
 * Byte helpers of the disk cache. An entry may start with the header "<saved at, ms>-<lifetime, s> "
 * (13 digits, a dash, the seconds, a space) before its payload.
 */
object BytesUtils {
    /**
     * This is a shape test only: index 13 holds the dash and the first space lies past index 14,
     * so at least one seconds digit sits between them; the characters are not checked to be
     * digits.
     */
    @JvmStatic
    fun hasHeader(bytes: ByteArray) =
        bytes.size > 15 && bytes[13] == '-'.code.toByte() && bytes.indexOf(' '.code.toByte()) > 14

    /** True when the header's lifetime has passed; entries without a header never expire. */
    @JvmStatic
    fun isExpired(bytes: ByteArray): Boolean {
        if (!hasHeader(bytes)) return false
        val (savedAt, seconds) = String(bytes, 0, bytes.indexOf(' '.code.toByte())).split('-').map { it.toLong() }
        // Example: a lifetime of 600 s expires 600000 ms after savedAt, and the entry still counts
        // as live at that exact millisecond.
        return System.currentTimeMillis() > savedAt + seconds * 1000
    }

    @JvmStatic
    fun copyOfRange(bytes: ByteArray, from: Int, to: Int) = bytes.copyOfRange(from, to)
}
