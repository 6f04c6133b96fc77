package com.zentevio.unlimatedapp.myapplication;

import android.content.Context;

import b.n.a_2;
import b.n.b_2;

public class MApplication extends b_2 {
    private static Context appContext;

    /**
     * appContext is set in onCreate. Before that this returns null, and getGlobalContext throws
     * NullPointerException.
     */
    public static Context getAppContext() {
        return MApplication.appContext;
    }

    public static Context getGlobalContext(){
        return getAppContext().getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.d(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        c.h.a.a.a_2.a_3 builder = new c.h.a.a.a_2.a_3();
        builder.a(this);
        builder.a(0);
        builder.a(getPackageName());
        builder.a(true);
        builder.a();
    }

}
