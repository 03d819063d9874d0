/*
 * Checks that the WDiger screen, reached through the main screen's DigerMenu item, opens a link
 * for each of its four buttons, and that when no app takes links each click shows a long toast
 * instead.
 */
package com.RalteNix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WDigerTest {
    /**
     * Parallel to LINKS: BUTTONS[i] must open the link held in LINKS[i], so the two arrays keep
     * the same order and length.
     */
    private static final int[] BUTTONS = {R.id.websiteFR, R.id.sozdebilimFR, R.id.youtubeFR, R.id.digerFR};
    private static final int[] LINKS = {R.string.link_websaka, R.string.link_sozdebilim_com, R.string.link_youtubegit, R.string.link_play_dinozorapps};

    /**
     * Builds the main screen, selects its DigerMenu item and opens the activity that this
     * selection started.
     */
    private static WDiger openFromTheMenu() {
        AloSaka main = Screens.main();
        Screens.select(main, R.id.DigerMenu);
        return Screens.open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachButtonOpensItsLink() {
        WDiger links = openFromTheMenu();
        // All clicks happen on one screen in turn, and each is checked against the link at the
        // same index.
        for (int i = 0; i < BUTTONS.length; i++) {
            links.findViewById(BUTTONS[i]).performClick();
            Screens.assertOpened(links, LINKS[i]);
        }
    }

    @Test
    public void whereNoAppTakesTheLinksALongToastShowsInstead() {
        // Set before the screen opens, so every click below finds no app to take its link.
        Screens.noAppTakesLinks();
        WDiger links = openFromTheMenu();
        for (int i = 0; i < BUTTONS.length; i++) {
            links.findViewById(BUTTONS[i]).performClick();
            // The count rises by one per click: one toast after i = 0 and four after i = 3, so
            // each button adds exactly one.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        }
        // The two site links put the address itself in the toast.
        links.findViewById(R.id.websiteFR).performClick();
        // These two extra clicks reuse the same screen, so the check looks at the newest toast,
        // the fifth and then the sixth shown.
        AloSakaTest.assertLongToastEndsWith(R.string.link_websaka);
        links.findViewById(R.id.sozdebilimFR).performClick();
        AloSakaTest.assertLongToastEndsWith(R.string.link_sozdebilim_com);
    }
}
