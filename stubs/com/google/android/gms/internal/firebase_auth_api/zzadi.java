/** Stand-in for a Firebase Auth internal request parameter (obfuscated name zzadi) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzadi {
}
