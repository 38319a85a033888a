// Stand-in for the Google ad view: the ad service is not rebuilt; loading logs the request and
// fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Loads an ad for the request.
     */
    public void a(c_2 request) {
        Log.i("Ads", "Loading " + request);
    }
}
