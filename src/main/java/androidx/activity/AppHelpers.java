/*
 * Static helpers that share no state. They cover integer-to-name lookups for camera, lifecycle,
 * flash, surface and phone-number codes, thin forwarders onto a config holder, text and view
 * helpers, and a merge of two camera configs. Every lookup starts at 1, so 0 and negative codes
 * count as unknown. Depending on the method, an unknown code either raises NullPointerException
 * through throw null or returns the four-character string "null". The show helpers append to the
 * StringBuilder they are given, so repeated calls on one builder keep growing the displayed text.
 */
package androidx.activity;

import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.p_2;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.mlkit_common.zzbe;
import com.google.android.gms.internal.mlkit_common.zzbi;
import com.google.android.gms.internal.mlkit_vision_label.zzci;
import com.google.android.gms.internal.mlkit_vision_label.zzcm;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.ChartActivity;

import app.dispatch.FileNameBuilder;
import app.config.TaggedCallbackDispatcher;
import registry.TypeHandler;
import app.util.AppUtils;
import reporting.ErrorReporter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.Set;

public final class AppHelpers {
    /**
     * Codes 1 to 10 map in order to the names below; 0, 11 and every other value reach throw null
     * and raise NullPointerException.
     */
    public static String lifecycleEventName(int i) {
        if (i == 1) {
            return "CREATED";
        }
        if (i == 2) {
            return "STARTED";
        }
        if (i == 3) {
            return "RESUMED";
        }
        if (i == 4) {
            return "PAUSED";
        }
        if (i == 5) {
            return "STOPPED";
        }
        if (i == 6) {
            return "DESTROYED";
        }
        if (i == 7) {
            return "SAVE_STATE";
        }
        if (i == 8) {
            return "APP_ORIENTATION_CHANGE";
        }
        if (i == 9) {
            return "APP_BACKGROUND";
        }
        if (i == 10) {
            return "TRIM_MEMORY";
        }
        throw null;
    }

    /**
     * Only 1, 2 and 3 have names; any other value throws NullPointerException.
     */
    public static String appStateName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "FOREGROUND";
        }
        if (i == 3) {
            return "BACKGROUND";
        }
        throw null;
    }

    /**
     * Uses the same names as cameraStateName, but an unknown code throws here instead of returning "null".
     */
    public static String cameraStateNameOrThrow(int i) {
        if (i == 1) {
            return "INITIALIZED";
        }
        if (i == 2) {
            return "PENDING_OPEN";
        }
        if (i == 3) {
            return "OPENING";
        }
        if (i == 4) {
            return "OPENED";
        }
        if (i == 5) {
            return "CLOSING";
        }
        if (i == 6) {
            return "REOPENING";
        }
        if (i == 7) {
            return "RELEASING";
        }
        if (i == 8) {
            return "RELEASED";
        }
        throw null;
    }

    /**
     * Unknown codes return the literal text "null", not a null reference, so a caller can log the
     * result without a null check.
     */
    public static String lifecycleImpactName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ADDING";
        }
        if (i == 3) {
            return "REMOVING";
        }
        return "null";
    }

    public static String cameraStateName(int i) {
        if (i == 1) {
            return "INITIALIZED";
        }
        if (i == 2) {
            return "PENDING_OPEN";
        }
        if (i == 3) {
            return "OPENING";
        }
        if (i == 4) {
            return "OPENED";
        }
        if (i == 5) {
            return "CLOSING";
        }
        if (i == 6) {
            return "REOPENING";
        }
        if (i == 7) {
            return "RELEASING";
        }
        if (i == 8) {
            return "RELEASED";
        }
        return "null";
    }

    public static String partName(int i) {
        if (i == 1) {
            return "HEADER";
        }
        if (i == 2) {
            return "BODY";
        }
        return "null";
    }

    /**
     * The numbering differs from cameraStateName. Here 2 is OPENING and 3 is OPEN, while there 2
     * is PENDING_OPEN and 4 is OPENED, so codes from one table can't be read with the other.
     */
    public static String cameraStateTypeName(int i) {
        if (i == 1) {
            return "PENDING_OPEN";
        }
        if (i == 2) {
            return "OPENING";
        }
        if (i == 3) {
            return "OPEN";
        }
        if (i == 4) {
            return "CLOSING";
        }
        if (i == 5) {
            return "CLOSED";
        }
        return "null";
    }

    public static String flashStateName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "NONE";
        }
        if (i == 3) {
            return "READY";
        }
        if (i == 4) {
            return "FIRED";
        }
        return "null";
    }

    public static String surfaceConfigTypeName(int i) {
        if (i == 1) {
            return "PRIV";
        }
        if (i == 2) {
            return "YUV";
        }
        if (i == 3) {
            return "JPEG";
        }
        if (i == 4) {
            return "RAW";
        }
        return "null";
    }

    /**
     * Five sources are numbered 1 to 5; a 0 or a 6 yields the string "null".
     */
    public static String countryCodeSourceName(int i) {
        if (i == 1) {
            return "FROM_NUMBER_WITH_PLUS_SIGN";
        }
        if (i == 2) {
            return "FROM_NUMBER_WITH_IDD";
        }
        if (i == 3) {
            return "FROM_NUMBER_WITHOUT_PLUS_SIGN";
        }
        if (i == 4) {
            return "FROM_DEFAULT_COUNTRY";
        }
        if (i == 5) {
            return "UNSPECIFIED";
        }
        return "null";
    }

    public static int[] _values() {
        return FileNameBuilder.createArray(10);
    }

    /**
     * Each of the five option forwarders below calls holder.b() afresh and passes its arguments
     * straight through, so they act on whatever that call returns at the moment of use.
     */
    public static boolean containsOption(p_2 holder, androidx.camera.core.impl.a_2 option) {
        return holder.b().h(option);
    }

    public static void findOptions(p_2 holder, TaggedCallbackDispatcher taggedCallbackDispatcher) {
        holder.b().r(taggedCallbackDispatcher);
    }

    public static Set listOptions(p_2 holder) {
        return holder.b().c();
    }

    public static Object retrieveOption(p_2 holder, androidx.camera.core.impl.f_2.a_2 option) {
        return holder.b().a(option);
    }

    public static Object retrieveOption(p_2 holder, androidx.camera.core.impl.f_2.a_2 option, Object value) {
        return holder.b().d(option, value);
    }

    /**
     * Maps 1, 2 and 3 to -1, 0 and 1, which is the code minus 2. For example, f(3) gives 1, while
     * f(4) throws NullPointerException.
     */
    public static int f(int i) {
        if (i == 1) {
            return -1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 1;
        }
        throw null;
    }

    /**
     * Returns true only for 4 and 5 and false for 1 to 3; values outside 1 to 5 throw
     * NullPointerException rather than returning false.
     */
    public static boolean g(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * The names are lower-case, unlike the other tables. Code 4 maps to the word unknown, while 0
     * or 5 still throws.
     */
    public static String transportName(int i) {
        if (i == 1) {
            return "wifi";
        }
        if (i == 2) {
            return "cellular";
        }
        if (i == 3) {
            return "bluetooth";
        }
        if (i == 4) {
            return "unknown";
        }
        throw null;
    }

    /**
     * The product is formed in int before the division, which truncates toward zero. For example,
     * mulDivAdd(7, 3, 2, 1) gives 21 / 2 = 10, plus 1, which is 11. A product above Integer.MAX_VALUE
     * wraps before the division.
     */
    public static int mulDivAdd(int i, int i2, int i3, int i4) {
        return i * i2 / i3 + i4;
    }

    /**
     * Adds the finished cell to the row and returns a fresh TextView built with chartActivity as
     * its context, so a loop can write cell = addCellAndStartNext(row, cell, activity) to fill a
     * row.
     */
    public static TextView addCellAndStartNext(TableRow tableRow, TextView textView, ChartActivity chartActivity) {
        tableRow.addView(textView);
        return new TextView(chartActivity);
    }

    /**
     * Sets i on a new builder through zza and returns what zzb produces; each call uses its own
     * builder.
     */
    public static zzbi k(int i) {
        zzbe builder = new zzbe();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * Takes the same steps as k, using the zzci builder.
     */
    public static zzcm l(int i) {
        zzci builder = new zzci();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * zzh.zzh runs before the read, so anything it throws stops the lookup. An i2 outside the
     * list's range still throws IndexOutOfBoundsException from list.get.
     */
    public static Object checkArgCountAndGet(zzbl command, int i, List list, int i2) {
        zzh.zzh(command.name(), i, list);
        return list.get(i2);
    }

    /**
     * trim strips leading and trailing characters at or below a space, so "  42 \n" becomes "42".
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getTrimmedText(TextInputEditText textInputEditText) {
        return textInputEditText.getText().toString().trim();
    }

    /**
     * new StringBuilder(str) throws NullPointerException when str is null, so every concat form
     * needs a non-null first argument; concat("id", 7, "x") gives "id7x".
     */
    public static String concat(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concat(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Unlike concat, append(null) writes the text "null", so builderOf(null) returns a builder
     * holding "null" instead of throwing.
     */
    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * The result is a mutable raw HashMap with one entry, so callers can add more handlers to it.
     */
    public static HashMap singleEntryMap(Class cls, TypeHandler handler) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, handler);
        return hashMap;
    }

    /**
     * Any Throwable thrown while building the ng.a_2 instance is rethrown as
     * ServiceConfigurationError with the same message and cause. The iterator covers one element
     * and, since it comes from Arrays.asList, rejects remove.
     */
    public static Iterator mainDispatcherFactories() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.j_2[]{new ng.a_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The builder keeps the appended rounded value, so two calls on one builder show both values
     * side by side.
     */
    public static void appendRoundedAndShow(float f, int i, StringBuilder sb, TextView textView) {
        sb.append(AppUtils.roundToDecimals(f, i));
        textView.setText(sb.toString());
    }

    /**
     * The first exception is printed and the second is recorded; the two arguments may differ, and
     * only exc2 reaches ErrorReporter.
     */
    public static void printAndReport(Exception exc, Exception exc2) {
        exc.printStackTrace();
        ErrorReporter.getInstance().record(exc2);
    }

    public static void appendAndShow(StringBuilder sb, String str, TextView textView) {
        sb.append(str);
        textView.setText(sb.toString());
    }

    // Options of the first config take precedence over those of the second.
    public static n_2 mergeConfigs(androidx.camera.core.impl.f_2 first, androidx.camera.core.impl.f_2 second) {
        // When both configs are absent, the shared n_2.A value is returned without building
        // anything.
        if (first == null && second == null) {
            return n_2.A;
        }
        androidx.camera.core.impl.m_2 merged;
        // The second config forms the base, which the loop below writes over; when second is null,
        // the base comes from m_2.B() instead.
        if (second != null) {
            merged = androidx.camera.core.impl.m_2.C(second);
        } else {
            merged = androidx.camera.core.impl.m_2.B();
        }
        if (first != null) {
            for (androidx.camera.core.impl.f_2.a_2 option : first.c()) {
                // Each option of first is written with first.e(option) alongside first.a(option)
                // after the base is built. This order is what lets first win on keys both configs
                // hold.
                merged.D(option, first.e(option), first.a(option));
            }
        }
        return n_2.A(merged);
    }
}
