// Stand-in for the mobile-ads service: starting the SDK.
package k2;

import android.content.Context;

import java.util.function.Consumer;

public class o_2 {
    /** Starts the SDK and hands the listener the start status. */
    public static void a(Context context, Consumer<p2.b_2> listener) {
        listener.accept(new p2.b_2());
    }
}
