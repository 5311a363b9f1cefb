/** Stand-in for a Firebase Auth internal create-user response (obfuscated name zzwu) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzwu {
}
