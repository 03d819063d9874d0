package com.RalteNix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Test helper: reaches screens as a user does, and records the media players they make. */
final class Screens {
    /** Every media player made since recordPlayers, oldest first. */
    static final List<MediaPlayer> players = new ArrayList<>();

    private Screens() {
    }

    /** Tells Robolectric's media shadow about every clip, and records each player made. */
    static void recordPlayers() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static MediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    static void assertPlaying(int clip, MediaPlayer player) {
        assertEquals(clip, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    static void assertReleased(MediaPlayer player) {
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Makes startActivity fail for links, as on a device where no app takes them. */
    static void noAppTakesLinks() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static AloSaka main() {
        return Robolectric.buildActivity(AloSaka.class).setup().get();
    }

    static <T extends Activity> T open(int mainButton) {
        return Screens.<T>start(mainButton).get();
    }

    /** Clicks a main-screen button, lets the ad run its course, and brings up the screen it started. */
    static <T extends Activity> ActivityController<T> start(int mainButton) {
        AloSaka main = main();
        main.findViewById(mainButton).performClick();
        idle();
        return start(shadowOf(main).getNextStartedActivity());
    }

    static <T extends Activity> T open(Intent intent) {
        return Screens.<T>start(intent).get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void select(Activity activity, int menuItem) {
        MenuItem item = new RoboMenuItem(menuItem);
        activity.onOptionsItemSelected(item);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int createdFrom(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Asserts that the activity's next start views the link. */
    static void assertOpened(Activity activity, int link) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(string(link), intent.getDataString());
    }
}
