/*
 * Runs the main VPN screen on top of BaseHomeActivity. It shows the chosen country, connects and
 * disconnects through v5, and turns the results into toasts, button images and animation changes.
 * onCreate restores the saved country into countryCode. connectVpn checks login and then builds a
 * session for that code. onRegionSelected changes the code and reconnects if a session is
 * connected. onStart registers the activity with v5 as f_2 and as i, and onStop removes both.
 * Every error path ends in handleError.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdsNetworkApi;

import c.a.i.m.b_2;
import c.a.i.m.c_2;
import c.a.i.m.f_2;
import c.a.i.m.i;
import c.a.i.p.o;
import c.a.i.p.p;
import c.a.i.p.r;
import c.h.a.a.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.sdk.g6;
import com.anchorfree.sdk.v5;
import com.anchorfree.vpnsdk.transporthydra.j;
import com.anchorfree.vpnsdk.vpnservice.t2;
import com.zentevio.unlimatedapp.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class HomeMainActivity extends BaseHomeActivity implements f_2, i {

    /**
     * The region code put into the session config on each connect. It starts empty, onCreate fills
     * it from storage or the "no" fallback, and it is reset to empty when a reconnect's disconnect
     * fails.
     */
    String countryCode = "";
    protected LottieAnimationView uploadingGraph;
    protected LottieAnimationView downloadingGraph;
    protected ImageView worldAnimation;
    private ImageView countryImage;
    private TextView countryName;
    /**
     * Set in onCreate and never cleared. getInstance() returns null before the first onCreate, and
     * afterwards the most recently created instance.
     */
    private static HomeMainActivity instance;

    public static HomeMainActivity getInstance() {
        return instance;
    }

    private void bindViews() {

        uploadingGraph = findViewById(R.id.uploading_graph);
        downloadingGraph = findViewById(R.id.downloading_graph);
        worldAnimation = findViewById(R.id.vpn_world_animation);

        countryImage = findViewById(R.id.vpn_country_image);
        countryName = findViewById(R.id.vpn_country_name);

    }

    /**
     * Shown instead of the default back action. The positive button opens this app's store page
     * and leaves the activity open, while the negative button finishes it, so back only leaves the
     * screen through this dialog.
     */
    private void showRateDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder;
        builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialog);

        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.if_you_enjoying);

        builder.setPositiveButton(getString(R.string.rate_us_now), (dialog, which) -> openStore(this.getPackageName()));
        builder.setNegativeButton(getString(R.string.rate_latter), (dialog, which) -> {
            finish();
        });

        builder.create().show();
    }

    /**
     * The callback goes to v5.a().b().b. connectVpn reads the Boolean it receives as whether the
     * user is logged in.
     */
    protected void observeLoginState(final b_2<Boolean> loginCallback) {
        v5.a().b().b(loginCallback);
    }

    @Override
    protected void refreshStats() {
        // A stats result updates the data-usage display. An o error refreshes the status first and
        // then reports the error.
        v5.a().b().d(new b_2<com.anchorfree.partner.api.i.e_2>() {
            @Override
            public void a(com.anchorfree.partner.api.i.e_2 stats) {
                showDataUsage(stats);
            }

            @Override
            public void a(o data) {
                updateVpnStatus();
                handleError(data);
            }
        });
    }

    @Override
    protected void connectVpn() {

        // Login is checked before every connect. When it is false, only a "Login please" toast
        // appears and no session is started.
        observeLoginState(new b_2<Boolean>() {
            @Override
            public void a(Boolean isLoggedIn) {
                if (isLoggedIn) {
                    // Three protocol names are offered to the builder, and "hydra" is also passed
                    // separately through c(...).
                    List<String> protocols = new ArrayList<>();
                    protocols.add("hydra");
                    protocols.add("openvpn_tcp");
                    protocols.add("openvpn_udp");

                    showStateLabel();

                    List<String> exclusions = new LinkedList<>();
                    exclusions.add("*facebook.com");
                    exclusions.add("*wtfismyip.com");

                    g6 vpnClient = v5.a().a();
                    // The session carries the tag "m_ui", the same tag disconnectVpn and
                    // onRegionSelected pass when stopping. It also carries the current
                    // countryCode, so setting countryCode before calling connectVpn is what
                    // selects the region.
                    SessionConfig config =
                            new SessionConfig.b_2()
                                    .b("m_ui")
                                    .a(protocols)
                                    .c("hydra")
                                    .d(countryCode)
                                    .a(com.anchorfree.sdk.p6.a_2.c_2.a().a(exclusions))
                                    .a();

                    // Connect with this session -- corresponding VPN service starts
                    vpnClient.a(config, new c_2() {
                        @Override
                        public void a() {
                            // On success the button image is swapped, both traffic animations
                            // start and status updates begin. disconnectVpn's success path
                            // reverses each of these steps.
                            d.a.a.e_2.b(HomeMainActivity.this, "VPN Connected Successfully!", Toast.LENGTH_SHORT, true).show();
                            connectButton.setImageResource(R.drawable.pic_vpn_connected);
                            uploadingGraph.playAnimation();
                            downloadingGraph.playAnimation();
                            showStateView();
                            startStatusUpdates();


                        }

                        @Override
                        public void a(o e) {
                            // On a connect failure the state view and status are refreshed before
                            // the toast. handleError then adds a second, more specific toast.
                            showStateView();
                            updateVpnStatus();
                            d.a.a.e_2.a(HomeMainActivity.this, "Error Connecting", Toast.LENGTH_SHORT, true).show();
                            handleError(e);
                        }
                    });
                } else {
                    showToast("Login please");
                }
            }

            @Override
            public void a(o e) {
                // A failure of the login check itself is handled like a connect failure, but
                // without the "Error Connecting" toast.
                showStateView();
                updateVpnStatus();
                handleError(e);
            }
        });
    }

    @Override
    public void onBackPressed() {
        showRateDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        bindViews();
        // Only the AdsNetworkApi constructor runs here; the instance is not stored.
        new AdsNetworkApi(this);
        // Both "sname" and "simage" must exist, but only sname's value is read. It is used as a
        // region code for the name, as a drawable name and for the next connect.
        if ((a_2.a("sname")) && (a_2.a("simage"))) {
            String scname = a_2.a("sname", "");
            countryCode = scname;
            Locale loc = new Locale("", scname);
            countryName.setText(loc.getDisplayCountry());
            // getIdentifier returns 0 when no drawable has that name, and the value is passed on
            // to setImageResource as is.
            int flagId = getResources().getIdentifier("drawable/" + scname, null, getPackageName());
            countryImage.setImageResource(flagId);
        } else {
            // Fallback region when no selection is saved.
            countryCode = "no";
            // With an English default locale, this shows "Norway" and looks up drawable/no.
            Locale loc = new Locale("", countryCode);
            countryName.setText(loc.getDisplayCountry());
            int flagId = getResources().getIdentifier("drawable/" + countryCode, null, getPackageName());
            countryImage.setImageResource(flagId);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and removing in onStop, in reverse order, limits these callbacks to the
        // time the activity is started.
        v5.a((f_2) this);
        v5.a((i) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        v5.b((i) this);
        v5.b((f_2) this);
    }

    @Override
    protected void disconnectVpn() {
        // The state label goes up before the stop request is issued.
        showStateLabel();
        // This stops the session tagged "m_ui", the tag connectVpn uses.
        v5.a().a().a("m_ui", new c_2() {
            @Override
            public void a() {
                d.a.a.e_2.b(HomeMainActivity.this, "VPN DisConnected!", Toast.LENGTH_SHORT, true).show();
                connectButton.setImageResource(R.drawable.ic_connect_vpn);
                uploadingGraph.cancelAnimation();
                downloadingGraph.cancelAnimation();
                showStateView();
                stopStatusUpdates();
            }

            @Override
            public void a(o e) {
                showStateView();
                updateVpnStatus();
                handleError(e);
            }
        });
    }

    @Override
    protected void checkVpnActive(final b_2<Boolean> callback) {
        // Any o error is reported as not active, so callers receive false rather than an error.
        v5.b(new b_2<t2>() {
            @Override
            public void a(t2 state) {
                callback.a(state == t2.CONNECTED);
            }

            @Override
            public void a(o e) {
                callback.a(false);
            }
        });
    }

    @Override
    public void a(long uploadSpeedBps, long downloadSpeedBps) {
        updateVpnStatus();
        updateSpeedText(downloadSpeedBps, uploadSpeedBps);
    }

    /**
     * The market: scheme is tried first. If no app can handle it, the ActivityNotFoundException
     * leads to the web store page for the same package.
     */
    public void openStore(String appPackageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(intent);
        }
    }

    @Override
    public void a(t2 attemptedState) {
        updateVpnStatus();
    }

    @Override
    public void a(o error) {
        updateVpnStatus();

        handleError(error);
    }

    @Override
    protected void loadCountry(final b_2<String> callback) {
        v5.b(new ConnectionStateListener(this, callback));
    }

    public void onRegionSelected(d_2 region) {
        Log.e("LOG", "MainActivity Call From RegionListAdapter");
        // The region's code drives the shown name, the drawable and countryCode, the same way
        // onCreate uses the saved code.
        Locale loc = new Locale("", region.a());
        countryName.setText(loc.getDisplayCountry());
        int flagId = getResources().getIdentifier("drawable/" + region.a(), null, getPackageName());
        countryImage.setImageResource(flagId);

        // If there is an active session, reconnect using the selected region
        countryCode = region.a();
        updateVpnStatus();
        // A reconnect happens only in the CONNECTED state: the "m_ui" session is stopped and
        // connectVpn starts a new one with the new countryCode. If stopping fails, countryCode is
        // cleared and connectVpn still runs with an empty code. In any other state the new code is
        // just kept for the next connect, and errors from the state query are dropped.
        v5.b(new b_2<t2>() {
            @Override
            public void a(t2 state) {
                if (state == t2.CONNECTED) {
                    showToast("Reconnecting to VPN with " + countryCode);
                    v5.a().a().a("m_ui", new c_2() {
                        @Override
                        public void a() {
                            connectVpn();
                        }

                        @Override
                        public void a(o e) {
                            countryCode = "";
                            connectVpn();
                        }
                    });
                }
            }

            @Override
            public void a(o e) {
                // ignored
            }
        });
    }

    /**
     * Maps an error to one toast by type. It checks c.a.i.p.i first, then o with its subtypes r, p
     * and j, then PartnerApiException. Any other Throwable is only logged.
     */
    public void handleError(Throwable e) {
        Log.w(HOME_SIMPLE_NAME, e);
        if (e instanceof c.a.i.p.i) {
            showToast("Check internet connection");
        } else if (e instanceof o) {
            if (e instanceof r) {
                showToast("User revoked vpn permissions");
            } else if (e instanceof p) {
                showToast("User canceled to grant vpn permissions");
            } else if (e instanceof j) {
                j hve = (j) e;
                // j errors are split by getCode(): 181 and 191 each have their own message, and
                // every other code gets the generic transport message.
                if (hve.getCode() == 181) {
                    showToast("Connection with vpn server was lost");
                } else if (hve.getCode() == 191) {
                    showToast("Client traffic exceeded");
                } else {
                    showToast("Error in VPN transport");
                }
            } else {
                showToast("Error in VPN Service");
            }
        } else if (e instanceof PartnerApiException) {
            String msg = ((PartnerApiException) e).getContent();
            // A switch on a String throws NullPointerException when getContent() returns null.
            switch (msg) {
                case "NOT_AUTHORIZED":
                    showToast("User unauthorized");
                    break;
                case "TRAFFIC_EXCEED":
                    showToast("Server unavailable");
                    break;
                default:
                    showToast("Other error. Check PartnerApiException constants");
                    break;
            }
        }
    }

}
