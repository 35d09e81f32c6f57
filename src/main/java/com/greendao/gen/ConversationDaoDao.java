// greenDAO DAO written in the form greendao-gradle-plugin generates for entity ConversationDao.
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.selrono.wx100_80.data.ConversationDao;

/**
 * DAO for table "CONVERSATION_DAO".
 */
public class ConversationDaoDao extends AbstractDao<ConversationDao, Long> {

    /**
     * Table name, the same one that createTable and dropTable write quoted into their SQL.
     */
    public static final String TABLENAME = "CONVERSATION_DAO";

    /**
     * Properties of entity ConversationDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. It equals the cursor offset used in
         * readEntity and is one less than the bind index, so Id (0) is bound at 1 and ContentStr
         * (3) at 4. Only Id is flagged as primary key, on column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ContentStr = new Property(3, String.class, "contentStr", false, "CONTENT_STR");
    }

    public ConversationDaoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor that ties the DAO to a DaoSession. DaoSession uses this one and passes its own
     * cloned config.
     */
    public ConversationDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Either "IF NOT EXISTS " or empty. With false, SQLite rejects the CREATE when the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must stay the same as the Properties ordinals, the bind indices
        // and the readEntity offsets. With AUTOINCREMENT, SQLite gives a new _id when an insert
        // leaves it NULL and does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TO_USER_ID\" INTEGER," + // 2: toUserId
                "\"CONTENT_STR\" TEXT);"); // 3: contentStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationDao entity) {
        // The statement may be reused across entities, so earlier bindings are cleared first. Any
        // field left null below then stays unbound, which SQLite reads as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, so SQLite picks the key on insert. updateKeyAfterInsert then
        // copies it back into the entity.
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

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(4, contentStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationDao entity) {
        // Same mapping as the DatabaseStatement overload, for a raw SQLiteStatement. A column
        // change has to be made in both overloads.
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

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(4, contentStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain row. A NULL _id
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationDao readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order: id, userId, toUserId, contentStr. The isNull
        // checks turn NULL columns into null, which a primitive getLong result cannot express.
        ConversationDao entity = new ConversationDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // toUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // contentStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationDao entity, int offset) {
        // Overwrites every field of the given entity, setting null where the column is NULL, so
        // nothing from its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContentStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationDao entity, long rowId) {
        // Stores the new row id in the entity, so getKey, hasKey and later updates or deletes
        // refer to the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationDao entity) {
        // Tolerates a null entity by returning null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationDao entity) {
        // Unlike getKey, this expects a non-null entity. It is true once an id has been set,
        // either by hand or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reported as true. The entity has a setter for every column, which the in-place
        // readEntity and updateKeyAfterInsert use.
        return true;
    }
}
