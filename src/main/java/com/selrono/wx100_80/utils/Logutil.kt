/*
 * Writes debug and error lines to Logcat under one fixed tag.
 */
package com.selrono.wx100_80.utils

import android.util.Log

object Logutil {
    private const val TAG = "wx100_80"

    fun printD(msg: String) = Log.d(TAG, msg)

    fun printE(msg: String) = Log.e(TAG, msg)
}
