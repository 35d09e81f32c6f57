/*
 * Wraps one shared Gson. GsonToList builds an ArrayList type with cls as its element type, so
 * elements come back as cls, not maps.
 */
package com.selrono.wx100_80.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun GsonToString(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> GsonToBean(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    fun <T> GsonToList(json: String?, cls: Class<T>): ArrayList<T> =
        gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, cls).type)
}
