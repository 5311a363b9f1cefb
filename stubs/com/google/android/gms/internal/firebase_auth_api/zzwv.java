/** Stand-in for a Firebase Auth internal response (obfuscated name zzwv) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzwv {
}
