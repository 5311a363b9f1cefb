/** Stand-in for org.greenrobot.greendao.query.QueryBuilder (invented name dbquery.RecordQuery): the real builder with a public constructor. */
package dbquery;

import org.greenrobot.greendao.AbstractDao;

public class RecordQuery<T> extends org.greenrobot.greendao.query.QueryBuilder<T> {
    public RecordQuery(AbstractDao<T, ?> dao) {
        super(dao);
    }
}
