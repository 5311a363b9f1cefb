/** Stand-in for a Firebase Auth internal out-of-band code / phone credential response (obfuscated name zzadq) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzadq {
}
