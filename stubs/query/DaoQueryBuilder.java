/** Stand-in for org.greenrobot.greendao.query.QueryBuilder (invented name query.DaoQueryBuilder): the real builder, with orderBy for " ASC"/" DESC". */
package query;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class DaoQueryBuilder<T> extends org.greenrobot.greendao.query.QueryBuilder<T> {
    public DaoQueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);
    }

    /** Orders by the properties; order is " ASC" or " DESC". */
    public DaoQueryBuilder<T> orderBy(String order, Property... properties) {
        QueryBuilder.order(this, order, properties);
        return this;
    }
}
