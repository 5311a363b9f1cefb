/*
 * Declares a callback contract whose methods each hand one kind of result to the implementer, such
 * as a string, a response object, a Status or a PhoneAuthCredential; every method may throw
 * RemoteException, so callers must handle a failed remote call.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import auth.PhoneAuthCredential;

public interface zzaam {
    void zza(String verificationId) throws RemoteException;

    void zzb(String token) throws RemoteException;

    void zzc(zzacs response) throws RemoteException;

    /**
     * zzd, zzm and zzo take no arguments, so they can only signal that something happened, not
     * pass data.
     */
    void zzd() throws RemoteException;

    void zze(zzwu createUserResponse) throws RemoteException;

    void zzf(zzwv response) throws RemoteException;

    /**
     * Delivers a Status and a PhoneAuthCredential together, whereas zzh passes a Status alone and
     * zzr a credential alone.
     */
    void zzg(Status status, PhoneAuthCredential phoneAuthCredential)
            throws RemoteException;

    void zzh(Status status) throws RemoteException;

    void zzi(zzadn signInResponse) throws RemoteException;

    void zzj(zzadq oobCodeOrPhoneCredentialResponse) throws RemoteException;

    /**
     * Besides zzg, this is the only two-argument method, pairing a zzadr with a zzadi; zzq
     * receives a zzadr alone.
     */
    void zzk(zzadr verifyAssertionResponse, zzadi param) throws RemoteException;

    void zzl(zzaea getRecaptchaConfigResponse) throws RemoteException;

    void zzm() throws RemoteException;

    void zzn(String str) throws RemoteException;

    void zzo() throws RemoteException;

    void zzp(zzaei getTokenResponse) throws RemoteException;

    void zzq(zzadr emailLinkSignInResponse) throws RemoteException;

    void zzr(PhoneAuthCredential phoneAuthCredential) throws RemoteException;
}
