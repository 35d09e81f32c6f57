/*
 * Turns dp into pixels with rounding: 3 dp at density 1.5 gives 5.
 */
package com.selrono.wx100_80.utils

import android.content.Context

object ScreenUtil {
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
