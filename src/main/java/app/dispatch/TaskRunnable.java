/*
 * Runs one deferred action chosen by an integer kind, with up to three arguments whose types
 * depend on that kind. run casts the arguments to the types its branch expects, so the caller must
 * pair kind and argument types correctly or a ClassCastException is thrown when the task runs. The
 * branches register capture callbacks, start an image capture, forward work to a delegate
 * executor, handle a service intent, report a Wi-Fi connection result and deliver a Retrofit
 * response. Kinds outside 0 to 6 take the response branch.
 */
package app.dispatch;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.camera.CaptureCallbacks;
import app.core.ValueHolder;
import app.http.CallbackExecutorFactory;
import retrofit2.Response;
import retrofit2.Callback;
import app.messaging.IntentHandlerService;
import app.scheduling.DelayedExecutor;
import app.scheduling.DelegatingExecutor;
import app.tasks.TaskGroup;
import app.wifi.WifiChecks;
import app.wifi.WifiConnector;
import app.wifi.WifiHelper;
import app.wificonnect.ConnectionCallback;
import app.wificonnect.ConnectionError;

/**
 * Runs one of several small tasks on up to three arguments, chosen by kind.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;

    /**
     * The meaning and type of each argument depend on kind.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskRunnable(int kind, Object item1, Object item2, Object item3) {
        this.kind = kind;
        this.firstArg = item1;
        this.secondArg = item2;
        this.thirdArg = item3;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        // The locals reverse the field order: obj3 holds the first argument, obj2 the second and
        // obj the third.
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (taskKind) {
            case 0:
                CaptureControl captureControl = (CaptureControl) obj3;
                Executor callbackExecutor = (Executor) obj2;
                CaptureCallbacks captureCallbacks = (CaptureCallbacks) obj;
                CaptureControl.CallbackSet callbackSet = captureControl.captureCallbacks;
                // Adds the callback to the list and maps it to the executor it must be invoked on;
                // both entries are made together.
                callbackSet.callbacks.add(captureCallbacks);
                callbackSet.executors.put(captureCallbacks, callbackExecutor);
                return;
            case 1:
                androidx.camera.core.h_2 imageCapture = (androidx.camera.core.h_2) obj3;
                Executor executor = (Executor) obj2;
                androidx.camera.core.h_2.i_2 captureCallback = (androidx.camera.core.h_2.i_2) obj;
                androidx.camera.core.h_2.f_2 captureDefaults = androidx.camera.core.h_2.F;
                imageCapture.H(executor, captureCallback);
                return;
            case 2:
                DelegatingExecutor delegatingExecutor = (DelegatingExecutor) obj3;
                Runnable runnable = (Runnable) obj2;
                DelayedExecutor.ExecutorTask executorTask = (DelayedExecutor.ExecutorTask) obj;
                delegatingExecutor.getClass();
                // Wraps the runnable and the executor task in a PairTaskRunnable of kind 21 and
                // submits that to the delegate, rather than running anything here.
                delegatingExecutor.delegate.execute(new PairTaskRunnable(21, runnable, executorTask));
                return;
            case 3:
                ((TaskGroup.Entry) obj3).getClass();
                throw null;
            case 4:
                ((TaskGroup.Listener) obj3).getClass();
                throw null;
            case 5:
                IntentHandlerService intentService = (IntentHandlerService) obj3;
                Intent intent = (Intent) obj2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                int startId = IntentHandlerService.startId;
                intentService.getClass();
                // The finally block completes the task source with null even when handleIntent
                // throws, so anything waiting is released. The exception still propagates out of
                // run.
                try {
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 6:
                WifiManager wifiManager = (WifiManager) obj3;
                ScanResult scanResult = (ScanResult) obj2;
                ConnectionCallback connectionCallback = (ConnectionCallback) obj;
                int defaultFlags = WifiHelper.DEFAULT_FLAGS;
                // Maps the scan result through a ValueHolder with ValueMapper kind 21, and
                // WifiChecks compares the resulting value, cast to String, against the current
                // connection. The callback must be a WifiConnector.ConnectionHandler for either
                // cast to succeed.
                if (WifiChecks.isConnectedTo(wifiManager, (String) ValueHolder.fromScanResult(scanResult).mapValue(new ValueMapper(21)).value)) {
                    ((WifiConnector.ConnectionHandler) connectionCallback).onConnected();
                    return;
                } else {
                    ((WifiConnector.ConnectionHandler) connectionCallback).onFailed(ConnectionError.ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION);
                    return;
                }
            default:
                CallbackExecutorFactory.ExecutorCall.ForwardingCallback forwardingCallback = (CallbackExecutorFactory.ExecutorCall.ForwardingCallback) obj3;
                Callback responseCallback = (Callback) obj2;
                Response response = (Response) obj;
                CallbackExecutorFactory.ExecutorCall executorCall = forwardingCallback.this$0;
                // A canceled delegate turns even a delivered response into onFailure with
                // IOException("Canceled"). Both outcomes are reported against the wrapping call,
                // not the delegate.
                if (executorCall.delegate.isCanceled()) {
                    responseCallback.onFailure(executorCall, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(executorCall, response);
                    return;
                }
        }
    }
}
