package com.zentevio.unlimatedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdsManager;
import app.carrier.CarrierConfig;
import app.carrier.CarrierEntry;

import billing.BillingStandIn;

import com.anchorfree.sdk.v5;
import com.squareup.picasso.PicassoProvider;
import com.zentevio.unlimatedapp.mainactivitys.HomeMainActivity;
import com.zentevio.unlimatedapp.mainactivitys.SplashMainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import server.AppServerStandIn;

/** Starts the app as a phone would: the launcher, the stand-in server and a fresh VPN device. */
@RunWith(AppTestBase.Runner.class)
public abstract class AppTestBase {

    /**
     * A phone's org.apache.http is one library. Robolectric's android-all holds a few of its
     * classes (the HTTPS socket factory among them), which would mix with the httpclient jar's:
     * take the whole package from the jar. Robolectric shares a sandbox between runners whatever
     * this setting, so every Robolectric test runs with this runner.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("org.apache.http.").build();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AppServerStandIn.start();
    }

    @Before
    public void freshDevice() {
        // A phone installs the providers of the manifest; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zentevio.unlimatedapp.com.squareup.picasso");
        CarrierConfig.carriers.clear();
        CarrierConfig.current = new CarrierEntry();
        v5.reset();
        BillingStandIn.setPurchased(false);
        AdsManager.interstitialCount = 0;
        AppServerStandIn.configStatus = 200;
        AppServerStandIn.configBody = null;
        AppServerStandIn.clicks.clear();
    }

    /** Runs the main looper until the condition holds (background work included), 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen that activity started, checked to be of that class, then created and resumed. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The launcher, on to the home screen. */
    public static HomeMainActivity startApp() {
        ActivityController<SplashMainActivity> splash = Robolectric.buildActivity(SplashMainActivity.class).setup();
        waitUntil(() -> splash.get().isFinishing());
        HomeMainActivity home = follow(splash.get(), HomeMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts on screen below a view, in order, one a line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
