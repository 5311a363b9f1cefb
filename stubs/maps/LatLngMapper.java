/** Stand-in for R8-merged Play-services helpers (invented name maps.LatLngMapper): the SMS-retriever success listener and a direct executor. */
package maps;

import android.util.Log;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.concurrent.Executor;

public class LatLngMapper implements OnSuccessListener<Object> {
    private static final Executor DIRECT = Runnable::run;

    /** The SMS retriever started. */
    @Override
    public void onSuccess(Object result) {
        Log.d("SmsRetriever", "SMS retriever started");
    }

    /** An executor that runs each task on the calling thread. */
    public static Executor getExecutor() {
        return DIRECT;
    }
}
