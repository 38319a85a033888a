// Replacement for Anko's doAsync, under the name ProGuard left: runs a task on a background thread.
package org.jetbrains.anko;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.g;

public final class b_2 {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private b_2() {
    }

    /**
     * Returns at once; the task runs later on a background thread. A set bit 1 in mask leaves out
     * the exception handler. A task's exception goes to the handler when there is one, else it is
     * thrown on the background thread.
     */
    public static <T> void a(T receiver, kotlin.c.a.b_2<? super Throwable, g> exceptionHandler,
                             kotlin.c.a.b_2<? super a_2<T>, g> task, int mask, Object marker) {
        final kotlin.c.a.b_2<? super Throwable, g> handler = (mask & 1) != 0 ? null : exceptionHandler;
        final a_2<T> context = new a_2<>(receiver);
        // Unlike Anko's doAsync, this returns no Future and catches only RuntimeException, where
        // Anko catches any Throwable.
        executor.execute(() -> {
            try {
                task.a(context);
            } catch (RuntimeException e) {
                if (handler == null) {
                    throw e;
                }
                handler.a(e);
            }
        });
    }
}
