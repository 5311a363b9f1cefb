/** Stand-in for org.greenrobot.greendao.query.QueryBuilder (obfuscated name ih.f_2): the real builder under the short member names the app calls. */
package ih;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;

public class f_2<T> extends QueryBuilder<T> {
    public f_2(AbstractDao<T, ?> dao) {
        super(dao);
    }

    /** Limits the number of rows. */
    public f_2<T> c(int limit) {
        limit(limit);
        return this;
    }

    /** Runs the query; the rows come as a new ArrayList. */
    public ArrayList<T> d() {
        return new ArrayList<>(list());
    }

    /** Orders by the properties; order is " ASC" or " DESC". */
    public f_2<T> f(String order, Property... properties) {
        if (order.trim().equalsIgnoreCase("DESC")) {
            orderDesc(properties);
        } else if (order.trim().equalsIgnoreCase("ASC")) {
            orderAsc(properties);
        } else {
            throw new IllegalArgumentException("Unknown order: " + order);
        }
        return this;
    }

    /** Adds the conditions, all of which must hold. */
    public f_2<T> g(WhereCondition condition, WhereCondition... more) {
        where(condition, more);
        return this;
    }
}
