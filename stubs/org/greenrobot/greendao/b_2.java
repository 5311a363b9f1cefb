/** Stand-in for org.greenrobot.greendao.AbstractDaoMaster (obfuscated name org.greenrobot.greendao.b_2): hands on to the real class; a registers a DAO class, the schema version is the app's DaoMaster one. */
package org.greenrobot.greendao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import in.coral.met.models.DaoMaster;

public abstract class b_2 extends AbstractDaoMaster {
    public b_2(Database db) {
        super(db, DaoMaster.SCHEMA_VERSION);
    }

    /** Registers a DAO class so that sessions get a config for it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void a(Class daoClass) {
        registerDaoClass(daoClass);
    }

    /** The app's sessions always use the session identity scope, so type is not used. */
    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return newSession();
    }
}
