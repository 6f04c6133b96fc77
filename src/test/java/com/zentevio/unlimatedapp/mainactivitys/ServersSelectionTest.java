/*
 * Tests picking a VPN server region. pick goes from home to the server list, lays out its
 * RecyclerView so rows exist, clicks the row whose name matches, then drains the main looper so
 * posted callbacks run. The tests check the home country name and flag, the stored "sname" and
 * "simage" keys, the reconnect toast when a region is picked while connected, and that a config
 * status of 500 closes the list with an authentication toast.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.h.a.a.a_2;

import com.zentevio.unlimatedapp.AppTestBase;
import com.zentevio.unlimatedapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.AppServerStandIn;

public class ServersSelectionTest extends AppTestBase {

    /** Opens the server list from home and taps the row of that country. */
    static ServersSelectionMainActivity pick(HomeMainActivity home, String country) {
        click(home, R.id.vpn_select_country);
        ServersSelectionMainActivity list = follow(home, ServersSelectionMainActivity.class);
        RecyclerView regions = list.findViewById(R.id.regions_recycler_view);
        // A RecyclerView creates row views only during layout, so without measure and layout
        // getChildCount stays 0 and nothing is clicked; only rows that fit in 1080x1920 exist to
        // be found.
        regions.measure(0, 0);
        regions.layout(0, 0, 1080, 1920);
        // There is no break, so every matching row is clicked; if none matches, nothing happens
        // and the later asserts fail.
        for (int n = 0; n < regions.getChildCount(); n++) {
            TextView name = regions.getChildAt(n).findViewById(R.id.region_name);
            if (name.getText().toString().equals(country)) {
                regions.getChildAt(n).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void pickedRegionShowsOnHomeAndIsSaved() {
        HomeMainActivity home = startApp();
        ServersSelectionMainActivity list = pick(home, "Germany");
        assertTrue(list.isFinishing());
        assertEquals("Germany", HomeTest.text(home, R.id.vpn_country_name));
        assertEquals(R.drawable.de, HomeTest.imageOf(home, R.id.vpn_country_image));
        // Both keys hold the country code "de", not the shown name.
        assertEquals("de", a_2.a("sname", ""));
        assertEquals("de", a_2.a("simage", ""));
    }

    @Test
    public void pickWhileConnectedReconnects() {
        HomeMainActivity home = HomeTest.connected();
        pick(home, "United States");
        // The toast text names the code "us", while the title shows the full country name.
        assertTrue(ShadowToast.showedToast("Reconnecting to VPN with us"));
        assertEquals("United States", HomeTest.text(home, R.id.activity_name));
        assertEquals("Connected", HomeTest.text(home, R.id.connection_state));
    }

    @Test
    public void listNeedsASignedInBackend() {
        AppServerStandIn.configStatus = 500;
        HomeMainActivity home = startApp();
        click(home, R.id.vpn_select_country);
        ServersSelectionMainActivity list = follow(home, ServersSelectionMainActivity.class);
        assertEquals("Authentication Error, Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
    }
}
