/*
 * Checks the app's launch path end to end. The launch intent from the package manager resolves to
 * SlideActivity, and creating it initializes Crashlytics and queues the start slide animations.
 * Resuming adds the immersive flags to flags already set, and finishing queues the end animations.
 * Resource names and the final flag word are printed for inspection. The second test runs
 * AdActivityTest's cache checks on SlideActivity.
 */
package com.github.alnoza.lovely.bw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.github.alnoza.lovely.bw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: launches the package's launcher activity as a phone's launcher would.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideActivityTest {

    @Test
    public void launcherStartsSlideActivity() throws Exception {
        // Sends Log output to standard output, so log lines appear among the printed lines.
        ShadowLog.stream = System.out;
        // The intent comes from the manifest's launcher entry; if there were none it would be null
        // and the next statement would throw NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.github.alnoza.lovely.bw");
        // The class is loaded by name from the intent, so the test follows whatever the manifest
        // declares; asSubclass throws ClassCastException if that class is not an Activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // Only create() runs here, so the checks that follow cover onCreate alone; start and
        // resume come later.
        Activity activity = controller.create().get();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity instanceof SlideActivity);
        assertEquals("Initializing Crashlytics", ShadowLog.getLogsForTag("Fabric").get(0).msg);
        assertEquals(R.anim.start_slide_in_enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.start_slide_in_exit, shadow.getPendingTransitionExitAnimationResourceId());
        Resources res = activity.getResources();
        System.out.println("Start transition: " + res.getResourceEntryName(R.anim.start_slide_in_enter)
                + ", " + res.getResourceEntryName(R.anim.start_slide_in_exit));

        View decor = activity.getWindow().getDecorView();
        // Setting LAYOUT_STABLE before resume shows that resume ORs its flags in instead of
        // replacing the word: 0x100 | 0x2 | 0x4 | 0x1000 gives the 0x1106 printed below.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        controller.start().resume();
        int hidden = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(hidden, decor.getSystemUiVisibility());
        System.out.println("System UI visibility after resume: 0x" + Integer.toHexString(decor.getSystemUiVisibility()));

        // finish() is expected to queue new transitions, which overwrite the start animation ids
        // the shadow recorded.
        activity.finish();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.end_slide_in_enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.end_slide_in_exit, shadow.getPendingTransitionExitAnimationResourceId());
        System.out.println("Finish transition: " + res.getResourceEntryName(R.anim.end_slide_in_enter)
                + ", " + res.getResourceEntryName(R.anim.end_slide_in_exit));
    }

    @Test
    public void findCachedViewUsesItsOwnCache() {
        // The same cache checks, run on a SlideActivity that is built and set up on its own.
        AdActivityTest.assertCachesViews(Robolectric.buildActivity(SlideActivity.class).setup().get());
    }
}
