/*
 * Holds one untyped value whose real type depends on which constructor built it, and each
 * interface method or helper casts that value back to the type it needs. Constructors store things
 * such as a TelephonyManager, a TaskCompletionSource, an account, a pattern cache, a set or map, a
 * view overlay or a settings file. Calling a method on a holder built for a different kind fails
 * with a ClassCastException. Apart from value, the methods share no state.
 */
package app.core

import android.content.Context
import android.graphics.Matrix
import android.net.wifi.ScanResult
import android.telephony.TelephonyManager
import android.util.Log
import android.view.ViewGroup

import auth.Account
import auth.RecaptchaHelper
import auth.TokenRequest
import auth.VerificationResult

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.t_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.mlkit_vision_text_common.zznv
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.wallet.wobs.CommonWalletObject

import encoder.Encoder
import encoder.EncoderOptions

import files.FileStore

import functional.Transform

import gmsservice.ServiceApis
import gmsservice.ServiceClient
import gmsservice.ServiceProxy

import okhttp3.Route

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import measurement.EventLogCallback
import measurement.EventService

import metadata.NumberPattern

import org.json.JSONObject

import pool.ArrayPool

import regex.PatternCache

import telephony.CallEnder

import vb.a_2 as TextResult

import utils.IoUtils

class ObjectHolder : Encoder<Any?>, RemoteCall<Any?, Any?>, EventLogCallback, Continuation<Any?, Any?>,
  OnFailureListener, zzu<Any?, Any?>, CallEnder {

  /**
   * Public and mutable, so callers can swap the held object; the kind arguments in the
   * constructors are never stored.
   */
  @JvmField
  var value: Any? = null

  /**
   * Both arguments are unused and value stays null.
   */
  constructor(first: Int, second: Int)

  constructor(context: Context) {
    value = context.getSystemService("phone") as TelephonyManager
  }

  constructor(source: TaskCompletionSource<*>) {
    value = source
  }

  constructor(walletObject: CommonWalletObject) {
    value = walletObject
  }

  constructor(value: Any?, kind: Int) {
    this.value = value
  }

  constructor(account: Account) {
    Preconditions.checkNotNull(account)
    value = account
  }

  /**
   * Kind 17 builds the cache that matchesPattern needs, and 18 builds the set that removeRoute
   * needs; any other kind, such as 16, gives a HashMap.
   */
  constructor(kind: Int) {
    value =
      when (kind) {
        17 -> PatternCache()
        18 -> LinkedHashSet<Any?>()
        else -> HashMap<Any?, Any?>()
      }
  }

  constructor(group: ViewGroup) {
    value = group.overlay
  }

  constructor(store: FileStore) {
    // readCachedSettings later reads this file.
    value = File(store.filesDir, "com.crashlytics.settings.json")
  }

  /**
   * Fills a parcel from the held data, passes it to zad with code 1, and then completes source
   * with a null result; if zad throws, source is never completed.
   */
  override fun accept(client: Any?, source: Any?) {
    val api = ServiceApis.api
    val service = (client as ServiceClient).getService() as ServiceProxy
    val data = value as t_2
    val parcel = service.zaa()
    zac.zaa(parcel, data)
    service.zad(1, parcel)
    (source as TaskCompletionSource<Any?>).setResult(null)
  }

  override fun endCall(): Boolean {
    try {
      // Calls endCall on the object returned by getITelephony; if that object is null the call is
      // skipped and true is still returned.
      val telephonyService = (value as TelephonyManager).invokeNoArgMethod("getITelephony")
      telephonyService?.invokeNoArgMethod("endCall")
      return true
    } catch (e: Exception) {
      // Fallback path: tries slot 0, and only if that returns false tries slot 1. It returns true
      // whenever the service was found, whatever the second call returns.
      try {
        val telephonyService = (value as TelephonyManager).invokeNoArgMethod("getITelephonyMSim")
        if (telephonyService != null) {
          if (telephonyService.invokeMethodWithArgs(0) == false) telephonyService.invokeMethodWithArgs(1)
          return true
        }
      } catch (ignored: Exception) {
        // fall through to failure
      }
      // Reached when both paths throw or the multi-SIM service is null.
      return false
    }
  }

  /**
   * Completes the task with an empty result instead of failing, so the caller goes on without a
   * token.
   */
  override fun onFailure(e: Exception) {
    val helper = RecaptchaHelper.instance
    Log.e(
      "l0",
      String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", e.message)
    )
    (value as TaskCompletionSource<VerificationResult>).setResult(VerificationResult(null, null))
  }

  /**
   * On failure it substitutes the placeholder token "NO_RECAPTCHA", so the request still proceeds.
   */
  override fun then(task: Task<Any?>): Any? = (value as TokenRequest).run { if (task.isSuccessful) withToken(task.result as String?) else {
    val exception = task.exception
    Preconditions.checkNotNull(exception)
    Log.e(
      "RecaptchaCallWrapper",
      "Failed to get Recaptcha token, error - ${exception!!.message}\n\n Failing open with a fake token."
    )
    withToken("NO_RECAPTCHA")
  } }

  override fun zza(o: Any?): Any? {
    val matrix = value as Matrix
    return TextResult.d_2(o as zznv, matrix)
  }

  /**
   * Forwards every argument unchanged.
   */
  override fun logEvent(tag: String?, eventCode: Int, error: Throwable?, body: ByteArray?, dependencies: Map<Any?, Any?>?) {
    (value as EventService).onEventLogged(tag, eventCode, error, body, dependencies)
  }

  /**
   * Copies the stream in 64 KiB chunks through a pooled buffer and returns true only after the
   * whole copy and the close succeed. An IOException is logged at debug level and gives false. The
   * input stream is not closed here.
   */
  override fun encodeToFile(data: Any?, file: File, options: EncoderOptions): Boolean = (data as InputStream)
    .run {
      val buffer = (value as ArrayPool).get(65536, ByteArray::class.java)
      var result = false
      var os: OutputStream? = null
      try {
        os = FileOutputStream(file)
        while (true) {
          val read = this.read(buffer)
          if (read == -1) {
            break
          }
          os.write(buffer, 0, read)
        }
        // Closing inside the try makes a close error count as failure; the second close in finally
        // does nothing on an already closed stream.
        os.close()
        result = true
      } catch (e: IOException) {
        if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
          Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
        }
      } finally {
        try {
          os?.close()
        } catch (ignored: IOException) {
          // closing errors are ignored
        }
        (value as ArrayPool).put(buffer)
      }
      result
    }

  /**
   * A null value stays null without calling transform.
   */
  fun mapValue(transform: Transform<Any?, Any?>): ObjectHolder {
    val current = value
    return ObjectHolder(if (current == null) null else transform.apply(current), 16)
  }

  /**
   * Returns null when the file is missing or when reading or JSON parsing throws.
   */
  fun readCachedSettings(): JSONObject? {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
    }
    var fis: FileInputStream? = null
    return try {
      val settingsFile = value as File
      if (!settingsFile.exists()) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
        }
        return null
      }
      fis = FileInputStream(settingsFile)
      JSONObject(IoUtils.streamToString(fis))
    } catch (ex: Exception) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex)
      null
    } finally {
      // On the missing-file path fis is still null here.
      IoUtils.closeOrLog(fis, "Error while closing settings cache file.")
    }
  }

  /**
   * Items come first, then extraItems; a null itemLists gives an empty list.
   */
  fun getAllItems(): ArrayList<Any?> {
    val response = (value as Account).itemLists
    return if (response != null) {
      ArrayList<Any?>().apply {
        addAll(response.items)
        addAll(response.extraItems)
      }
    } else ArrayList()
  }

  /**
   * An empty pattern never matches. lookingAt only tests a prefix, so matches decides, and the
   * whole input must fit: for example, \d{3} against "1234" passes lookingAt but fails matches.
   */
  fun matchesPattern(input: CharSequence, pattern: NumberPattern): Boolean {
    val patternString = pattern.pattern
    if (patternString.isEmpty()) return false
    val matcher = (value as PatternCache).getPattern(patternString)
      .matcher(input)
    return if (matcher.lookingAt()) matcher.matches() else false
  }

  /**
   * Locks on this holder, and value must be the set from kind 18.
   */
  @Synchronized
  fun removeRoute(route: Route) {
    (value as MutableSet<Route>)
      .remove(route)
  }

  companion object {

    /**
     * getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
     * ones; isAccessible lets private methods be called.
     */
    fun Any.invokeNoArgMethod(methodName: String): Any? = this::class.java
      .getDeclaredMethod(methodName)
      .apply {
        isAccessible = true
      }.invoke(this)

    /**
     * Always looks up "endCall", whatever the args are; boxed arguments map to primitive types, so
     * invokeMethodWithArgs(0) finds endCall(int).
     */
    fun Any.invokeMethodWithArgs(vararg args: Any): Any? = this::class.java
      .getDeclaredMethod("endCall", *args.map { it::class.javaPrimitiveType ?: it::class.java }.toTypedArray())
      .apply {
        isAccessible = true
      }.invoke(this, *args)

    fun fromScanResult(scanResult: ScanResult) = ObjectHolder(scanResult, 16)

  }
}
