package com.selrono.wx100_80.entity

import java.io.Serializable

/** A strategy article: title, publish time, read count, picture url and text. */
class StrategyListEntity(val title: String, val time: Long, val read: Int, val url: String, val content: String) : Serializable
