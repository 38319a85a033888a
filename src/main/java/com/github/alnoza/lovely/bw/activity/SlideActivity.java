package com.github.alnoza.lovely.bw.activity;

import android.os.Bundle;
import android.view.View;

import com.github.alnoza.lovely.bw.R;

import java.util.HashMap;

/**
 * SlideActivity supplies some common UI routine like
 * sliding from right to left when starting an Activity.
 */
public class SlideActivity extends AdActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must follow super.onCreate so it replaces the default entry animation.
        overridePendingTransition(R.anim.start_slide_in_enter, R.anim.start_slide_in_exit);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slide_in_enter, R.anim.end_slide_in_exit);
    }

    /**
     * A cache of the views found by 'findViewById'
     */
    private HashMap<Integer, View> viewCache;

    /**
     * This map is separate from the private one in AdActivity, so AdActivity's map is never filled
     * here.
     */
    @Override
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View target = viewCache.get(resId);
        if (target == null) {
            target = findViewById(resId);
            viewCache.put(resId, target);
        }
        return target;
    }
}
