package com.selrono.wx100_80.utils

object Constant {
    /** The config server; a run points it at another one with -Dconfig.server=<url>. */
    @JvmField
    val PROXY_SERVER_URL1: String = System.getProperty("config.server", "https://api.example")
}
