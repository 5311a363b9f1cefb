/*
 * Orders migrations by ascending getVersion, so onUpgrade runs older schema steps before newer
 * ones.
 */
package database;

import java.util.Comparator;

public final class MigrationOrder implements Comparator {
    public MigrationOrder() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((MigrationHelper.Migration) obj).getVersion().compareTo(((MigrationHelper.Migration) obj2).getVersion());
    }
}
