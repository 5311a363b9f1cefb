/** Stand-in for org.greenrobot.greendao.query.WhereCondition (invented name dbquery.Condition). */
package dbquery;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public interface Condition extends WhereCondition {
    /** Stand-in for WhereCondition.PropertyCondition: property, operator with "?" and value(s). */
    class FieldCondition extends WhereCondition.PropertyCondition implements Condition {
        public FieldCondition(Property property, String op, Object value) {
            super(property, op, value);
        }

        public FieldCondition(Property property, String op, Object[] values) {
            super(property, op, values);
        }
    }
}
