/*
 * Posts callbacks to a Handler bound to the main Looper, so each one runs later on the main
 * thread, in the order it was posted.
 */
package com.github.alnoza.lovely.bw.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.c.b.j;
import kotlin.g;

/**
 * A thread helper class
 */
public final class MainThread {

    private final static Handler handler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Object receiver, final kotlin.c.a.a_2<g> runnable) {
        j.b(runnable, "runnable");
        handler.post(new MainThreadRunnable(runnable));
    }

}
