/*
 * Reads and writes profile fields as keys of the PropertiesUtil file, so PropertiesUtil.init must
 * have run first. Unset strings read as empty and unset numbers as 0. Sex and age are stored as
 * Long and narrowed to Int on read.
 */
package com.selrono.wx100_80.utils

/**
 * The logged-in user's profile, kept in PropertiesUtil. A user id of 1 means logged in, 0 not.
 */
object AppUtil {
    /**
     * Renaming a key leaves values stored under the old name unread, and clear must list the key
     * too.
     */
    private const val USER_ID = "userId"
    private const val USER_NAME = "userName"
    private const val USER_SIGN = "userSign"
    private const val USER_HEAD = "userHead"
    private const val USER_SEX = "userSex"
    private const val USER_AGE = "userAge"
    private const val USER_HOBBY = "userHobby"
    private const val USER_AREA = "userArea"
    /**
     * A getter, so the singleton is fetched on each call rather than held by this object.
     */
    private val properties get() = PropertiesUtil.getInstance()

    /**
     * Only getUserId is a static method for Java; Java callers reach the others through
     * AppUtil.INSTANCE.
     */
    @JvmStatic
    fun getUserId(): Long = properties.getLong(USER_ID)
    fun setUserId(id: Long) = properties.setLong(USER_ID, id)
    fun getUserName() = properties.getString(USER_NAME)
    fun setUserName(name: String) = properties.setString(USER_NAME, name)
    fun getUserSign() = properties.getString(USER_SIGN)
    fun setUserSign(sign: String) = properties.setString(USER_SIGN, sign)
    fun getUserHead() = properties.getString(USER_HEAD)
    fun setUserHead(head: String) = properties.setString(USER_HEAD, head)
    fun getUserSex() = properties.getLong(USER_SEX).toInt()
    fun setUserSex(sex: Int) = properties.setLong(USER_SEX, sex.toLong())
    fun getUserAge() = properties.getLong(USER_AGE).toInt()
    fun setUserAge(age: Int) = properties.setLong(USER_AGE, age.toLong())

    /** Hobby names joined with commas. */
    fun getUserHobby() = properties.getString(USER_HOBBY)
    fun setUserHobby(hobby: String) = properties.setString(USER_HOBBY, hobby)
    fun getUserArea() = properties.getString(USER_AREA)
    fun setUserArea(area: String) = properties.setString(USER_AREA, area)

    fun clear() = properties.remove(arrayOf(USER_ID, USER_NAME, USER_SIGN, USER_HEAD, USER_SEX, USER_AGE, USER_HOBBY, USER_AREA))
}
