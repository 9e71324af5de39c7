// Stand-in for the SDK's throwable helper (the SDK is not rebuilt here): prints the stack trace.
package com.google.a.a.a.a.a;

public final class a_2 {

    private a_2() {
    }

    public static void a(Throwable error) {
        error.printStackTrace();
    }
}
