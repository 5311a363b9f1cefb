/** Stand-in for PendingResultUtil's response converter (obfuscated name common.internal.j0_2): puts the result into a Response. */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Result;
import credentialapi.CredentialQueryResult;
import credentialapi.CredentialResponse;

public class j0_2 {
    private final CredentialResponse response;

    public j0_2(CredentialResponse response) {
        this.response = response;
    }

    public CredentialResponse convert(Result result) {
        response.setResult((CredentialQueryResult) result);
        return response;
    }
}
