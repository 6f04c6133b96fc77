/*
 * Tests the settings screens. settings() starts the app and opens settings through the drawer
 * opener. The tests follow each entry to its screen, check the titles and texts of the static
 * screens, check that the notification switch reads and writes the "noti" preference (on when
 * nothing is stored), and check that the speed test shows a rate.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import c.h.a.a.a_2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zentevio.unlimatedapp.AppTestBase;
import com.zentevio.unlimatedapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestBase {

    /**
     * Starts a fresh app on every call, so each helper that uses it begins again from home.
     */
    static SettingsMainActivity settings() {
        HomeMainActivity home = startApp();
        click(home, R.id.drawer_opener);
        return follow(home, SettingsMainActivity.class);
    }

    /**
     * Every screen tested here keeps its title in R.id.activity_name, so one helper serves them
     * all.
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.activity_name)).getText().toString();
    }

    @Test
    public void settingsLeadToTheirScreens() {
        SettingsMainActivity settings = settings();
        assertEquals("Settings", title(settings));
        // All three entries are clicked on the same settings activity, showing it still responds
        // after each launch.
        click(settings, R.id.settings_notification);
        follow(settings, SetNotificationMainActivity.class);
        click(settings, R.id.settings_about);
        follow(settings, AboutMainActivity.class);
        click(settings, R.id.settings_faq);
        follow(settings, HelpMainActivity.class);
        click(settings, R.id.finish_activity);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void notificationSwitchIsStored() {
        SettingsMainActivity settings = settings();
        click(settings, R.id.settings_notification);
        SetNotificationMainActivity screen = follow(settings, SetNotificationMainActivity.class);
        SwitchMaterial toggle = screen.findViewById(R.id.notificationSwitch);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The default passed is the opposite of the expected value, so a key that was never
        // written fails the assert: true expected false here, and false expected true below.
        assertFalse(a_2.a("noti", true));
        toggle.performClick();
        assertTrue(a_2.a("noti", false));
    }

    @Test
    public void notificationSwitchReadsTheStoredState() {
        // null writes nothing, so the switch falls back to its default, which is expected to be
        // on.
        assertTrue(switchAfterStoring(null));
        assertTrue(switchAfterStoring(true));
        assertFalse(switchAfterStoring(false));
    }

    static boolean switchAfterStoring(Boolean stored) {
        if (stored != null) {
            a_2.b("noti", stored);
        }
        // Builds the screen directly, not through settings, so the switch state comes only from
        // the stored preference when it is created.
        SetNotificationMainActivity screen = Robolectric.setupActivity(SetNotificationMainActivity.class);
        return ((SwitchMaterial) screen.findViewById(R.id.notificationSwitch)).isChecked();
    }

    /** Opens a static screen from settings: its title, its text, and its close control. */
    static void screenShows(int entry, Class<? extends Activity> screen, String title, String text) {
        SettingsMainActivity settings = settings();
        click(settings, entry);
        Activity shown = follow(settings, screen);
        assertEquals(title, title(shown));
        assertTrue(texts(shown.getWindow().getDecorView()).contains(text));
        click(shown, R.id.finish_activity);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aboutShowsItsText() {
        screenShows(R.id.settings_about, AboutMainActivity.class, "About", "Pick a server");
    }

    @Test
    public void faqShowsItsText() {
        screenShows(R.id.settings_faq, HelpMainActivity.class, "FAQs", "How do I connect?");
    }

    @Test
    public void speedTestShowsTheRate() {
        HomeMainActivity home = startApp();
        // The speed test is reached from home's go_pro control.
        click(home, R.id.go_pro);
        SpeedTestMainActivity test = follow(home, SpeedTestMainActivity.class);
        assertEquals("Speed Test", title(test));
        click(test, R.id.speed_test_start);
        TextView result = test.findViewById(R.id.speed_test_result);
        // Only the unit suffix of the rate is checked, not a number; the result is polled because
        // it arrives later.
        waitUntil(() -> result.getText().toString().endsWith("B/s"));
    }
}
