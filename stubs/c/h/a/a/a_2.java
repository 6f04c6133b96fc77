package c.h.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small working replacement for a preferences helper library (not the real library): static reads
 * and writes over the SharedPreferences that its builder a_3 chose.
 */
public class a_2 {
    private static SharedPreferences prefs;

    /** Builder: a(context), a(mode), a(name), a(use the default preferences), a() builds. */
    public static class a_3 {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        public a_3 a(Context context) {
            this.context = context;
            return this;
        }

        public a_3 a(int mode) {
            this.mode = mode;
            return this;
        }

        public a_3 a(String name) {
            this.name = name;
            return this;
        }

        public a_3 a(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void a() {
            prefs = context.getSharedPreferences(useDefault ? context.getPackageName() + "_preferences" : name, mode);
        }
    }

    public static boolean a(String key) {
        return prefs.contains(key);
    }

    public static boolean a(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static String a(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void b(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
