package com.selrono.wx100_80.geturl

/** Base of screens that fetch from the network. */
open class BaseActivity : com.selrono.wx100_80.activity.BaseActivity() {
    interface RequestListener {
        fun success()
        fun fail()
    }
}
