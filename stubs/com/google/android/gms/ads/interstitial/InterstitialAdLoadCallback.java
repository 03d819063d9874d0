// Stand-in for the mobile-ads service: the interstitial's load callbacks, empty by default.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** The ad loaded. */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
