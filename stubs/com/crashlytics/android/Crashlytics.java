// Stand-in for the Crashlytics kit: the crash-reporting service is not rebuilt.
package com.crashlytics.android;

import io.fabric.sdk.android.h;

public class Crashlytics extends h {
}
