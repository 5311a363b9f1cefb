/*
 * Gson type token for the List<Pair<String, Integer>> read by getPerformanceCombo.
 */
package app.util;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PerformanceComboToken extends TypeToken<List<Pair<String, Integer>>> {
}
