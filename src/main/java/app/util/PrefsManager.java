/*
 * Lazily created singleton over two SharedPreferences files: share_prf holds session, profile and
 * config values, and share_mr_prf holds the meter reader. Connection profiles are stored as Gson
 * JSON. The default profile is mirrored into App.connectionProfile whenever it is read or set, so
 * other code can use that static field. Setters commit synchronously through one shared editor.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import in.coral.met.App;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.InitResponse;
import in.coral.met.models.MeterReaderModel;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PrefsManager {
    public static PrefsManager instance;
    /**
     * One editor serves every method; puts pile up in it until the next commit, which writes them
     * all.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;
    public SharedPreferences mrPrefs;
    public SharedPreferences.Editor mrEditor;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("share_prf", 0);
        editor = prefs.edit();
        mrPrefs = context.getSharedPreferences("share_mr_prf", 0);
        mrEditor = mrPrefs.edit();
    }

    /**
     * The context is used only when the first instance is made; later calls return that instance
     * and ignore theirs.
     */
    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public final String getAuditId() {
        return prefs.getString("audit_id", "");
    }

    /**
     * Reading also replaces App.connectionProfile with the stored profile; null means none was
     * saved.
     */
    public final ConnectionProfile getDefaultConnProfile() {
        String json = prefs.getString("default_conn_profile", null);
        if (json != null) {
            App.connectionProfile = App.getGson().fromJson(json, ConnectionProfile.class);
            return App.connectionProfile;
        }
        return null;
    }

    /**
     * Null when no list was ever saved, unlike the empty list saveInitResponse stores when the
     * server sends none.
     */
    public final ArrayList<ConnectionProfile> getConnProfiles() {
        String json = prefs.getString("conn_profiles", null);
        if (json != null) {
            Type type = new ConnProfileListToken().getType();
            return (ArrayList<ConnectionProfile>) App.getGson().fromJson(json, type);
        }
        return null;
    }

    public final String getConsentId() {
        return prefs.getString("consent_id", "");
    }

    /**
     * 1 when never stored; getUserType also defaults to 1, and getRescanDays defaults to 90.
     */
    public final int getGlobalCategory() {
        return prefs.getInt("global_category", 1);
    }

    /**
     * Gson returns null for a missing stored string, so callers get null rather than an empty
     * list.
     */
    public final List<Pair<String, Integer>> getInsightData() {
        Type type = new InsightDataToken().getType();
        return (List<Pair<String, Integer>>) App.getGson().fromJson(prefs.getString("INSIGHT_DATA", null), type);
    }

    public final String getPhoneNumber() {
        return prefs.getString("phone_number", null);
    }

    public final int getRescanDays() {
        return prefs.getInt("rescan_days", 90);
    }

    /**
     * Reloads share_mr_prf from the given context and parses it with a fresh Gson; the result is a
     * MeterReaderModel or null.
     */
    public final Object getMeterReader(Context context) {
        mrPrefs = context.getSharedPreferences("share_mr_prf", 0);
        if (mrPrefs.contains("METER_READERKEY")) {
            return new Gson().fromJson(mrPrefs.getString("METER_READERKEY", ""), MeterReaderModel.class);
        }
        return null;
    }

    public final String getSmartDeviceId() {
        return prefs.getString("SMART_DEVICE_ID", "");
    }

    public final List<Pair<String, Integer>> getPerformanceCombo() {
        Type type = new PerformanceComboToken().getType();
        return (List<Pair<String, Integer>>) App.getGson().fromJson(prefs.getString("PERFORMANCE_COMBO", null), type);
    }

    public final Integer getUserType() {
        return prefs.getInt("user_type", 1);
    }

    public final void clearPhoneNumber() {
        editor.remove("phone_number");
        editor.commit();
    }

    public final void saveConnProfiles(ArrayList<ConnectionProfile> profiles) {
        Type type = new ConnProfileListSaveToken().getType();
        String json = App.getGson().toJson(profiles, type);
        editor.putString("conn_profiles", json);
        editor.commit();
    }

    /**
     * Nothing is saved unless configVersion is set. The default profile is kept when the new list
     * holds the same connection: with current B and list [A, B], the server's B becomes the
     * default. Otherwise the first entry becomes the default.
     */
    public final void saveInitResponse(InitResponse response) {
        Log.d("initResponse", "reponseData: " + App.getGson().toJson(response));
        if (response.configVersion == null) {
            return;
        }

        if (response.connectionProfiles != null && response.connectionProfiles.size() > 0) {
            // Keep the current default profile if it is still in the list, else use the first one
            boolean setDefaultConnProfile = true;
            int i = 0;
            while (true) {
                if (i >= response.connectionProfiles.size()) {
                    break;
                }
                ConnectionProfile newProfile = response.connectionProfiles.get(i);
                if (ConnectionProfile.isSameConnection(App.connectionProfile, newProfile)) {
                    setDefaultConnProfile(newProfile);
                    setDefaultConnProfile = false;
                    break;
                }
                i++;
            }

            if (App.connectionProfile == null || setDefaultConnProfile) {
                setDefaultConnProfile(response.connectionProfiles.get(0));
            }
            saveConnProfiles(response.connectionProfiles);
        } else {
            // An empty or missing list clears the default in memory and on disk, and the stored
            // profiles.
            saveConnProfiles(new ArrayList<>());
            App.connectionProfile = null;
            editor.remove("default_conn_profile");
            editor.commit();
        }

        if (response.scanCount != null) {
            // Integer.parseInt throws NumberFormatException if scanCount is not a plain integer,
            // and then the later values are not saved.
            editor.putInt("scan_counter", Integer.parseInt(response.scanCount));
            editor.commit();
        }

        if (response.userType != null) {
            // Not committed here; the commit below writes it together with the config values.
            editor.putInt("user_type", response.userType);
        }

        editor.putString("conf_url", response.configDataUrl);
        editor.putInt("conf_version", response.configVersion);
        editor.putInt("app_min_version", response.appMinVersion);
        editor.putString("al_key", response.alKey);

        if (response.mlConf != null) {
            editor.putString("ml_conf", response.mlConf.toString());
        }

        editor.commit();
        // Written after the config values are committed, so a stored timestamp follows a completed
        // config save.
        editor.putLong("init_timestamp", System.currentTimeMillis());
        editor.commit();
    }

    /**
     * Forgets the running audit: the stored audit id is removed, so getAuditId gives "" until a
     * new audit saves its id. Other values stay.
     */
    public final void clear() {
        editor.remove("audit_id");
        editor.commit();
    }

    public final void saveAuditId(String auditId) {
        // A null id is ignored and the previous id stays.
        if (auditId != null) {
            editor.putString("audit_id", auditId);
            editor.commit();
        }
    }

    /**
     * Changing the default clears the cached ReadingAdapter queries, so they are rebuilt for the
     * new connection.
     */
    public final void setDefaultConnProfile(ConnectionProfile profile) {
        App.connectionProfile = profile;
        ReadingAdapter.syncedQuery = null;
        ReadingAdapter.stateQuery = null;
        ReadingAdapter.kvahQuery = null;
        ReadingAdapter.stateQueryBuilder = null;
        ReadingAdapter.kvahQueryBuilder = null;
        String json = App.getGson().toJson(profile, ConnectionProfile.class);
        editor.putString("default_conn_profile", json);
        editor.commit();
    }

    public final void savePhoneNumber(String phone) {
        // Only a non-null result of AppUtils.lastTenCharacters is kept; otherwise the old number
        // stays.
        String tenDigits = AppUtils.lastTenCharacters(phone);
        if (tenDigits != null) {
            editor.putString("phone_number", tenDigits);
            editor.commit();
        }
    }

    /**
     * A stored profile with the same connection is replaced in place, and a new one is put first.
     * The profile also becomes the default when there is no default or it matches the current one.
     * Only in that case is a one-entry list created when none was stored, so otherwise a profile
     * without a stored list is not saved.
     */
    public final void saveConnProfile(ConnectionProfile profile) {
        ArrayList<ConnectionProfile> profiles = getConnProfiles();
        if (profiles != null) {
            boolean emptyCase = true;
            for (int i = 0; i < profiles.size(); i++) {
                if (ConnectionProfile.isSameConnection(profile, profiles.get(i))) {
                    profiles.set(i, profile);
                    emptyCase = false;
                    break;
                }
            }
            if (emptyCase) {
                profiles.add(0, profile);
            }
            saveConnProfiles(profiles);
        }

        if (App.connectionProfile == null || ConnectionProfile.isSameConnection(profile, App.connectionProfile)) {
            setDefaultConnProfile(profile);
            if (profiles == null) {
                profiles = new ArrayList<>();
                profiles.add(profile);
                saveConnProfiles(profiles);
            }
        }
    }

    /**
     * Stores the demand-response consent id read by getConsentId; null removes it.
     */
    public final void setAdrConsentId(String consentId) {
        if (consentId == null) {
            editor.remove("consent_id");
        } else {
            editor.putString("consent_id", consentId);
        }
        editor.commit();
    }

    /**
     * The meter reader id behind a five-character prefix (the TSSPDCL bill drops the prefix); five
     * blanks when never set.
     */
    public final String getMrid() {
        return prefs.getString("mrid", "     ");
    }

    /**
     * Ends the session: every stored value and the in-memory connection profile are dropped.
     */
    public final void clearSession() {
        // Only share_prf is wiped; share_mr_prf keeps the meter reader.
        editor.clear();
        editor.commit();
        App.connectionProfile = null;
    }
}
