/*
 * Tests of AdActivity run under Robolectric, each starting from an activity fully set up by the
 * @Before method, and check start-up logging, immersive system-UI flags, delayed main-thread
 * actions, ad requests and the view cache. The delay tests share two helpers. recordThread builds
 * an action that records whether it ran on the main looper's thread. waitForAction idles the main
 * looper until that record appears and returns the elapsed milliseconds. assertCachesViews is
 * static and package-visible so SlideActivityTest can run the same cache checks on its own
 * activity.
 */
package com.github.alnoza.lovely.bw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.g;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private AdActivity activity;

    @Before
    public void startActivity() {
        // setup() drives create, start, postCreate, resume and visible, so every test sees the
        // activity in the state it reaches after a normal launch.
        activity = Robolectric.buildActivity(AdActivity.class).setup().get();
    }

    @Test
    public void startSetsUpCrashReportingAndHidesBars() {
        // Index 0 requires the Crashlytics kit to be the first thing logged under "Fabric"; the
        // Fabric class logs "Initializing " plus each kit's simple class name, which gives exactly
        // this message.
        assertEquals("Initializing Crashlytics", ShadowLog.getLogsForTag("Fabric").get(0).msg);
        // The whole flag word is compared, so any further flag the activity sets would fail here,
        // not only a missing one.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                activity.getWindow().getDecorView().getSystemUiVisibility());
        // -1 is the shadow's value when overridePendingTransition was never called, so AdActivity
        // must queue no start animation.
        assertEquals(-1, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    /** Runs the main looper until the action has run; returns the milliseconds it took. */
    private static long waitForAction(long start, List<Boolean> ranOnMain) throws InterruptedException {
        // Real time has to pass before the action is posted, so each pass sleeps 5 ms and then
        // idles the looper to run whatever was posted meanwhile; the ten-second cap
        // (10_000_000_000 ns) turns a lost action into a failed assert instead of a hang.
        while (ranOnMain.isEmpty() && System.nanoTime() - start < 10_000_000_000L) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // List.of(true) demands exactly one run and that it was on the main thread; a timeout
        // leaves an empty list and fails here too.
        assertEquals(List.of(true), ranOnMain);
        // Measured from the caller's start, not from this call, then converted from nanoseconds to
        // milliseconds.
        return (System.nanoTime() - start) / 1_000_000;
    }

    /**
     * The action returns g.a because it has no result; it records false if run off the main
     * thread, which waitForAction then rejects.
     */
    private static kotlin.c.a.a_2<g> recordThread(List<Boolean> ranOnMain) {
        return () -> {
            ranOnMain.add(Looper.myLooper() == Looper.getMainLooper());
            return g.a;
        };
    }

    @Test
    public void afterDelayRunsActionOnMainThreadAfterDelay() throws InterruptedException {
        List<Boolean> ranOnMain = new ArrayList<>();
        long start = System.nanoTime();
        activity.afterDelay(300, recordThread(ranOnMain));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling at once must not run the action, so a delay that collapsed to zero fails here
        // rather than only in the timing check.
        assertTrue(ranOnMain.isEmpty());
        // start was taken before afterDelay was called, so 300 ms of measured time is a lower
        // bound on the real delay.
        assertTrue(waitForAction(start, ranOnMain) >= 300);
    }

    @Test
    public void staticAfterDelayTakesDefaultDelayAndRefusesMarker() throws InterruptedException {
        List<Boolean> ranOnMain = new ArrayList<>();
        long start = System.nanoTime();
        // With bit 1 of the mask set, the 0 passed as delay is not used; the assert then expects a
        // default delay of at least 400 ms, and under 5000 ms so a stalled run still fails.
        AdActivity.afterDelay(activity, 0, recordThread(ranOnMain), 1, null);
        long took = waitForAction(start, ranOnMain);
        assertTrue("took " + took, took >= 400 && took < 5000);
        try {
            // A non-null last argument must throw UnsupportedOperationException even with mask 0;
            // the empty catch accepts it, and fail() catches the case where nothing is thrown.
            AdActivity.afterDelay(activity, 0, recordThread(ranOnMain), 0, new Object());
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void loadAdHandsANewRequestEachCall() {
        List<c_2> requests = new ArrayList<>();
        // Overriding a records each request instead of logging it, so the test can compare the
        // objects loadAd built.
        AdView adView = new AdView(activity) {
            @Override
            public void a(c_2 request) {
                requests.add(request);
            }
        };
        activity.loadAd(adView);
        activity.loadAd(adView);
        assertEquals(2, requests.size());
        // Two distinct objects show that loadAd builds a fresh request on each call instead of
        // reusing one.
        assertNotSame(requests.get(0), requests.get(1));
    }

    @Test
    public void findCachedViewKeepsFoundViews() {
        assertCachesViews(activity);
    }

    /** A found view stays cached after its id changes; a view not found is looked up again. */
    static void assertCachesViews(AdActivity activity) {
        View content = activity.findViewById(android.R.id.content);
        // The first lookup finds the content frame and stores it.
        assertSame(content, activity.findCachedView(android.R.id.content));
        // With its id cleared, a plain findViewById would miss, so the next assert holds only if
        // the result came from the cache.
        content.setId(View.NO_ID);
        assertSame(content, activity.findCachedView(android.R.id.content));

        // A freshly generated id makes sure the first lookup misses.
        int id = View.generateViewId();
        // A miss must give null and must not be remembered; otherwise the lookup after the view is
        // added would still return null.
        assertNull(activity.findCachedView(id));
        View late = new View(activity);
        late.setId(id);
        ((ViewGroup) content).addView(late);
        assertSame(late, activity.findCachedView(id));
    }
}
