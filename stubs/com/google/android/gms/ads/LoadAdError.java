// Stand-in for the mobile-ads service: an error in loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
