/*
 * Runs when the delete-confirm dialog button is pressed. It builds a request from the reading's
 * _id and a board code, sends it through MetApiService.deleteMeterReading, and hands the result to
 * ReadingSubmitCallback wrapped in an AdapterUploadCallback.
 */
package in.coral.met.adapters;

import android.content.DialogInterface;
import android.os.Looper;

import in.coral.met.App;
import in.coral.met.models.MeterReadingModel;

import com.google.gson.JsonObject;
import app.network.callbacks.AdapterUploadCallback;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

public final class ReadingConfirmListener implements DialogInterface.OnClickListener {

    public final ReadingAdapter owner;
    public final MeterReadingModel model;

    public ReadingConfirmListener(ReadingAdapter owner, MeterReadingModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dInterface, int i) {
        ReadingAdapter owner = this.owner;

        String boardCode = model.getBoardCode();
        // The connection profile's board code wins when it is present and non-null; otherwise the
        // reading's own code is used.
        if (App.connectionProfile != null) {
            boardCode = App.connectionProfile.boardCode != null ? App.connectionProfile.boardCode : boardCode;
        }
        // Records whether onClick ran on the main looper and passes that to AdapterUploadCallback.
        final boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        final MeterReadingModel model = this.model;
        final ReadingAdapter.ReadingRequest readingRequest = new ReadingAdapter.ReadingRequest(model._id, boardCode);
        final ReadingSubmitCallback co = new ReadingSubmitCallback(owner, model);
        final retrofit2.Call<JsonObject> uploadNotficationCall = ApiClientProvider
                .cycClient2()
                .create(MetApiService.class)
                .deleteMeterReading(readingRequest);
        // enqueue is asynchronous, so the dialog handler returns before any response arrives. The
        // owner's activity is passed along as the context.
        uploadNotficationCall.enqueue(new AdapterUploadCallback(owner.activity, co, isMainThread));

    }
}
