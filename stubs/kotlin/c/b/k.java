// Replacement for Kotlin's Lambda, under the name ProGuard left: the base of lambda classes, made with
// the number of arguments the lambda takes.
package kotlin.c.b;

public abstract class k {

    /**
     * The arity is dropped; Kotlin's Lambda keeps it for getArity.
     */
    protected k(int arity) {
    }
}
