/** Stand-in for ML Kit's ImageLabeler (obfuscated name sb.b_2): labels an input image. */
package sb;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Labels images; the task's result is the list of labels found.
 */
public interface b_2 {

    Task<List<a_2>> i(qb.a_2 image);
}
