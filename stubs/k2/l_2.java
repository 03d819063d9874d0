// Stand-in for the mobile-ads service: the full-screen ad's callbacks, empty by default.
package k2;

public class l_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 adError) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
