package handlers;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import xa.o_2;

/**
 * Result of a smart switch command from the room controller: only a refused or failed command is
 * reported to the user.
 */
public final class SwitchControlHandler implements Callback<o_2> {

    public SwitchControlHandler() {
    }

    @Override
    public void onResponse(Call<o_2> call, Response<o_2> response) {
        if (!response.isSuccessful()) {
            DialogUtils.showToast(0, "Unable to control the switch");
        }
    }

    @Override
    public void onFailure(Call<o_2> call, Throwable t) {
        DialogUtils.showToast(0, "Unable to control the switch");
    }
}
