// Stand-in for the desugar runtime's ThrowableExtension (not served by any registry): on a JVM or
// device that has Throwable.printStackTrace itself, this just calls it.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
