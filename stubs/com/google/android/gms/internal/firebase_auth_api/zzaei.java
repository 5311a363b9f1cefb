/** Stand-in for a Firebase Auth internal token response (obfuscated name zzaei) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzaei {
}
