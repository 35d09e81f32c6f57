package com.selrono.wx100_80.utils

import android.content.Context

object ReadFileUtil {
    /** The whole text of an asset file, such as province.json. */
    fun getLocation(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
