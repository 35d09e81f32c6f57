package com.selrono.wx100_80.entity

/** One chat message as shown. */
class ConversationEntity(val content: String)
