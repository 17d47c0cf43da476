// Stand-in for the Google Mobile Ads SDK, which is not served here: it shows no ad and calls no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Nothing to set up, so the listener is told at once that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // An empty status; the SDK's lists each adapter's state.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
