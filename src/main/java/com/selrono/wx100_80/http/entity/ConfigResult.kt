package com.selrono.wx100_80.http.entity

/** The config server's answer. */
class ConfigResult(val data: LoadDataBean) {
    class LoadDataBean(val uniqueId: Long)
}
