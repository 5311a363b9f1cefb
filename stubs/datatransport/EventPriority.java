/** Stand-in for com.google.android.datatransport.Priority (invented name datatransport.EventPriority). */
package datatransport;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
