package com.selrono.wx100_80.entity

/** One row of the message list; id is its MessageListDao key. */
class MessageListEntity(
    val toUserId: Long,
    val faceStr: String?,
    val toUserName: String?,
    val lastMessage: String?,
    val time: Long,
    val id: Long
)
