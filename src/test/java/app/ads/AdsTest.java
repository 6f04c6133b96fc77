/*
 * Runs the ads flow from a started home screen. The cases cover the banner ending in the local
 * banner, the local ad grid on every third navigation, clicks that open a link or store page and
 * report to the server, the counter for each interstitial network, and the pro purchase turning
 * ads off. freshDevice in the base class resets the counter to 0 before each test.
 */
package app.ads;

import static com.zentevio.unlimatedapp.AppTestBase.click;
import static com.zentevio.unlimatedapp.AppTestBase.follow;
import static com.zentevio.unlimatedapp.AppTestBase.startApp;
import static com.zentevio.unlimatedapp.AppTestBase.texts;
import static com.zentevio.unlimatedapp.AppTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import billing.BillingStandIn;

import com.unity3d.services.banners.BannerView;
import com.zentevio.unlimatedapp.AppTestBase;
import com.zentevio.unlimatedapp.R;
import com.zentevio.unlimatedapp.mainactivitys.HomeMainActivity;
import com.zentevio.unlimatedapp.mainactivitys.SpeedTestMainActivity;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.junit.Test;

import server.AppServerStandIn;

public class AdsTest extends AppTestBase {

    /**
     * Picks the banner and interstitial networks for a test by writing their names into the
     * AdsNetworkAPI preferences, under the keys NetworkBanner and NetworkInteral. commit writes at
     * once, so the very next call already sees them.
     */
    static void setNetworks(Context context, String banner, String interstitial) {
        context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).edit()
                .putString("NetworkBanner", banner).putString("NetworkInteral", interstitial).commit();
    }

    @Test
    public void bannerChainEndsInTheLocalBanner() {
        // Which house app the banner shows is not fixed, so the check accepts either name next to
        // the install label.
        HomeMainActivity home = startApp();
        String banner = texts(home.findViewById(R.id.rootAdsView));
        assertTrue(banner, banner.contains("Install Now!"));
        assertTrue(banner, banner.contains("Cleaner") || banner.contains("Weather"));
    }

    @Test
    public void everyThirdNavigationShowsTheLocalInterstitial() {
        HomeMainActivity home = startApp();
        // The counter starts at 0, so the first two go_pro taps go straight to the speed test and
        // the third opens LocalAdActivity instead.
        click(home, R.id.go_pro);
        follow(home, SpeedTestMainActivity.class);
        click(home, R.id.go_pro);
        follow(home, SpeedTestMainActivity.class);
        click(home, R.id.go_pro);
        LocalAdActivity ad = follow(home, LocalAdActivity.class);
        GridView grid = ad.findViewById(R.id.local_ad_grid);
        // Two cards, one for each house ad in the configured ads.
        assertEquals(2, grid.getAdapter().getCount());
        // The image frame sits above the card's title.
        ViewGroup card = (ViewGroup) ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0);
        // Measuring and laying out the first card at an exact 300 by 360 px gives its children
        // real positions, so the image frame's bottom can be compared with the title's top.
        card.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 300, 360);
        assertTrue(card.getChildAt(0).getBottom() <= card.getChildAt(1).getTop());
        // Tapping the second card opens its link as given.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals("http://ads.example/weather", shadowOf(ad).getNextStartedActivity().getData().toString());
        // Closing the grid goes on to the speed test screen handed over from home and finishes the
        // ad screen.
        click(ad, R.id.local_ad_close);
        follow(ad, SpeedTestMainActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void bannerClickOpensTheAdAndReportsIt() throws Exception {
        HomeMainActivity home = startApp();
        click(home, R.id.rootAdsView);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The click report is sent off the main thread, so waitUntil keeps idling the looper until
        // the server has recorded one.
        waitUntil(() -> !AppServerStandIn.clicks.isEmpty());
        String report = AppServerStandIn.clicks.get(0);
        assertTrue(report, report.contains("eventClick=Banner") && report.contains("packetname=com.zentevio.unlimatedapp"));
        // The packet value runs from just after packet= to the first &, so the report must start
        // with packet=. URL-decoding it must give a part of the opened URI.
        assertTrue(report, opened.getData().toString().contains(URLDecoder.decode(report.substring("packet=".length(), report.indexOf('&')), "UTF-8")));
    }

    @Test
    public void clickOpensALinkOrTheStorePage() throws Exception {
        HomeMainActivity home = startApp();
        // An http link opens unchanged, while a bare package name becomes a market details URI.
        AdClickReporter.sendClickEvent(home, "2", "http://ads.example/weather", "Banner");
        assertEquals("http://ads.example/weather", shadowOf(home).getNextStartedActivity().getData().toString());
        AdClickReporter.sendClickEvent(home, "1", "com.example.cleaner", "Banner");
        assertEquals("market://details?id=com.example.cleaner", shadowOf(home).getNextStartedActivity().getData().toString());
        // A link with its own ? and & must survive the report's encoding: decoding the packet
        // value up to the first unencoded & must give the link back unchanged.
        String link = "https://ads.example/weather?city=Oslo&days=3";
        AdClickReporter.sendClickEvent(home, "2", link, "Banner");
        // Three sendClickEvent calls give three reports, and the third belongs to this link.
        waitUntil(() -> AppServerStandIn.clicks.size() == 3);
        String report = AppServerStandIn.clicks.get(2);
        assertEquals(link, URLDecoder.decode(report.substring("packet=".length(), report.indexOf('&')), "UTF-8"));
    }

    @Test
    public void eachNetworkKeepsTheSharedCounter() {
        HomeMainActivity home = startApp();
        AdsManager ads = new AdsManager(home);
        // For both Startapp and Unity interstitials, starting from 0, three navigations move the
        // shared counter to 1, then 2, then back to 0.
        for (String network : new String[] {"Startapp", "Unity"}) {
            setNetworks(home, "Admob", network);
            AdsManager.interstitialCount = 0;
            for (int expected : new int[] {1, 2, 0}) {
                ads.showInterstitial(home, SpeedTestMainActivity.class, new ArrayList<IntentExtra>());
                follow(home, SpeedTestMainActivity.class);
                assertEquals(network, expected, AdsManager.interstitialCount);
            }
        }
        // With the interstitial set to none, navigation still carries the extras to the next
        // intent and leaves the counter at 0, while a Unity banner puts a BannerView first in the
        // layout.
        setNetworks(home, "Unity", "none");
        ArrayList<IntentExtra> extras = new ArrayList<>();
        extras.add(new IntentExtra("from", "home"));
        ads.showInterstitial(home, SpeedTestMainActivity.class, extras);
        assertEquals("home", follow(home, SpeedTestMainActivity.class).getIntent().getStringExtra("from"));
        assertEquals(0, AdsManager.interstitialCount);
        LinearLayout layout = new LinearLayout(home);
        ads.showBanner(layout);
        assertTrue(layout.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void proVersionNavigatesWithoutAds() {
        HomeMainActivity home = startApp();
        // Once the purchase is set, a counter of 2, which would otherwise bring an ad on the next
        // navigation, stays at 2 and the next screen still opens.
        BillingStandIn.setPurchased(true);
        AdsManager ads = new AdsManager(home);
        AdsManager.interstitialCount = 2;
        ads.showInterstitial(home, SpeedTestMainActivity.class, null);
        follow(home, SpeedTestMainActivity.class);
        assertEquals(2, AdsManager.interstitialCount);
        LinearLayout layout = new LinearLayout(home);
        ads.showBanner(layout);
        // Idling the looper lets any posted banner work run, so the empty layout is not just a
        // matter of timing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, layout.getChildCount());
    }
}
