// Replacement for the support library's AppCompatActivity, under the name ProGuard left: a plain
// android.app.Activity, which has all that the app's activities call.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike AppCompatActivity, this adds nothing to Activity.
 */
public class c_2 extends Activity {
}
