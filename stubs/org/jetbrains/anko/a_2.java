// Replacement for Anko's AnkoAsyncContext, under the name ProGuard left: the context a background task
// runs in, holding weakly the receiver it was made for.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class a_2<T> {

    private final WeakReference<T> receiver;

    public a_2(T receiver) {
        this.receiver = new WeakReference<>(receiver);
    }
}
