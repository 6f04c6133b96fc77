/*
 * Tests app start. With the config served, two carriers load, the current carrier id starts with
 * "carrier_", and home shows Norway. With config status 500, there are no carriers, the ads
 * container is empty, and connect asks for login. A config with debug set to "1" makes the ad
 * getters return the listed test units.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdsNetworkApi;
import app.carrier.CarrierConfig;

import com.zentevio.unlimatedapp.AppTestBase;
import com.zentevio.unlimatedapp.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.AppServerStandIn;

public class StartTest extends AppTestBase {

    @Test
    public void launcherFetchesConfigSignsInAndOpensHome() {
        HomeMainActivity home = startApp();
        assertEquals(2, CarrierConfig.carriers.size());
        assertTrue(CarrierConfig.getCurrentCarrier().getCarrierId().startsWith("carrier_"));
        assertEquals("Norway", ((TextView) home.findViewById(R.id.vpn_country_name)).getText().toString());
    }

    @Test
    public void withoutConfigHomeStillOpensUnsignedAndWithoutAds() {
        AppServerStandIn.configStatus = 500;
        HomeMainActivity home = startApp();
        assertTrue(CarrierConfig.carriers.isEmpty());
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.rootAdsView)).getChildCount());
        click(home, R.id.connect_btn);
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugConfigSavesTheTestAdUnits() throws Exception {
        // Reads stubs/adsidv117.json relative to the working directory; the replace needs the
        // exact spacing, or the body stays unchanged and the asserts fail.
        AppServerStandIn.configBody = new String(Files.readAllBytes(Paths.get("stubs", "adsidv117.json")))
                .replace("\"debug\": \"0\"", "\"debug\": \"1\"");
        HomeMainActivity home = startApp();
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdsNetworkApi.getBanner(home));
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdsNetworkApi.getInteral(home));
    }
}
