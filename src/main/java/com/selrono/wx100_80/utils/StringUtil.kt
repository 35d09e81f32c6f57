/*
 * Formats times and checks text for content.
 */
package com.selrono.wx100_80.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtil {
    /**
     * Takes epoch millis in the device's time zone: 0 under UTC gives 1970-01-01 00:00.
     */
    fun getPublishTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    /** True for null, empty or whitespace-only text. */
    fun isBlank(text: String?): Boolean = text == null || text.trim().isEmpty()
}
