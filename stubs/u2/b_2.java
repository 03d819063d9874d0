// Stand-in for the mobile-ads service: the interstitial's load callbacks, empty by default.
package u2;

import k2.m_2;

public class b_2 {
    /** The ad failed to load. */
    public void a(m_2 loadAdError) {
    }

    /** The ad loaded. */
    public void b(a_2 interstitialAd) {
    }
}
