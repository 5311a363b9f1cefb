/** Stand-in for a signed-in account record (invented name auth.Account): its item lists. */
package auth;

import java.util.ArrayList;
import java.util.List;

public class Account {
    /** The account's item lists, or null when none were loaded. */
    public ItemLists itemLists;

    /** Items and extra items of an account. */
    public static class ItemLists {
        public final List<Object> items = new ArrayList<>();
        public final List<Object> extraItems = new ArrayList<>();
    }
}
