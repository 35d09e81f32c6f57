package com.selrono.wx100_80.utils

import com.selrono.wx100_80.http.entity.ConfigResult

/**
 * Keeps the config server's last answer, so that its uniqueId goes with the next request.
 */
object ConfigUtil {
    private const val CONFIG = "config"

    /** The stored answer, or one with uniqueId 0 before the first. */
    @JvmStatic
    fun config(): ConfigResult.LoadDataBean =
        GsonUtil.GsonToBean(PropertiesUtil.getInstance().getString(CONFIG).ifEmpty { "{}" }, ConfigResult.LoadDataBean::class.java)

    @JvmStatic
    fun saveLoadDataBean(bean: ConfigResult.LoadDataBean) =
        PropertiesUtil.getInstance().setString(CONFIG, GsonUtil.GsonToString(bean))
}
