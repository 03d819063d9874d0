/*
 * Launches the app's launcher activity under Robolectric, waits until it starts another activity,
 * then builds that activity and prints its class name, its shown buttons and its options-menu
 * titles. The open helper turns each intent into a set-up activity, and printButtons walks the
 * view tree depth first.
 */
package com.RalteNix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, and prints the screen it opens on. Not a test:
 * the plain test run leaves it out; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, which open then builds.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        Intent next = null;
        // Unlike a bounded poll, this waits with no limit, checking every 100 ms until the first
        // screen starts another.
        while (next == null) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity screen = open(next);
        // Runs tasks still queued on the main looper, so work posted during setup has taken effect
        // before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printButtons(screen.getWindow().getDecorView());
        // The PopupMenu serves only to obtain an empty Menu for onCreateOptionsMenu to fill, so
        // its items can be listed.
        Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
        screen.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolves the intent's target class by name; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printButtons(View view) {
        // isShown also requires every ancestor to be visible, so buttons inside hidden containers
        // are skipped.
        if (view instanceof Button && view.isShown()) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
