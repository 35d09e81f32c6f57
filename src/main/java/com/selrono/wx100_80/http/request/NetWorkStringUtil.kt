package com.selrono.wx100_80.http.request

import android.util.Base64

/** The config request and its answer travel as Base64 of their JSON, which the server shares. */
object NetWorkStringUtil {
    @JvmStatic
    fun requestString(params: String): String = Base64.encodeToString(params.toByteArray(), Base64.NO_WRAP)

    @JvmStatic
    fun responseString(body: String?): String = String(Base64.decode(body, Base64.DEFAULT))
}
