/*
 * Base activity that passes a new Crashlytics instance to a Fabric call on creation and hides the
 * system bars again on every resume. It also gives subclasses three helpers: running an action
 * after a delay through DelayedTask and MainThread, loading an AdView, and finding views through a
 * cache that is built the first time it is needed.
 */
package com.github.alnoza.lovely.bw.activity;

import android.os.Bundle;
import android.support.v7.app.c_2;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

import kotlin.c.b.j;
import kotlin.g;

/**
 * AdActivity supplies a common functionalities such as
 * Handle the GoogleAd and so on.
 */
public class AdActivity extends c_2 {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        io.fabric.sdk.android.c_2.a(this, new Crashlytics());
    }


    /**
     * Adds flags to the decor view's current visibility with OR, so bits that are already set stay
     * set. Each flag is added only from the API level that defines it. For example, an API 18
     * device gets hide-navigation and fullscreen but not immersive-sticky.
     */
    private final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, so the flags are set again each time the activity comes back
        // to the foreground, not only once after creation.
        hideSystemUi();
    }


    /**
     * Wraps the delay and the action in a DelayedTask and hands it, with this activity, to the
     * Anko call; DelayedTask sleeps and then posts the action to the main Looper.
     */
    public final void afterDelay(long delayMillis, kotlin.c.a.a_2<g> action) {
        j.b(action, "action");
        org.jetbrains.anko.b_2.a(this, null, new DelayedTask(delayMillis, action), 1, null);
    }

    /**
     * Default-argument entry point: if bit 1 of mask is set, 400 replaces delayMillis, so mask 1
     * with delayMillis 1000 waits 400 ms. Any non-null marker throws instead.
     */
    public static void afterDelay(AdActivity adActivity, long delayMillis, kotlin.c.a.a_2 action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: afterDelay");
        }
        adActivity.afterDelay((mask & 1) != 0 ? 400 : delayMillis, action);
    }


    public final void loadAd(AdView adView) {
        j.b(adView, "adView");
        adView.a(new com.google.android.gms.ads.c_2.a_2().a());
    }


    /**
     * A cache of the views found by 'findViewById'
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Creates the map on first use and stores each lookup. A view that is not found is stored as
     * null, and since get then returns null, findViewById runs again on the next call.
     */
    public View findCachedView(int resId) {
        if(viewCache == null) {
            viewCache = new HashMap<>();
        }
        View target = viewCache.get(resId);
        if(target == null) {
            target = findViewById(resId);
            viewCache.put(resId, target);
        }
        return target;
    }
}
