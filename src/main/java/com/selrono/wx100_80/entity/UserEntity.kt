package com.selrono.wx100_80.entity

import java.io.Serializable

/** A built-in profile (assets/users.json); showImage 1-3 are men, 4-6 women. score is set by matching. */
class UserEntity(
    var id: Long = 0,
    var name: String = "",
    var face: String = "",
    var showImage: Int = 0,
    var age: Int = 0,
    var height: Int = 0,
    var weight: Int = 0,
    var workCity: String = "",
    var hobby: String = "",
    var constellation: String = "",
    var score: Int = 0
) : Serializable
