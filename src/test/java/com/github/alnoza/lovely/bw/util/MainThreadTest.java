/*
 * Checks MainThread.runOnMainThread: work posted from a background thread waits until the main
 * looper is idled, then runs on the main thread in the order it was posted. A null function is
 * refused with NullPointerException.
 */
package com.github.alnoza.lovely.bw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    @Test
    public void runsPostedWorkLaterOnMainLooperInOrder() throws InterruptedException {
        // Copy-on-write keeps the list readable by the test thread while the posted work adds to
        // it.
        List<String> ran = new CopyOnWriteArrayList<>();
        Thread background = new Thread(() -> {
            for (String name : new String[] {"first", "second"}) {
                MainThread.runOnMainThread(null, () -> {
                    ran.add(name + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
                    return g.a;
                });
            }
        });
        background.start();
        // join makes sure both posts were made before the checks, so an empty list shows the
        // posting did not run the work at once.
        background.join();
        assertTrue(ran.isEmpty());
        // Robolectric binds the main looper to the test thread, so idle() runs the queued work
        // here, where Looper.myLooper() is the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Order and the " on main" suffix are checked together: "first" must run before "second",
        // both on the main thread.
        assertEquals(List.of("first on main", "second on main"), ran);
    }

    @Test
    public void nullRunnableIsRefused() {
        assertThrows(NullPointerException.class, () -> MainThread.runOnMainThread(null, null));
    }
}
