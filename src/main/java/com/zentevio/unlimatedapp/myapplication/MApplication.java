/*
 * Installs multidex support before the application starts, and keeps a static reference to the
 * application object for code that has no Context of its own.
 */
package com.zentevio.unlimatedapp.myapplication;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class MApplication extends MultiDexApplication {
    /**
     * This is null until onCreate runs, so getGlobalContext called earlier throws a
     * NullPointerException.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return MApplication.appContext;
    }

    public static Context getGlobalContext(){
        return getAppContext().getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // The builder is given this context, Context.MODE_PRIVATE, the package name and true, and
        // the no-argument a() call comes last.
        c.h.a.a.a_2.a_3 builder = new c.h.a.a.a_2.a_3();
        builder.a(this);
        builder.a(Context.MODE_PRIVATE);
        builder.a(getPackageName());
        builder.a(true);
        builder.a();
    }

}
