/*
 * Adapts the stored callback to Runnable so the Handler can post it; each run calls its a method
 * once.
 */
package com.github.alnoza.lovely.bw.util;

import kotlin.c.b.j;

final class MainThreadRunnable implements Runnable {

    private final kotlin.c.a.a_2 action;

    MainThreadRunnable(kotlin.c.a.a_2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        j.a(action.a(), "invoke(...)");
    }
}
