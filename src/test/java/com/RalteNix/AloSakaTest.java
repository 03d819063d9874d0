/*
 * Robolectric tests of the AloSaka main screen. With an ad held, a button press shows an overlay
 * and a progress bar; once the main looper idles, both hide and the screen for that button starts.
 * With no ad, or offline, the screen opens at once. Other tests send options-menu items through
 * Screens.select and check the view, share and help intents, and the long toast shown when no app
 * takes a link. Each test builds its main screen through Screens.main, and getNextStartedActivity
 * returns the started intents one at a time, in order.
 */
package com.RalteNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

@RunWith(RobolectricTestRunner.class)
public class AloSakaTest {
    /**
     * BUTTONS and SCREENS run in the same order: the button at index i opens the screen at index
     * i.
     */
    private static final int[] BUTTONS = {R.id.s_operator_btn, R.id.s_sekreter_btn, R.id.market_btn, R.id.santral_btn, R.id.tuslar_btn, R.id.sevgili_btn};
    private static final Class<?>[] SCREENS = {Operator.class, Sekreter.class, Market.class, Santral.class, Tuslar.class, Sevgili.class};

    @Test
    public void withAnAdHeldEachButtonShowsItThenOpensItsScreen() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // Each button gets a new main screen, so every press finds an ad held.
            AloSaka main = Screens.main();
            View button = main.findViewById(BUTTONS[i]);
            button.performClick();
            assertEquals(R.drawable.beyaz_grup, Screens.createdFrom(button.getBackground()));
            assertEquals(View.VISIBLE, main.findViewById(R.id.frameDegis).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar1).getVisibility());
            // No screen starts while the overlay shows.
            assertNull(shadowOf(main).getNextStartedActivity());

            // Runs the main looper's pending tasks; the overlay then hides and the screen starts.
            Screens.idle();
            assertEquals(View.GONE, main.findViewById(R.id.frameDegis).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.progressBar1).getVisibility());
            assertEquals(SCREENS[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void whenTheHeldAdFailsToShowTheOverlayHidesAndTheChosenScreenOpens() {
        AloSaka main = Screens.main();
        // The ad stand-in always shows, so its failure is reported through the callbacks the screen gave it.
        FullScreenContentCallback adCallbacks = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mInterstitialAd"), "callbacks");
        main.findViewById(R.id.market_btn).performClick();
        // The failure callback runs right after the click, with no idling, and the screen still
        // opens.
        adCallbacks.onAdFailedToShowFullScreenContent(new AdError("The ad could not be shown."));
        assertEquals(View.GONE, main.findViewById(R.id.frameDegis).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(Market.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoAdHeldAButtonOpensItsScreenAtOnce() {
        AloSaka main = Screens.main();
        main.findViewById(R.id.santral_btn).performClick();
        Screens.idle();
        // Takes the first start out of the queue, so the check below sees only the second click's
        // start.
        shadowOf(main).getNextStartedActivity();

        // The dismissed ad is used up, so the next click opens its screen without one.
        main.findViewById(R.id.sevgili_btn).performClick();
        // No idling is needed here: the overlay stays hidden and the screen starts at once.
        assertEquals(View.GONE, main.findViewById(R.id.frameDegis).getVisibility());
        assertEquals(Sevgili.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheDialogShowsFiveButtonsHideAndTuslarOpensAtOnce() {
        // The network is taken away before the main screen is built; the test then expects a
        // dialog as soon as it opens.
        Screens.offline();
        AloSaka main = Screens.main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cikisYap2).performClick();
        assertFalse(dialog.isShowing());

        for (int i = 0; i < BUTTONS.length; i++) {
            // Only the Tuslar button stays visible offline.
            assertEquals(BUTTONS[i] == R.id.tuslar_btn ? View.VISIBLE : View.GONE, main.findViewById(BUTTONS[i]).getVisibility());
        }
        Screens.idle();
        main.findViewById(R.id.tuslar_btn).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.frameDegis).getVisibility());
        assertEquals(Tuslar.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensTheLinksScreenThePagesAndTheShareChooser() {
        AloSaka main = Screens.main();
        // select passes a RoboMenuItem with this id straight to onOptionsItemSelected.
        Screens.select(main, R.id.DigerMenu);
        assertEquals(WDiger.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.select(main, R.id.gizlilik);
        Screens.assertOpened(main, R.string.link_gizlilik);
        Screens.select(main, R.id.website);
        Screens.assertOpened(main, R.string.link_websaka);

        Screens.select(main, R.id.PaylasSayfa);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Screens.string(R.string.uygulamayi_simdi_yukle), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the shared text is checked: it must end with the Play link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Screens.string(R.string.link_aloSaka_play)));
    }

    @Test
    public void helpDialogGoesToTheHelpLinkOrLaterOnlyCloses() {
        AloSaka main = Screens.main();
        Screens.select(main, R.id.YardimSayfa);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The help dialog's text view shows the yardim string.
        assertEquals(Screens.string(R.string.yardim), ((TextView) dialog.findViewById(R.id.sakaAdTV)).getText().toString());
        dialog.findViewById(R.id.tamam_buton).performClick();
        assertFalse(dialog.isShowing());
        Screens.assertOpened(main, R.string.link_yardim);

        Screens.select(main, R.id.YardimSayfa);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sonra_butonu).performClick();
        assertFalse(dialog.isShowing());
        // Pressing later closes the dialog and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void whereNoAppTakesALinkALongToastShowsIt() {
        // Makes startActivity throw for intents no activity resolves; the test then expects a long
        // toast that ends with the link.
        Screens.noAppTakesLinks();
        AloSaka main = Screens.main();
        Screens.select(main, R.id.gizlilik);
        assertLongToastEndsWith(R.string.link_gizlilik);
        Screens.select(main, R.id.website);
        assertLongToastEndsWith(R.string.link_websaka);
        Screens.select(main, R.id.YardimSayfa);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tamam_buton).performClick();
        assertFalse(dialog.isShowing());
        assertLongToastEndsWith(R.string.link_yardim);
    }

    static void assertLongToastEndsWith(int link) {
        // The toast text must end with a newline followed by the link.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\n" + Screens.string(link)));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
