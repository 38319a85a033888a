/*
 * Delayed callback: when a is invoked with a receiver, the current thread sleeps for delayMillis,
 * then the stored action is wrapped and posted through MainThread so it runs on the main Looper.
 * If the thread is interrupted during the sleep, the exception escapes and the action is never
 * posted.
 */
package com.github.alnoza.lovely.bw.activity;

import com.github.alnoza.lovely.bw.util.MainThread;

import kotlin.c.b.j;
import kotlin.c.b.k;
import kotlin.g;

final class DelayedTask extends k implements kotlin.c.a.b_2 {


    DelayedTask(long delayMillis, kotlin.c.a.a_2 action) {
        super(1);
        this.delayMillis = delayMillis;
        this.action = action;
    }

    public final void runDelayed(final org.jetbrains.anko.a_2<AdActivity> receiver) {
        j.b(receiver, "$receiver");
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            // Rethrows the original InterruptedException without declaring it, so callers see it
            // unwrapped and nothing is posted.
            throw sneakyThrow(e);
        }
        MainThread.runOnMainThread(receiver, new kotlin.c.a.a_2<g>() {
            public final void invokeAction() {
                action.a();
            }

            @Override
            public g a() {
                invokeAction();
                return g.a;
            }
        });
    }

    @Override
    public Object a(Object receiver) {
        // Casts the argument, so anything that is not an Anko a_2 receiver fails here with a
        // ClassCastException.
        runDelayed((org.jetbrains.anko.a_2)receiver);
        return g.a;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final long delayMillis;
    final kotlin.c.a.a_2 action;
}
