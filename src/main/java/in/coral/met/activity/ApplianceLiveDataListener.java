package in.coral.met.activity;

import in.coral.met.models.ApplianceLiveDataModel;
import retrofit2.Callback;

/**
 * Receives smart-plug live data replies; ApplianceLiveDataCallback wrappers forward to it.
 */
public interface ApplianceLiveDataListener extends Callback<ApplianceLiveDataModel> {
}
