// Replacement for Kotlin's Function0, under the name ProGuard left: a function of no argument.
package kotlin.c.a;

public interface a_2<R> {

    R a();
}
