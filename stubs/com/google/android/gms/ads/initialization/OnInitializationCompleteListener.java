// Stand-in for the mobile-ads service: the listener that MobileAds.initialize calls once started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
