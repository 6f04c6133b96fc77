package com.startapp.b.d.b;

/**
 * Small working replacement for a StartApp SDK helper that f_2 calls (not the real SDK): refuses a
 * null argument, naming the parameter.
 */
public final class h_2 {
    public static void b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
