/** Stand-in for a Firebase Auth internal sign-in response (obfuscated name zzadn) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzadn {
}
