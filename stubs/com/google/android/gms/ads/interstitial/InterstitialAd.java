// Stand-in for the mobile-ads service: the interstitial ad. It loads when the device has an active
// network and shows nothing but its callbacks; every answer comes later on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callbacks;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No network: the ad " + adUnitId + " could not load.")));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callbacks) {
        this.callbacks = callbacks;
    }

    /** Shows the ad: it reports itself shown, then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.onAdShowedFullScreenContent();
            callbacks.onAdDismissedFullScreenContent();
        });
    }
}
