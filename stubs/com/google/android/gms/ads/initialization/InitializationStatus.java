// Stand-in for the mobile-ads service: the start status that MobileAds.initialize hands its listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
