/*
 * Unit checks for small helpers: CarrierConfig's parsing of @-separated baseUrl+carrierId entries,
 * FileSizeFormatter in binary and SI units, what new f_2(app).a() returns for different active
 * networks, and how TypefaceSpan sets up paints. The class uses the shared runner, so its sandbox
 * matches the app tests.
 */
package app.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextPaint;

import org.robolectric.RuntimeEnvironment;

import app.text.TypefaceSpan;

import com.startapp.truenet.a.f_2;
import com.zentevio.unlimatedapp.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestBase.Runner.class)
public class HelpersTest {

    @Test
    public void loadCarriersReadsEachEntryBetweenAts() {
        // Each entry between two @ signs splits at + into a base URL and a carrier id, and the
        // current carrier must be one of the three loaded.
        CarrierConfig.loadCarriers("@http://a.example+one@http://b.example+two@http://c.example+three@");
        assertEquals(3, CarrierConfig.carriers.size());
        assertEquals("http://b.example", CarrierConfig.carriers.get(1).getBaseUrl());
        assertEquals("two", CarrierConfig.carriers.get(1).getCarrierId());
        assertTrue(CarrierConfig.carriers.contains(CarrierConfig.getCurrentCarrier()));

        CarrierEntry before = CarrierConfig.current;
        // An entry without + is dropped, which leaves one carrier, and the current carrier stays
        // the same object as before.
        CarrierConfig.loadCarriers("@http://a.example+one@no-plus@");
        assertEquals(1, CarrierConfig.carriers.size());
        assertSame(before, CarrierConfig.current);

        // An empty string still leaves one carrier listed and keeps the current carrier unchanged.
        CarrierConfig.loadCarriers("");
        assertEquals(1, CarrierConfig.carriers.size());
        assertSame(before, CarrierConfig.current);
    }

    @Test
    public void formatSizeUsesBinaryOrSiUnits() {
        // Below 1024 a size shows as whole bytes, and 1536 shows as 1.5 in both systems, since
        // 1536/1024 is exactly 1.5 and 1536/1000 rounds to 1.5 with one decimal.
        assertEquals("1023 B", FileSizeFormatter.formatSize(1023, false));
        assertEquals("1.5 KiB", FileSizeFormatter.formatSize(1536, false));
        assertEquals("1.5 kB", FileSizeFormatter.formatSize(1536, true));
        assertEquals("2.0 MB", FileSizeFormatter.formatSize(2000000, true));
        // formatMegabytes gives the bare count of 1024*1024-byte units, with no unit name: 3 MiB
        // gives 3.
        assertEquals("3", FileSizeFormatter.formatMegabytes(3L * 1024 * 1024));
    }

    /**
     * Builds a connected NetworkInfo and sets its private type and subtype names by reflection,
     * because the shadow factory takes neither.
     */
    static NetworkInfo network(int type, String typeName, String subtypeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        return info;
    }

    @Test
    public void activeNetworkNameByType() {
        Application app = RuntimeEnvironment.getApplication();
        // A phone grants this normal permission at install; Robolectric leaves that to the test.
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The expected results are the type name WIFI for a Wi-Fi network and the subtype name LTE
        // for a mobile one.
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, "WIFI", ""));
        assertEquals("WIFI", new f_2(app).a());
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, "MOBILE", "LTE"));
        assertEquals("LTE", new f_2(app).a());
        // With the network-state permission taken away, the result is empty.
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertEquals("", new f_2(app).a());
    }

    @Test
    public void typefaceSpanSetsTheFaceOnDrawAndMeasure() {
        TypefaceSpan span = new TypefaceSpan(Typeface.MONOSPACE);
        TextPaint draw = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        span.updateDrawState(draw);
        TextPaint measure = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        span.updateMeasureState(measure);
        // Anti-aliasing was set when each paint was built, so the mask check shows that the span
        // also turned on subpixel text, on both the draw and the measure path.
        for (TextPaint paint : new TextPaint[] {draw, measure}) {
            assertSame(Typeface.MONOSPACE, paint.getTypeface());
            assertEquals(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG, paint.getFlags() & (Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG));
        }
    }
}
