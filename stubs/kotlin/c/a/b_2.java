// Replacement for Kotlin's Function1, under the name ProGuard left: a function of one argument.
package kotlin.c.a;

public interface b_2<P, R> {

    R a(P p1);
}
