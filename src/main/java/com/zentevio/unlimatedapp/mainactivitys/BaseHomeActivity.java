/*
 * Runs the main home screen: it inflates act_main_home, binds the connection, speed and country
 * views, starts banner ads, and routes clicks to connect, disconnect, share or open other screens.
 * Subclasses supply the VPN work through connectVpn, disconnectVpn, refreshStats, loadCountry and
 * checkVpnActive. When checkVpnActive reports true on resume, a main-thread Handler runs
 * updateRunnable every 10000 ms, redrawing the state views from the t2 value given to the v5.b
 * callback and then calling refreshStats. onPause removes that loop. Navigation goes through the
 * ads manager's interstitial when one exists, otherwise straight to the screen.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.carrier.FileSizeFormatter;
import app.ads.AdsManager;
import app.ads.IntentExtra;

import c.a.i.m.b_2;
import c.a.i.p.o;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.v5;
import com.anchorfree.vpnsdk.vpnservice.t2;
import com.skyfishjy.library.RippleBackground;
import com.zentevio.unlimatedapp.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The class is abstract so the VPN operations can differ per subclass. It is itself the single
 * click listener for the five views wired in bindViews.
 */
public abstract class BaseHomeActivity extends AppCompatActivity implements View.OnClickListener {
    protected static final String HOME_SIMPLE_NAME = HomeMainActivity.class.getSimpleName();
    protected ImageView connectButton;
    protected TextView uploadingSpeedView;
    protected TextView connectionStateView;
    protected TextView downloadingSpeedView;
    protected ImageView drawerOpenerView;
    protected TextView activityNameView;
    protected TextView connectionTimeTextView;
    protected TextView connectionTimeView;
    protected LottieAnimationView connectingAnimationView;
    protected LottieAnimationView speedTestAnimationView;
    protected LinearLayout adsContainer;
    protected Toolbar toolbar;
    /**
     * This stays null when the AdsManager constructor throws in initAds, so each later use checks
     * for null first.
     */
    private AdsManager adsManager;

    private RippleBackground contentRipple;

    private RippleBackground ripplePoint1, ripplePoint2, ripplePoint3;

    /**
     * The handler is bound to the main looper, so updateRunnable runs on the UI thread and can
     * touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run refreshes the state views and stats, then reposts itself 10000 ms later, so a
     * single post keeps the loop alive until removeCallbacks in stopStatusUpdates drops the
     * pending run.
     */
    final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateVpnStatus();
            refreshStats();
            handler.postDelayed(updateRunnable, 10000);
        }
    };


    /**
     * This must run after setContentView, because every lookup searches the inflated act_main_home
     * layout.
     */
    private void bindViews() {

        connectButton = findViewById(R.id.connect_btn);


        uploadingSpeedView = findViewById(R.id.uploading_speed);
        downloadingSpeedView = findViewById(R.id.downloading_speed);

        connectionTimeView = findViewById(R.id.vpn_connection_time);
        connectionTimeTextView = findViewById(R.id.vpn_connection_time_text);
        connectionStateView = findViewById(R.id.connection_state);

        activityNameView = findViewById(R.id.activity_name);
        drawerOpenerView = findViewById(R.id.drawer_opener);
        connectingAnimationView = findViewById(R.id.vpn_connecting);
        speedTestAnimationView = findViewById(R.id.vpn_speed_test);
        adsContainer = findViewById(R.id.rootAdsView);

        findViewById(R.id.go_pro).setOnClickListener(this);
        findViewById(R.id.vpn_select_country).setOnClickListener(this);
        findViewById(R.id.share_app_link).setOnClickListener(this);
        findViewById(R.id.connect_btn).setOnClickListener(this);
        findViewById(R.id.drawer_opener).setOnClickListener(this);
    }

    /**
     * Any exception from creating, initialising or loading the banner is printed and swallowed, so
     * onCreate goes on without ads; if the constructor threw, adsManager stays null, which the
     * lifecycle methods and openActivity check. It needs adsContainer, so it runs after bindViews.
     */
    private void initAds() {
        try {
            adsManager = new AdsManager(this);
            adsManager.initAds();
            adsManager.showBanner(adsContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from confirmDisconnect when checkVpnActive reports false.
     */
    protected abstract void connectVpn();

    /**
     * Called only from the positive button of the disconnect confirmation dialog.
     */
    protected abstract void disconnectVpn();

    /**
     * Called on each updateRunnable run, after updateVpnStatus.
     */
    protected abstract void refreshStats();

    @Override
    public void onClick(View view) {
        // Dispatches by view id; an id not listed falls through and nothing happens.
        switch (view.getId()) {
            case R.id.connect_btn:
                // The connect button toggles: confirmDisconnect asks checkVpnActive, then either
                // confirms a disconnect or connects.
                confirmDisconnect();
                break;
            case R.id.drawer_opener:
                // drawer_opener opens SettingsMainActivity and go_pro opens SpeedTestMainActivity,
                // each through openActivity, so an interstitial may come first.
                openActivity(SettingsMainActivity.class);
                break;
            case R.id.share_app_link:
                shareApp();
                break;
            case R.id.go_pro:
                openActivity(SpeedTestMainActivity.class);
                break;
            case R.id.vpn_select_country:
                openActivity(ServersSelectionMainActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews and the toolbar lookup, or those findViewById
        // calls would find nothing.
        setContentView(R.layout.act_main_home);
        bindViews();
        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);

        initAds();

        // ripple backgrounds; the three point ripples start animating right away
        contentRipple = findViewById(R.id.content_ripple);
        ripplePoint1 = findViewById(R.id.Ripple_point1);
        ripplePoint2 = findViewById(R.id.Ripple_point2);
        ripplePoint3 = findViewById(R.id.Ripple_point3);
        // contentRipple is not started here; updateVpnStatus starts or stops it according to the
        // connection state.
        ripplePoint1.startRippleAnimation();
        ripplePoint2.startRippleAnimation();
        ripplePoint3.startRippleAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adsManager != null) {
            adsManager.onDestroyAds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adsManager != null) {
            adsManager.onPauseAds();
        }
        // This removes the pending update and then runs updateVpnStatus once more, so the views
        // show the latest state even while the loop is stopped.
        stopStatusUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adsManager != null) {
            adsManager.onResumeAds();
        }

        // Periodic updates restart only when the VPN reports active. On false, or on the o-typed
        // callback, nothing is scheduled, and the screen keeps what the last refresh drew.
        checkVpnActive(new b_2<Boolean>() {
            @Override
            public void a(Boolean isVpnActive) {
                if (isVpnActive) {
                    startStatusUpdates();
                }
            }

            @Override
            public void a(o vpnException) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void showStateView() {
        connectionStateView.setVisibility(View.VISIBLE);
    }

    public void confirmDisconnect() {
        // The time view is hidden and the connecting animation shown before the asynchronous
        // check. They switch back only when updateVpnStatus sees CONNECTED or IDLE, so cancelling
        // the dialog leaves them as set here until the next status update.
        connectionTimeView.setVisibility(View.GONE);
        connectingAnimationView.setVisibility(View.VISIBLE);
        checkVpnActive(new b_2<Boolean>() {
            @Override
            public void a(Boolean isVpnActive) {
                if (isVpnActive) {
                    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(BaseHomeActivity.this);
                    dialogBuilder.title("Confirmation");
                    dialogBuilder.content("Are You Sure to Disconnect The UltimateVPN");
                    dialogBuilder.positiveText("Disconnect");
                    dialogBuilder.negativeText("CANCEL");
                    dialogBuilder.positiveColorRes(R.color.pink_700);
                    dialogBuilder.negativeColorRes(R.color.yellow_700);
                    dialogBuilder.callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                        }

                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // Only the positive button disconnects; the negative callback just
                            // defers to the default behaviour.
                            disconnectVpn();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    // An inactive result means this press connects, with no confirmation.
                    connectVpn();
                }
            }

            @Override
            public void a(o vpnException) {
            }
        });
    }

    public void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The package name is appended, so the shared store link carries the application id of
            // the running build.
            String shareBody = "I'm using this Free VPN App, it's provide all servers free https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "share app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception ignored) {
        }

    }

    protected void showStateLabel() {
        connectionStateView.setVisibility(View.VISIBLE);
    }

    protected void startStatusUpdates() {
        // Clearing first keeps at most one updateRunnable pending, so calling this twice does not
        // double the refresh rate. Because stopStatusUpdates also refreshes once, starting
        // triggers two status refreshes in quick succession.
        stopStatusUpdates();
        handler.post(updateRunnable);
    }

    protected void stopStatusUpdates() {
        handler.removeCallbacks(updateRunnable);
        updateVpnStatus();
    }

    protected void updateVpnStatus() {
        // Three independent asynchronous queries follow: the status switch, a second query whose
        // Boolean result is ignored, and the country lookup. None waits for another.
        v5.b(new b_2<t2>() {
            @Override
            public void a(t2 curStatus) {
                // Each t2 state sets only the views it needs. CONNECTING_CREDENTIALS and
                // CONNECTING_PERMISSIONS just make the state label visible without changing its
                // text, and unlisted states change nothing.
                switch (curStatus) {
                    case CONNECTING_CREDENTIALS:
                        showStateLabel();
                        break;
                    case CONNECTING_PERMISSIONS:
                        showStateLabel();
                        break;
                    case CONNECTING_VPN:
                        connectionStateView.setText(R.string.connecting);
                        contentRipple.stopRippleAnimation();
                        contentRipple.setVisibility(View.INVISIBLE);
                        showStateLabel();
                        break;
                    // CONNECTED is where the connecting animation shown by confirmDisconnect is
                    // hidden again and the ripple restarts.
                    case CONNECTED:
                        connectingAnimationView.setVisibility(View.GONE);
                        connectionTimeView.setVisibility(View.VISIBLE);
                        connectionTimeView.setText("Connected");
                        contentRipple.startRippleAnimation();
                        contentRipple.setVisibility(View.VISIBLE);
                        connectionStateView.setText(R.string.connected);
                        showStateView();
                        break;
                    // IDLE writes "0 B" to both speed labels and "Not Connected" to the time view,
                    // undoing what confirmDisconnect and CONNECTED set.
                    case IDLE:
                        contentRipple.stopRippleAnimation();
                        contentRipple.setVisibility(View.INVISIBLE);
                        uploadingSpeedView.setText("0 B");
                        downloadingSpeedView.setText("0 B");
                        connectingAnimationView.setVisibility(View.GONE);
                        connectionTimeView.setVisibility(View.VISIBLE);
                        connectionTimeView.setText("Not Connected");
                        connectionStateView.setText(R.string.disconnected);
                        showStateView();
                        break;
                    // PAUSED only restarts the ripple; the labels keep whatever the previous state
                    // wrote.
                    case PAUSED:
                        contentRipple.startRippleAnimation();
                        contentRipple.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void a(o vpnException) {
            }
        });

        v5.a().b().b(new b_2<Boolean>() {
            @Override
            public void a(Boolean inProgress) {
                // do nothing
            }

            @Override
            public void a(o vpnException) {
            }
        });

        loadCountry(new b_2<String>() {
            @Override
            public void a(final String countryCodeValue) {
                // Posting through runOnUiThread keeps the TextView update on the UI thread,
                // whatever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The code becomes a country name in the device's default locale; for
                        // example, "DE" shows as "Germany" on an English device, while a null code
                        // shows "UNKNOWN".
                        activityNameView.setText(countryCodeValue != null ?
                                new Locale("", countryCodeValue).getDisplayCountry() : "UNKNOWN");
                    }
                });
            }

            @Override
            public void a(o vpnException) {
                activityNameView.setText("UNKNOWN");
            }
        });
    }

    /**
     * Every navigation goes through the ads manager with an empty extras list, or, without one,
     * straight to the screen.
     */
    private void openActivity(Class cls) {
        ArrayList<IntentExtra> extras = new ArrayList<>();
        if (adsManager == null) {
            startActivity(new Intent(this, cls));
            return;
        }
        // With an ads manager present, showInterstitial takes over starting cls, and this method
        // does not start it itself.
        adsManager.showInterstitial(this, cls, extras);
    }

    /**
     * Arguments come download first, upload second. Both are formatted with the same formatSize
     * call and false flag before being written to their labels.
     */
    protected void updateSpeedText(long downloadSpeed, long uploadSpeed) {
        String downloadText = FileSizeFormatter.formatSize(downloadSpeed, false);
        String uploadText = FileSizeFormatter.formatSize(uploadSpeed, false);
        uploadingSpeedView.setText(uploadText);
        downloadingSpeedView.setText(downloadText);
    }

    protected void showDataUsage(com.anchorfree.partner.api.i.e_2 dataUsage) {
        // The label is written only when dataUsage.c() is false; otherwise the previous text
        // stays. If formatMegabytes returns "120" for a() and "380" for b(), the text reads "120Mb
        // used, 380Mb left".
        if (!dataUsage.c()) {
            String remainingFreeMb =
                    FileSizeFormatter.formatMegabytes(dataUsage.b()) + "Mb";
            String usedMb = FileSizeFormatter.formatMegabytes(dataUsage.a()) + "Mb";
            connectionTimeTextView.setText(usedMb + " used, " + remainingFreeMb + " left");
        }
    }

    protected void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Subclasses deliver a country code, or null, to callback, and updateVpnStatus turns it into a
     * display name.
     */
    protected abstract void loadCountry(b_2<String> callback);

    /**
     * A true result starts updates in onResume or brings up the disconnect dialog in
     * confirmDisconnect; false makes confirmDisconnect connect.
     */
    protected abstract void checkVpnActive(b_2<Boolean> callback);
}
