/** Stand-in for a Firebase Auth internal verify-assertion / email-link sign-in response (obfuscated name zzadr) that zzaam passes on; no members are used. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzadr {
}
