/*
 * Gson type token naming ArrayList<ConnectionProfile> when the profile list is written to JSON.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ConnProfileListSaveToken extends TypeToken<ArrayList<ConnectionProfile>> {
}
