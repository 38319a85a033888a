// Stand-in for Fabric, under the name ProGuard left: the crash-reporting service is not rebuilt; it
// logs each kit it is handed, and nothing is reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class c_2 {

    private c_2() {
    }

    /**
     * Returns nothing, unlike Fabric.with, which returns the Fabric instance.
     */
    public static void a(Context context, h... kits) {
        for (h kit : kits) {
            Log.i("Fabric", "Initializing " + kit.getClass().getSimpleName());
        }
    }
}
