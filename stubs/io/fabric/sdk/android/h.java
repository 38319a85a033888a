// Stand-in for Fabric's Kit, under the name ProGuard left: a crash-reporting module handed to Fabric.
package io.fabric.sdk.android;

public abstract class h {
}
