/** Stand-in for a Firebase Auth internal reCAPTCHA config response (obfuscated name zzaea) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzaea {
}
