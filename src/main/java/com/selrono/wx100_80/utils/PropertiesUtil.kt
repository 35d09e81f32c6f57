/*
 * Wraps the private properties preferences file in one eagerly built singleton. Reads fall back to
 * an empty string or 0 when a key is absent.
 */
package com.selrono.wx100_80.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings, one SharedPreferences file. init must run before any other call.
 */
class PropertiesUtil private constructor() {
    /**
     * Null until init, so before then the !! in each accessor throws NullPointerException.
     */
    private var sp: SharedPreferences? = null

    fun init(context: Context) {
        sp = context.getSharedPreferences("properties", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String = sp!!.getString(key, "")!!

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun setString(key: String, value: String) = sp!!.edit().putString(key, value).apply()

    fun getLong(key: String): Long = sp!!.getLong(key, 0)

    fun setLong(key: String, value: Long) = sp!!.edit().putLong(key, value).apply()

    /**
     * All removals share one editor and one apply.
     */
    fun remove(keys: Array<String>) {
        val editor = sp!!.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        private val instance = PropertiesUtil()

        @JvmStatic
        fun getInstance(): PropertiesUtil = instance
    }
}
