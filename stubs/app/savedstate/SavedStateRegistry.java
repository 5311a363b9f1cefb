/** Stand-in for androidx.savedstate.SavedStateRegistry (invented name app.savedstate.SavedStateRegistry): its allow-saving flag. */
package app.savedstate;

public class SavedStateRegistry {
    /** True between ON_START and ON_STOP of the owner's lifecycle. */
    public boolean active;
}
