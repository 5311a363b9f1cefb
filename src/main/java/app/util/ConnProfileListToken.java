/*
 * Gson type token for reading the stored ArrayList<ConnectionProfile> JSON back.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ConnProfileListToken extends TypeToken<ArrayList<ConnectionProfile>> {
}
