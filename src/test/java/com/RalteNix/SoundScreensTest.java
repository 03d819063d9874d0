/*
 * Robolectric tests of the five character screens and the Tuslar keypad screen. Each test reaches
 * a screen through Screens.open, which clicks a main-screen button, idles past the ad and builds
 * the screen that click started. Screens records every media player made, so lastPlayer is the one
 * the latest press made and earlier players can be checked for release. The tests cover phrase
 * buttons, call-state buttons with their stop twins and timers, the keypad, the suggestion dialog,
 * offline behaviour, and releasing the sound on back or destroy.
 */
package com.RalteNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoundScreensTest {
    /** The main-screen buttons of the five character screens, then Tuslar's. */
    private static final int[] MAIN_BUTTONS = {R.id.s_operator_btn, R.id.s_sekreter_btn, R.id.market_btn, R.id.santral_btn, R.id.sevgili_btn, R.id.tuslar_btn};
    /**
     * PICTURES and LINKS follow the first five MAIN_BUTTONS in order; loops bounded by
     * PICTURES.length leave out Tuslar.
     */
    private static final int[] PICTURES = {R.drawable.operator_kizi_icon, R.drawable.sekreter_kizi_icon, R.drawable.market_kizi_icon, R.drawable.santral_icon, R.drawable.sevgili_icon_24};
    private static final int[] LINKS = {R.string.link_operator, R.string.link_sekreter, R.string.link_market, R.string.link_santral, R.string.link_kadin_sevgili};
    /** Start button, stop twin, clip and seconds until the timer swaps them back. */
    private static final int[][] PAIRS = {
            {R.id.belirsizBTN1, R.id.belirsizBTNdur1, R.raw.belirsiz, 13},
            {R.id.oto_araBTN, R.id.oto_araBTNdur, R.raw.otomatik_arama_caliyor, 30},
            {R.id.araBTN, R.id.araBTNdur, R.raw.arama_sesi, 28},
            {R.id.bekletBTN, R.id.bekletBTNdur, R.raw.bekletme_muzigi, 43},
            {R.id.mesgulBTN, R.id.mesgulBTNdur, R.raw.mesgulealma, 5},
            {R.id.kapatBTN, R.id.kapatBTNdur, R.raw.baglanti_koptu_sesi, 15}};
    /**
     * KEYS and KEY_CLIPS run in the same order: the key at index i plays the clip at index i.
     */
    private static final int[] KEYS = {R.id.baglaBTN, R.id.gecisBTN, R.id.sifirBTN, R.id.birBTN, R.id.ikiBTN, R.id.ucBTN, R.id.dortBTN,
            R.id.besBTN, R.id.altiBTN, R.id.yediBTN, R.id.sekizBTN, R.id.dokuzBTN, R.id.yildizBTN, R.id.kareBTN};
    private static final int[] KEY_CLIPS = {R.raw.bagla_sesi, R.raw.gecis, R.raw.tus0, R.raw.tus1, R.raw.tus2, R.raw.tus3, R.raw.tus4,
            R.raw.tus5, R.raw.tus6, R.raw.tus7, R.raw.tus8, R.raw.tus9, R.raw.tus_yildiz, R.raw.tus_kare};

    @Before
    public void recordPlayers() {
        // Clears the record before each test and gives every source a 1000 ms clip, so the players
        // counted are only this test's.
        Screens.recordPlayers();
    }

    /** Opens the screen, checks its name and picture, then presses each phrase in turn. */
    private static void assertPhrases(int mainButton, int name, int picture, int... buttonsAndClips) {
        Activity screen = Screens.open(mainButton);
        assertEquals(Screens.string(name), ((TextView) screen.findViewById(R.id.nameTV)).getText().toString());
        assertEquals(picture, Screens.createdFrom(screen.findViewById(R.id.resimIMG).getBackground()));
        MediaPlayer previous = null;
        for (int i = 0; i < buttonsAndClips.length; i += 2) {
            View button = screen.findViewById(buttonsAndClips[i]);
            button.performClick();
            Screens.assertPlaying(buttonsAndClips[i + 1], Screens.lastPlayer());
            assertEquals(R.drawable.beyaz_2_grup, Screens.createdFrom(button.getBackground()));
            if (previous != null) {
                // Each new press must release the player the press before made.
                Screens.assertReleased(previous);
            }
            previous = Screens.lastPlayer();
        }
    }

    @Test
    public void operatorPhrasesPlayTheirClips() {
        assertPhrases(R.id.s_operator_btn, R.string.operator, R.drawable.operator_kizi_icon,
                R.id.op_baska_biriy_btn, R.raw.opr_nur_baska_biriyle,
                R.id.op_sesi_kıstı_guluyor_btn, R.raw.opr_nur_sesi_kisti_guluyo,
                R.id.op_yeterbe_btn, R.raw.opr_nur_yeterbe);
    }

    @Test
    public void sekreterPhrasesPlayTheirClips() {
        assertPhrases(R.id.s_sekreter_btn, R.string.sekreter, R.drawable.sekreter_kizi_icon,
                R.id.sek_alo1_btn, R.raw.sek_nur_alo1,
                R.id.sek_iyi_günler_dil_btn, R.raw.sek_nur_iyi_gunler_dileriz,
                R.id.sek_suan_musait_degil_btn, R.raw.sek_nur_suan_musait_degil);
    }

    @Test
    public void marketPhrasesPlayTheirClips() {
        assertPhrases(R.id.market_btn, R.string.market, R.drawable.market_kizi_icon,
                R.id.teles_merhaba_girisBTN, R.raw.teleskop_marketten_merhaba_giris_1,
                R.id.teles_kedinizmi_kayipBTN, R.raw.kedinizmi_kayip_1_kisa,
                R.id.teleskop_mutlu_gunler_BTN2, R.raw.teelskop_market_size_mutluluk_dolu_gunlerdiler);
    }

    @Test
    public void santralPhrasesPlayTheirClips() {
        assertPhrases(R.id.santral_btn, R.string.santral, R.drawable.santral_icon,
                R.id.alo_1_santralBTN, R.raw.alo_1_santral,
                R.id.yok_yemekte_santralBTN, R.raw.yok_yemekte_santral,
                R.id.tamam_destekekibine_bag_santralBTN, R.raw.tamam_destekekibine_bag_santral);
    }

    @Test
    public void sevgiliPhrasesPlayTheirClips() {
        assertPhrases(R.id.sevgili_btn, R.string.sevgili, R.drawable.sevgili_icon_24,
                R.id.ask_alo1btn, R.raw.ask_alo_1,
                R.id.ask_aaaBTN, R.raw.sev_aaa,
                R.id.ask_haydi_byeBTN, R.raw.ask_haydi_bayy);
    }

    /**
     * A swap hides the start button and shows its stop twin; undoing it does the reverse.
     */
    private static void assertSwapped(View start, View stop, boolean swapped) {
        assertEquals(swapped ? View.GONE : View.VISIBLE, start.getVisibility());
        assertEquals(swapped ? View.VISIBLE : View.GONE, stop.getVisibility());
    }

    @Test
    public void callStatePairsSwapWithTheirStopTwinsAndTheTimerSwapsThemBack() {
        for (int mainButton : MAIN_BUTTONS) {
            Activity screen = Screens.open(mainButton);
            for (int[] pair : PAIRS) {
                View start = screen.findViewById(pair[0]);
                View stop = screen.findViewById(pair[1]);
                start.performClick();
                MediaPlayer player = Screens.lastPlayer();
                Screens.assertPlaying(pair[2], player);
                assertSwapped(start, stop, true);
                // Stopping by hand releases the player and swaps the pair back.
                stop.performClick();
                Screens.assertReleased(player);
                assertSwapped(start, stop, false);

                start.performClick();
                // For the 13 s pair the clock moves to 12.9 s, just before the timer, and the pair
                // is still swapped.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pair[3] * 1000L - 100));
                assertSwapped(start, stop, true);
                // Another 200 ms passes the mark, 13.1 s for that pair, and the timer swaps the
                // pair back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                assertSwapped(start, stop, false);
            }
        }
    }

    @Test
    public void connectTransferAndKeysPlayTheirClipsOnePlayerAtATime() {
        for (int mainButton : MAIN_BUTTONS) {
            Activity screen = Screens.open(mainButton);
            MediaPlayer previous = null;
            for (int i = 0; i < KEYS.length; i++) {
                // Each press must make exactly one new player.
                int made = Screens.players.size();
                screen.findViewById(KEYS[i]).performClick();
                assertEquals(made + 1, Screens.players.size());
                Screens.assertPlaying(KEY_CLIPS[i], Screens.lastPlayer());
                if (previous != null) {
                    Screens.assertReleased(previous);
                }
                previous = Screens.lastPlayer();
            }
        }
    }

    @Test
    public void keypadSwitchShowsAndHidesTheKeypadAndStopsTheSoundButTuslarShowsItsPadAlone() {
        // Covers only the five character screens, since PICTURES has no entry for Tuslar.
        for (int i = 0; i < PICTURES.length; i++) {
            Activity screen = Screens.open(MAIN_BUTTONS[i]);
            View keypad = screen.findViewById(R.id.santralTuslarLL);
            View keypadSwitch = screen.findViewById(R.id.tuslar_switch);
            assertEquals(View.GONE, keypad.getVisibility());
            keypadSwitch.performClick();
            assertEquals(View.VISIBLE, keypad.getVisibility());
            // Starts a key sound, so closing the keypad has a player to release.
            screen.findViewById(R.id.sifirBTN).performClick();
            keypadSwitch.performClick();
            assertEquals(View.GONE, keypad.getVisibility());
            Screens.assertReleased(Screens.lastPlayer());
        }
        Activity tuslar = Screens.open(R.id.tuslar_btn);
        assertEquals(Screens.string(R.string.tuslar), ((TextView) tuslar.findViewById(R.id.nameTV)).getText().toString());
        assertEquals(R.drawable.ic_tuslar_dialpad_24, Screens.createdFrom(tuslar.findViewById(R.id.resimIMG).getBackground()));
        // Tuslar hides the switch and shows the keypad and the call buttons together; isShown also
        // needs every parent to be visible.
        assertEquals(View.GONE, tuslar.findViewById(R.id.tuslar_switch).getVisibility());
        assertTrue(tuslar.findViewById(R.id.sifirBTN).isShown());
        assertTrue(tuslar.findViewById(R.id.belirsizBTN1).isShown());
    }

    @Test
    public void suggestionDialogShowsThePictureAndGoesToTheLinkOrLaterOnlyCloses() {
        for (int i = 0; i < PICTURES.length; i++) {
            Activity screen = Screens.open(MAIN_BUTTONS[i]);
            screen.findViewById(R.id.oneriBTN).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog shows the picture of the screen it came from.
            assertEquals(PICTURES[i], Screens.createdFrom(dialog.findViewById(R.id.resim_siteye_iv).getBackground()));
            dialog.findViewById(R.id.tamam_buton).performClick();
            assertFalse(dialog.isShowing());
            Screens.assertOpened(screen, LINKS[i]);

            screen.findViewById(R.id.oneriBTN).performClick();
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.sonra_butonu).performClick();
            assertFalse(dialog.isShowing());
            // Pressing later closes the dialog and starts nothing.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void whereNoAppTakesTheSuggestionLinkALongToastShowsIt() {
        Screens.noAppTakesLinks();
        for (int i = 0; i < PICTURES.length; i++) {
            Activity screen = Screens.open(MAIN_BUTTONS[i]);
            screen.findViewById(R.id.oneriBTN).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.tamam_buton).performClick();
            assertFalse(dialog.isShowing());
            AloSakaTest.assertLongToastEndsWith(LINKS[i]);
        }
    }

    @Test
    public void offlineTheScreenShowsADialogThatOnlyItsButtonClosesByFinishingTheScreen() {
        // The main screen is built online, and then the network is taken away before each screen
        // opens.
        AloSaka main = Screens.main();
        Screens.offline();
        for (int i = 0; i < PICTURES.length; i++) {
            main.findViewById(MAIN_BUTTONS[i]).performClick();
            // Lets the ad step run, so the click's start is queued before it is read.
            Screens.idle();
            Activity screen = Screens.open(shadowOf(main).getNextStartedActivity());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // A dialog that cannot be cancelled closes only through its button.
            assertFalse(shadowOf(dialog).isCancelable());
            assertFalse(screen.isFinishing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idles before checking, so the screen is finishing after the button press.
            Screens.idle();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backStopsTheSoundAndFinishesTheScreen() {
        for (int mainButton : MAIN_BUTTONS) {
            Activity screen = Screens.open(mainButton);
            // Starts a call sound, so going back has a player to release.
            screen.findViewById(R.id.araBTN).performClick();
            screen.onBackPressed();
            Screens.assertReleased(Screens.lastPlayer());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void destroyingTheScreenReleasesThePlayingClip() {
        for (int mainButton : MAIN_BUTTONS) {
            // Returns the controller, not the screen, so the test can take the screen through
            // pause, stop and destroy.
            ActivityController<Activity> screen = Screens.start(mainButton);
            screen.get().findViewById(R.id.araBTN).performClick();
            screen.pause().stop().destroy();
            Screens.assertReleased(Screens.lastPlayer());
        }
    }
}
