// Stand-in for the Google ad request, under the names ProGuard left: it carries nothing.
package com.google.android.gms.ads;

public final class c_2 {

    private c_2() {
    }

    /**
     * The request's builder.
     */
    public static final class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
