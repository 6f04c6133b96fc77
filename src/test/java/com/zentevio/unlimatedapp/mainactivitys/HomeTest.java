/*
 * Drives the home screen from a fresh start. The cases cover the saved region against the Norway
 * default, connect and disconnect with their toasts, images and state texts, the used and left
 * traffic text and the two speed readouts, one toast per error type, the share chooser, and the
 * rating dialog on back. The helpers read a TextView's text, read the resource id an ImageView was
 * created from, and start the app already connected.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import c.a.i.p.i;
import c.a.i.p.o;
import c.a.i.p.p;
import c.a.i.p.r;
import c.h.a.a.a_2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.sdk.v5;
import com.anchorfree.vpnsdk.transporthydra.j;
import com.zentevio.unlimatedapp.AppTestBase;
import com.zentevio.unlimatedapp.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    static String text(HomeMainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Compares images by the drawable resource they were created from, which the shadow records.
     */
    static int imageOf(HomeMainActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Starts the app and taps connect once, leaving home connected for the tests that need that.
     */
    static HomeMainActivity connected() {
        HomeMainActivity home = startApp();
        click(home, R.id.connect_btn);
        return home;
    }

    @Test
    public void homeShowsTheSavedRegion() {
        // Saving both region keys before startApp means home reads them when it is created. The
        // code de shows as Germany with the drawable named de, and after connecting the title
        // shows the same country.
        a_2.b("sname", "de");
        a_2.b("simage", "de");
        HomeMainActivity home = startApp();
        assertEquals("Germany", text(home, R.id.vpn_country_name));
        assertEquals(R.drawable.de, imageOf(home, R.id.vpn_country_image));
        click(home, R.id.connect_btn);
        assertEquals("Germany", text(home, R.id.activity_name));
    }

    @Test
    public void homeFallsBackToNorway() {
        // With no region saved, home uses the code no, which shows as Norway with its flag.
        HomeMainActivity home = startApp();
        assertEquals("Norway", text(home, R.id.vpn_country_name));
        assertEquals(R.drawable.no, imageOf(home, R.id.vpn_country_image));
    }

    @Test
    public void connectStartsTheVpn() {
        HomeMainActivity home = connected();
        assertTrue(ShadowToast.showedToast("VPN Connected Successfully!"));
        assertEquals(R.drawable.pic_vpn_connected, imageOf(home, R.id.connect_btn));
        assertEquals("Connected", text(home, R.id.connection_state));
        assertEquals("Connected", text(home, R.id.vpn_connection_time));
        assertEquals(View.VISIBLE, home.findViewById(R.id.content_ripple).getVisibility());
    }

    @Test
    public void disconnectAsksFirst() {
        // A second tap on connect while connected opens a confirmation instead of disconnecting,
        // and only the positive button goes on to disconnect.
        HomeMainActivity home = connected();
        click(home, R.id.connect_btn);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure to Disconnect The UltimateVPN", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("VPN DisConnected!"));
        assertEquals(R.drawable.ic_connect_vpn, imageOf(home, R.id.connect_btn));
        assertEquals("Disconnected", text(home, R.id.connection_state));
        assertEquals("Not Connected", text(home, R.id.vpn_connection_time));
    }

    @Test
    public void pollingShowsCountryAndRemainingTraffic() {
        HomeMainActivity home = connected();
        // Right after connecting, the traffic text starts at 0 used of 500 Mb.
        assertEquals("Norway", text(home, R.id.activity_name));
        assertEquals("0Mb used, 500Mb left", text(home, R.id.vpn_connection_time_text));
        // After 3 MiB and 7 MiB are reported, ten seconds of main-looper time let the periodic
        // update run: 3 + 7 = 10 Mb used and 500 - 10 = 490 left.
        v5.reportTraffic(3L * 1024 * 1024, 7L * 1024 * 1024);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("10Mb used, 490Mb left", text(home, R.id.vpn_connection_time_text));
    }

    @Test
    public void trafficShowsBothSpeeds() {
        HomeMainActivity home = connected();
        // 1024 bytes formats as 1.0 KiB and 3 * 1024 * 1024 as 3.0 MiB, both in binary units. The
        // first value goes to the upload readout and the second to download.
        v5.reportTraffic(1024, 3 * 1024 * 1024);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.0 KiB", text(home, R.id.uploading_speed));
        assertEquals("3.0 MiB", text(home, R.id.downloading_speed));
    }

    @Test
    public void failedConnectShowsTheError() {
        HomeMainActivity home = startApp();
        // With the next start set to fail with an r error, connecting shows the generic toast and
        // then the message for that error, and the button keeps the connect image.
        v5.failNextStart(new r("revoked"));
        click(home, R.id.connect_btn);
        assertTrue(ShadowToast.showedToast("Error Connecting"));
        assertEquals("User revoked vpn permissions", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_connect_vpn, imageOf(home, R.id.connect_btn));
    }

    @Test
    public void eachErrorHasItsMessage() {
        HomeMainActivity home = startApp();
        // Each row pairs an error with the last toast handleError must leave. j is checked with
        // codes 181 and 191, which have their own messages, and with code 1, which gets the
        // general transport message. PartnerApiException is told apart by its message.
        Object[][] cases = {
                {new i("offline"), "Check internet connection"},
                {new p("denied"), "User canceled to grant vpn permissions"},
                {new j(181), "Connection with vpn server was lost"},
                {new j(191), "Client traffic exceeded"},
                {new j(1), "Error in VPN transport"},
                {new o("other"), "Error in VPN Service"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants"},
        };
        for (Object[] c : cases) {
            home.handleError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // The toast record is cleared first, so the zero count shows that an exception type with
        // no case shows no toast at all.
        ShadowToast.reset();
        home.handleError(new IllegalStateException());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shareSendsTheStoreLink() {
        HomeMainActivity home = startApp();
        click(home, R.id.share_app_link);
        // Share starts a chooser that wraps the send intent, so the text is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zentevio.unlimatedapp"));
    }

    @Test
    public void backAsksForARating() {
        HomeMainActivity home = startApp();
        // Back opens a rating dialog. The positive button opens this package's market page, while
        // the negative one lets the activity finish.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.zentevio.unlimatedapp",
                shadowOf(home).getNextStartedActivity().getData().toString());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
