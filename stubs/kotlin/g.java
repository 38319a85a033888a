// Replacement for Kotlin's Unit, under the name ProGuard left: the one value a function without a result returns.
package kotlin;

public final class g {

    public static final g a = new g();

    private g() {
    }
}
