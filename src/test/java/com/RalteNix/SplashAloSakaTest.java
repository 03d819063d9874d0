/*
 * Checks that the splash activity, once set up under Robolectric, starts AloSaka and then finishes
 * itself when paused.
 */
package com.RalteNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashAloSakaTest {
    @Test
    public void splashOpensTheMainScreenAndFinishesWhenPaused() throws Exception {
        ActivityController<SplashAloSaka> controller = Robolectric.buildActivity(SplashAloSaka.class).setup();
        SplashAloSaka splash = controller.get();
        Intent started = null;
        // Polls every 100 ms for at most 50 tries, about five seconds, because the next screen may
        // be started only after setup returns; the loop ends at the first started intent.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(AloSaka.class.getName(), started.getComponent().getClassName());

        // The start is read before pausing, so the intent is captured first and then the pause is
        // checked to leave the splash finishing.
        controller.pause();
        assertTrue(splash.isFinishing());
    }
}
