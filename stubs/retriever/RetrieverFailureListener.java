/** Stand-in for the SMS-retriever failure listener (invented name retriever.RetrieverFailureListener): logs the failure. */
package retriever;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public class RetrieverFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.d("SmsRetriever", "SMS retriever not started", e);
    }
}
