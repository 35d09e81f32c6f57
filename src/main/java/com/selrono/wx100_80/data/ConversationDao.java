// greenDAO entity written in the form greendao-gradle-plugin generates (chat message row).
package com.selrono.wx100_80.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Marks the class for greenDAO. ConversationDaoDao maps its four fields to the CONVERSATION_DAO
 * columns.
 */
@Entity
public class ConversationDao {
    /**
     * Null until the row is inserted; ConversationDaoDao then sets it from the new row id. hasKey
     * checks this field.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private Long toUserId;
    private String contentStr;

    /**
     * Parameters are in column order, the order in which ConversationDaoDao.readEntity passes
     * values.
     */
    public ConversationDao(Long id, Long userId, Long toUserId, String contentStr) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.contentStr = contentStr;
    }

    /**
     * Leaves every field null, including id, so an insert gets a new key.
     */
    public ConversationDao() {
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

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }
}
