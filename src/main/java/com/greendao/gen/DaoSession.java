// greenDAO session written in the form greendao-gradle-plugin generates for this schema.
package com.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.selrono.wx100_80.data.ConversationDao;
import com.selrono.wx100_80.data.MessageListDao;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from DaoMaster's map. Each copy holds this session's own
     * identity scope.
     */
    private final DaoConfig conversationDaoDaoConfig;
    private final DaoConfig messageListDaoDaoConfig;

    private final ConversationDaoDao conversationDaoDao;
    private final MessageListDaoDao messageListDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up next from being shared with other sessions built
        // from the same DaoMaster map. DaoMaster registers both DAO classes, so get finds an
        // entry.
        conversationDaoDaoConfig = daoConfigMap.get(ConversationDaoDao.class).clone();
        conversationDaoDaoConfig.initIdentityScope(type);

        messageListDaoDaoConfig = daoConfigMap.get(MessageListDaoDao.class).clone();
        messageListDaoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have an identity scope, and each gets this
        // session as its owner.
        conversationDaoDao = new ConversationDaoDao(conversationDaoDaoConfig, this);
        messageListDaoDao = new MessageListDaoDao(messageListDaoDaoConfig, this);

        // Keyed by entity class, so AbstractDaoSession's generic calls that take an entity reach
        // the matching DAO.
        registerDao(ConversationDao.class, conversationDaoDao);
        registerDao(MessageListDao.class, messageListDaoDao);
    }

    public void clear() {
        // Drops the cached entities from both scopes. The next loads read the rows from the
        // database again.
        conversationDaoDaoConfig.clearIdentityScope();
        messageListDaoDaoConfig.clearIdentityScope();
    }

    public ConversationDaoDao getConversationDaoDao() {
        return conversationDaoDao;
    }

    public MessageListDaoDao getMessageListDaoDao() {
        return messageListDaoDao;
    }
}
