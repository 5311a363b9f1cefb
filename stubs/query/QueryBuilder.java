/** Stand-in for org.greenrobot.greendao.query.QueryBuilder (invented name query.QueryBuilder): the real builder under the short member names the app calls. */
package query;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class QueryBuilder<T> extends org.greenrobot.greendao.query.QueryBuilder<T> {
    public QueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);
    }

    /** A condition that holds when all the given ones hold. */
    public WhereCondition a(WhereCondition first, WhereCondition second, WhereCondition... more) {
        return and(first, second, more);
    }

    /** Limits the number of rows. */
    public QueryBuilder<T> c(int limit) {
        limit(limit);
        return this;
    }

    /** Skips the first offset rows. */
    public QueryBuilder<T> e(int offset) {
        offset(offset);
        return this;
    }

    /** Orders by the properties; order is " ASC" or " DESC". */
    public QueryBuilder<T> f(String order, Property... properties) {
        order(this, order, properties);
        return this;
    }

    /** Adds the conditions, all of which must hold. */
    public QueryBuilder<T> g(WhereCondition condition, WhereCondition... more) {
        where(condition, more);
        return this;
    }

    static void order(org.greenrobot.greendao.query.QueryBuilder<?> builder, String order, Property... properties) {
        String direction = order.trim();
        if (direction.equalsIgnoreCase("DESC")) {
            builder.orderDesc(properties);
        } else if (direction.equalsIgnoreCase("ASC")) {
            builder.orderAsc(properties);
        } else {
            throw new IllegalArgumentException("Unknown order: " + order);
        }
    }
}
