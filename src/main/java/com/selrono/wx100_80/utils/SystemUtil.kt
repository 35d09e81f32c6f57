package com.selrono.wx100_80.utils

import android.content.Context
import java.net.NetworkInterface

object SystemUtil {
    /**
     * The wlan0 hardware address, or Android's placeholder 02:00:00:00:00:00 where it is hidden.
     */
    @JvmStatic
    fun getMacAddress(context: Context): String {
        val mac = NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name == "wlan0" }?.hardwareAddress
        return mac?.joinToString(":") { "%02x".format(it) } ?: "02:00:00:00:00:00"
    }
}
