/*
 * Platform codes for requests; ANDROID is sent as os 1.
 */
package com.selrono.wx100_80.http.request

enum class OsEnum(val type: Int) {
    ANDROID(1)
}
