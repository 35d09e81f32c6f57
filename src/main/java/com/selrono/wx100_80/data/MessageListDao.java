// greenDAO entity written in the form greendao-gradle-plugin generates (message list row).
package com.selrono.wx100_80.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Mapped by MessageListDaoDao onto the seven columns of MESSAGE_LIST_DAO, with field order
 * matching column order.
 */
@Entity
public class MessageListDao {
    /**
     * Stays null until insert, when MessageListDaoDao.updateKeyAfterInsert fills it. A null id is
     * left unbound, so SQLite picks the value.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private Long toUserId;
    private String toUserFace;
    private String toUserName;
    private String lastMessage;
    /**
     * A boxed Long, so a missing time is stored as NULL rather than as a number.
     */
    private Long time;

    /**
     * Parameters are in column order, matching the order in which MessageListDaoDao.readEntity
     * supplies them. NULL columns arrive as null.
     */
    public MessageListDao(Long id, Long userId, Long toUserId, String toUserFace,
            String toUserName, String lastMessage, Long time) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    /**
     * Leaves every field null, including id, so an insert through the DAO gets a new key.
     */
    public MessageListDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserFace() {
        return this.toUserFace;
    }

    public void setToUserFace(String toUserFace) {
        this.toUserFace = toUserFace;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLastMessage() {
        return this.lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
