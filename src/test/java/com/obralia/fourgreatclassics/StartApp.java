/*
 * Drives the app end to end under Robolectric, starting from the package's launch intent and
 * building each started activity in turn through show, which dumps the visible view tree to
 * standard output. Control passes between screens only through the intent each activity records as
 * started. The shelf and the chapter list are left by clicking recycler children. waitForChapters
 * polls the application's four chapter lists on the test thread before the looper clock is moved
 * on.
 */
package com.obralia.fourgreatclassics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts the app under Robolectric from the manifest's launcher
 * activity, lets the splash run out, taps through shelf, chapter list and reader, and prints what
 * each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(launch);
        // This sleeps in real time on the test thread; the main looper does not advance here.
        waitForChapters();
        // StartTest shows the splash finishes between 4.9 s and 5.1 s of looper time, so 5 s is
        // expected to reach it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("(5 s later; splash finishing: " + splash.isFinishing() + ")");
        // getNextStartedActivity gives null if nothing was started, and show then fails on
        // intent.getComponent().
        Activity shelf = show(shadowOf(splash).getNextStartedActivity());
        ((ViewGroup) shelf.findViewById(R.id.recycler_main)).getChildAt(1).findViewById(R.id.iv_cover).performClick();
        System.out.println("(tap on the second cover)");
        Activity list = show(shadowOf(shelf).getNextStartedActivity());
        ((ViewGroup) list.findViewById(R.id.recycler_chapter)).getChildAt(0).performClick();
        System.out.println("(tap on the first chapter)");
        show(shadowOf(list).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Drains the work posted during setup so the printed tree shows its effects.
        shadowOf(Looper.getMainLooper()).idle();
        // getExtras() prints as null when the intent carries no extras.
        System.out.println("== " + type.getSimpleName() + " " + intent.getExtras());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // A hidden or gone view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f get a name; for example 0x7f080123 >>> 24 is 0x7f, while
        // View.NO_ID (-1) fails the > 0 test.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (id == null ? "" : id + ": ") + ((TextView) view).getText());
        } else if (id != null) {
            System.out.println(indent + id + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent deepens only under a named view, so unnamed wrapper layouts add no
                // levels.
                print(((ViewGroup) view).getChildAt(i), id == null ? indent : indent + "  ");
            }
        }
    }

    static void waitForChapters() throws InterruptedException {
        MainApp app = MainApp.getInstance();
        // This polls at most 200 times 50 ms, about 10 s, and then returns without failing even if
        // a list is still empty.
        for (int i = 0; i < 200 && (app.chaptersGroup0.isEmpty() || app.chaptersGroup1.isEmpty()
                || app.chaptersGroup2.isEmpty() || app.chaptersGroup3.isEmpty()); i++) {
            Thread.sleep(50);
        }
    }
}
