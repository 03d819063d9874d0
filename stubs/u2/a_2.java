// Stand-in for the mobile-ads service: the interstitial ad. It loads when the device has an active
// network and shows nothing but its callbacks; every answer comes later on the main thread.
package u2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import k2.f_2;
import k2.l_2;
import k2.m_2;

public class a_2 {
    private l_2 callbacks;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new m_2("No network: the ad " + adUnitId + " could not load.")));
        }
    }

    public void b(l_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Shows the ad: it reports itself shown, then dismissed. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.e();
            callbacks.b();
        });
    }
}
