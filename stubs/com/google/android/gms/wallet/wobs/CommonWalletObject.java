/** Stand-in for com.google.android.gms.wallet.wobs.CommonWalletObject (not served): only kept by its holder. */
package com.google.android.gms.wallet.wobs;

public class CommonWalletObject {
}
