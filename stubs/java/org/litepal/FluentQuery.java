// Stand-in for LitePal (org.litepal), which no registry serves: the chained query.
// Only the members the project calls; the SQL is run by org.litepal.crud.Store.
package org.litepal;

import org.litepal.crud.Store;

import java.util.List;

public class FluentQuery {
    String[] columns;
    String[] conditions;
    String orderBy;

    FluentQuery() {
    }

    /** conditions[0] is the SQL condition with "?" marks, the rest are its values in order. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** SQL ordering, e.g. "timeInMillis desc". */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    /** The matching rows as entities (an ArrayList). */
    public <T> List<T> find(Class<T> modelClass) {
        return Store.find(modelClass, columns, conditions, orderBy, 0);
    }

    /** The first matching row in this query's order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = Store.find(modelClass, columns, conditions, orderBy, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
