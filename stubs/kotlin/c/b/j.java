// Replacement for Kotlin's Intrinsics, under the name ProGuard left: the null checks compiled code makes.
package kotlin.c.b;

public final class j {

    private j() {
    }

    /**
     * Checks that a value a Kotlin expression gave is not null.
     */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /**
     * Checks that a parameter declared non-null was not handed null.
     */
    public static void b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
