// greenDAO DAO written in the form greendao-gradle-plugin generates for entity MessageListDao.
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.selrono.wx100_80.data.MessageListDao;

/**
 * DAO for table "MESSAGE_LIST_DAO".
 */
public class MessageListDaoDao extends AbstractDao<MessageListDao, Long> {

    /**
     * Table name, quoted into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /**
     * Properties of entity MessageListDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 6 in column order. Ordinal n is read at cursor offset + n and
         * bound at index n + 1. For example, Time (ordinal 6) is read at offset + 6 and bound at
         * 7. Only Id is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserFace = new Property(3, String.class, "toUserFace", false, "TO_USER_FACE");
        public final static Property ToUserName = new Property(4, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property LastMessage = new Property(5, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property Time = new Property(6, Long.class, "time", false, "TIME");
    }

    public MessageListDaoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor. DaoSession calls it with a config it cloned for itself.
     */
    public MessageListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty unless ifNotExists is true, in which case the SQL gains "IF NOT EXISTS " and an
        // existing table is left alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Seven columns in the order of the Properties ordinals; reordering them means changing
        // the bind indices and readEntity offsets too. SQLite fills _id with a fresh value, never
        // reused, when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TO_USER_ID\" INTEGER," + // 2: toUserId
                "\"TO_USER_FACE\" TEXT," + // 3: toUserFace
                "\"TO_USER_NAME\" TEXT," + // 4: toUserName
                "\"LAST_MESSAGE\" TEXT," + // 5: lastMessage
                "\"TIME\" INTEGER);"); // 6: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // "IF EXISTS " turns dropping an absent table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageListDao entity) {
        // Clearing first matters because null fields below are skipped, not bound. Without it, a
        // value bound for a previous entity would be written in their place.
        stmt.clearBindings();

        Long id = entity.getId();
        // An entity not yet inserted has a null id, which stays NULL so that SQLite assigns the
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(3, toUserId);
        }

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(4, toUserFace);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(5, toUserName);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(6, lastMessage);
        }

        // TIME is a nullable Long like the ids and is bound at index 7 only when present.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageListDao entity) {
        // Mirror of the DatabaseStatement overload for a plain SQLiteStatement, with identical
        // indices. Both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(3, toUserId);
        }

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(4, toUserFace);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(5, toUserName);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(6, lastMessage);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns. offset is nonzero when those
        // columns do not start at column 0 of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageListDao readEntity(Cursor cursor, int offset) {
        // Argument order matches the seven-argument MessageListDao constructor. Each NULL column
        // becomes null rather than a primitive default.
        MessageListDao entity = new MessageListDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // toUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toUserFace
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // toUserName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastMessage
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageListDao entity, int offset) {
        // Refills an existing entity from the row, overwriting every field and using null for NULL
        // columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setToUserFace(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageListDao entity, long rowId) {
        // Puts the row id that SQLite assigned into the entity, so a later update or delete of
        // that object targets the new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageListDao entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageListDao entity) {
        // Needs a non-null entity. It counts as keyed once its id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true: every column has a setter, as the in-place readEntity and updateKeyAfterInsert
        // require.
        return true;
    }
}
