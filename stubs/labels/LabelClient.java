/** Stand-in for an ML Kit image labeler (invented name labels.LabelClient): there is no labelling model, so every image yields no labels. */
package labels;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * An image labeler: i(image) is process and succeeds with an empty list.
 */
public class LabelClient implements sb.b_2 {
    public final labeloptions.LabelOptions options;

    public LabelClient(labeloptions.LabelOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<sb.a_2>> i(qb.a_2 image) {
        return Tasks.<List<sb.a_2>>forResult(new ArrayList<sb.a_2>());
    }
}
