/*
 * Shows banners and interstitials for one Activity, picking the ad network by the name
 * AdsNetworkApi returns. Banners go into a caller's LinearLayout and fall back along a chain:
 * AdMob failure loads Appnext, an Appnext error loads StartApp, and a StartApp failure draws a
 * local banner from LocalAdStore whose clicks go through AdClickReporter. Interstitials wrap
 * navigation: every path either calls startNextActivity, leaves that call to an ad's close or
 * error callback, or hands the target to LocalAdActivity. The static interstitialCount throttles
 * the Unity, StartApp and local interstitials. Until initAds runs, the AdMob and Appnext
 * interstitial fields are null and those branches fall back to the local path.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Random;

public class AdsManager {

    /**
     * Host Activity for ad views, SDK calls and AdsNetworkApi lookups. The interstitial methods
     * also take an activity parameter, which is used only as the source of navigation.
     */
    private Activity activity;
    /**
     * Static, so the count is shared by every AdsManager in the process. With getSoLanDuocShowAds
     * returning N, calls see 0, 1, …, N and only the call at N shows an ad and resets the count,
     * so one call in N+1 shows an ad. N = 0 shows one on every call.
     */
    public static int interstitialCount = 0;
    /**
     * Stays null unless loadAdmobInterstitial ran with ads enabled and the interstitial network
     * set to Admob.
     */
    private InterstitialAd admobInterstitial;
    /**
     * Set by loadAdmobBanner. The lifecycle methods null-check it, because other networks never
     * create it.
     */
    public AdView admobBanner;
    /**
     * Created and loaded in initAds. While null, showAppnextInterstitial goes straight to the
     * local path.
     */
    com.appnext.ads.interstitial.Interstitial appnextInterstitial;
	/**
	 * Passed to UnityAds.initialize as its test-mode flag.
	 */
	Boolean testMode = false;
    /**
     * Unity placement names: the banner one for loadUnityBanner, the interstitial one for
     * UnityAds.isReady.
     */
    String bannerPlacement = "BannerAds";
    String interstitialPlacement = "InterstitialAds";
	
    /**
     * Unity is initialized on every construction, whichever network is configured. The listener
     * here only logs.
     */
    public AdsManager(Activity activity) {
        this.activity = activity;
        UnityAds.initialize(activity, AdsNetworkApi.getIdUnity(activity), new IUnityAdsListener() {
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                AdLogger.log("UnityAds onUnityAdsError: " + s);
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                AdLogger.log("UnityAds onUnityAdsFinish: " + s);
            }

            @Override
            public void onUnityAdsReady(String s) {
                AdLogger.log("UnityAds onUnityAdsReady: " + s);
            }

            @Override
            public void onUnityAdsStart(String s) {
                AdLogger.log("UnityAds onUnityAdsStart: " + s);
            }
        }, testMode);
    }

    /**
     * Builds a banner row in code from one randomly chosen LocalAd and puts it into layout. With
     * an empty list it only logs and leaves layout as it was, which ends the banner fallback
     * chain.
     */
    private void showLocalBanner(final LinearLayout layout) {
        try {
            final ArrayList<LocalAd> localAds = LocalAdStore.getLocalAds();
            if (localAds.size() > 0) {
                AdLogger.log("Có " + localAds.size() + " packet Local");
                Random random = new Random();
                // The index expression reduces to nextInt(size), which is uniform over 0..size-1.
                // For example, 3 ads give index 0, 1 or 2.
                final LocalAd ad = localAds.get(random.nextInt((localAds.size() - 1) - 0 + 1) + 0);
                // Uses the same AdSize.j call as loadAdmobBanner for the row height, so local and
                // AdMob banners share that height.
                int heightPixels = AdSize.j.a(activity);
                AdLogger.log("heightPixels: " + heightPixels);

                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.removeAllViews();
                linearLayout.setGravity(Gravity.CENTER);// vie tri center
                LinearLayout.LayoutParams layoutLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPixels, 10);
                linearLayout.setLayoutParams(layoutLinear);

                // Clearing layout before adding keeps repeated calls from stacking rows.
                layout.removeAllViews();
                layout.addView(linearLayout);
                // ==================logo App==================
                RelativeLayout relativeLayout1 = new RelativeLayout(activity);
                // Width 0 plus weights splits the row 2 : 5.5 : 2.5 out of 10. That gives 20% to
                // the icon, 55% to the text and 25% to the install button.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                relativeLayout1.setLayoutParams(params1);
                linearLayout.addView(relativeLayout1);

                ImageView appIcon = new ImageView(activity);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                appIcon.setLayoutParams(params);
                relativeLayout1.addView(appIcon);

                //=====logo
                AdLogger.log("Logo: " + ad.getLogo());
                // Picasso loads the logo asynchronously, so the icon fills in after the view is
                // shown.
                Picasso.get()
                        .load(ad.getLogo())
                        .into(appIcon);
                //==========ads label==========
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Pins the "ads" label over the icon's bottom-left corner inside the same
                // RelativeLayout.
                params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                TextView ads = new TextView(activity);
                ads.setLayoutParams(params2);
                ads.setText("ads");
                ads.setBackgroundColor(0xFF282928);
                ads.setTypeface(null, Typeface.ITALIC);
                ads.setTextColor(0xFFF0F5FA);
                ads.setMaxLines(1);
                relativeLayout1.addView(ads);
                // The label has its own click listener and consumes its taps. A tap on the label
                // shows this toast instead of reporting a click.
                ads.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(activity, "Ads by " + "Application Deverloper!", Toast.LENGTH_SHORT).show();
                    }
                });

                // ==================content==================
                LinearLayout linearLayout1 = new LinearLayout(activity);
                linearLayout1.setGravity(Gravity.LEFT | Gravity.CENTER);
                linearLayout1.removeAllViews();
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 5.5f);
                linearLayout1.setLayoutParams(params3);
                linearLayout.addView(linearLayout1);

                TextView title = new TextView(activity);
                title.setText(ad.getTitle());
                title.setTypeface(null, Typeface.BOLD);
                title.setTextColor(Color.BLACK);
                title.setMaxLines(1);
                linearLayout1.addView(title);

                TextView description = new TextView(activity);
                description.setText(ad.getDescription());
                description.setTypeface(null, Typeface.NORMAL);
                description.setTextColor(0xFF7A807D);
                description.setMaxLines(1);
                linearLayout1.addView(description);

                // ==================install button==================
                TextView install = new TextView(activity);
                install.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.5f);
                install.setLayoutParams(params4);
                linearLayout.addView(install);
                // Padding is in raw pixels, not dp.
                install.setPadding(0, 15, 0, 15);
                install.setText("Install Now!");
                install.setTypeface(null, Typeface.BOLD);
                install.setTextColor(Color.WHITE);
                install.setBackgroundColor(0xFF05EB70);

                // The listener goes on the caller's layout, not on the built row. Taps on children
                // without listeners reach it and report a "Banner" click for the chosen ad.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdClickReporter.sendClickEvent(activity, ad.getId(), ad.getPacket(), "Banner");
                    }
                });
            } else {
                AdLogger.log("Không có packet Local nào hiển thị - Load Banenr Start App");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a StartApp banner. A failed load clears the layout and draws the local banner, the
     * last step of the chain.
     */
    private void loadStartAppBanner(final LinearLayout banner) {
        try {
            AdLogger.log("loadStartAppBanner called");
            BannerStandard startAppBanner = new Banner(activity);
            LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            banner.removeAllViews();
            banner.addView(startAppBanner, bannerParameters);
            AdLogger.log("loadStartAppBanner done!");
            startAppBanner.setBannerListener(new BannerListener() {
                @Override
                public void onReceiveAd(View view) {

                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    banner.removeAllViews();
                    showLocalBanner(banner);
                }

                @Override
                public void onClick(View view) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a 320x50 Unity banner with no listener, so a failed load leaves the banner empty and
     * starts no fallback.
     */
    private void loadUnityBanner(final LinearLayout layout) {
        try {
            BannerView banner = new BannerView(activity, bannerPlacement, new UnityBannerSize(320, 50));
            layout.removeAllViews();
            layout.setGravity(Gravity.CENTER);
            layout.addView(banner);
            banner.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts the AdView inside a centered container whose height is the AdSize.j value plus 4
     * pixels. A failed load goes on to Appnext.
     */
    private void loadAdmobBanner(final LinearLayout layout) {
        try {
            int heightPixels = AdSize.j.a(activity);
            AdLogger.log("heightPixels: " + heightPixels);
            layout.removeAllViews();

            LinearLayout linearLayout = new LinearLayout(activity);
            LinearLayout.LayoutParams layoutLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPixels + 4);
            linearLayout.setLayoutParams(layoutLinear);
            linearLayout.setGravity(Gravity.CENTER);
            layout.addView(linearLayout);

            admobBanner = new AdView(activity);
            admobBanner.setAdUnitId(AdsNetworkApi.getBanner(activity));
            admobBanner.setAdSize(AdSize.j);
            LinearLayout.LayoutParams adViewsLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            admobBanner.setLayoutParams(adViewsLayout);
            linearLayout.addView(admobBanner);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.b("05DA5D4FED093D97A05ACD00032F2180");
            AdRequest adRequest = requestBuilder.a();
            admobBanner.loadAd(adRequest);

            // Only onAdFailedToLoad acts. The other overrides are empty.
            admobBanner.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The layout is passed on, and loadAppnextBanner clears it before adding its
                    // own view.
                    loadAppnextBanner(layout);
                }

                @Override
                public void d() {
                }

                @Override
                public void k() {
                }

                @Override
                public void e() {
                }

                @Override
                public void c() {
                }

                @Override
                public void a() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Has no try/catch. An exception reaches showBanner's catch when called from there, but not
	 * when called from the AdMob listener.
	 */
	private void loadAppnextBanner(final LinearLayout layout) {
        com.appnext.banners.BaseBannerView banner = new com.appnext.banners.BannerView(activity);
        layout.removeAllViews();
        layout.addView(banner);
        banner.setPlacementId(AdsNetworkApi.getIdAppNext(activity));
        banner.setBannerSize(BannerSize.BANNER);
        BannerAdRequest bannerAdRequest = new BannerAdRequest();
        bannerAdRequest.setCategories("category1, category2").setPostback("Postback string");
        banner.loadAd(bannerAdRequest);

        banner.setBannerListener(new com.appnext.banners.BannerListener(){
            // An Appnext error moves on to StartApp. The super calls keep the library's default
            // handling in each callback.
            public void onError(AppnextError appnextError){
                super.onError(appnextError);                
                layout.removeAllViews();
                loadStartAppBanner(layout);
            }
            public void onAdLoaded(String bannerId,AppnextAdCreativeType creativeType){
                super.onAdLoaded(bannerId, creativeType);
            }
            public void onAdClicked(){
                super.onAdClicked();
            }
            public void adImpression(){
                super.adImpression();
            }
        });
    }

    /**
     * loadAdmobInterstitial catches its own exceptions, so Appnext still gets initialized and
     * starts loading when AdMob setup fails.
     */
    public void initAds() {
        try {
            loadAdmobInterstitial();
            Appnext.init(activity);
            appnextInterstitial = new com.appnext.ads.interstitial.Interstitial(activity, AdsNetworkApi.getIdAppNext(activity));
            appnextInterstitial.loadAd();
			
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only when ads are enabled and the interstitial network is Admob. Otherwise
     * admobInterstitial stays null.
     */
    private void loadAdmobInterstitial() {
        try {
            if (!AdsNetworkApi.isShowAds(activity)) {
                return;
            }
            if (AdsNetworkApi.getNetworkInternal(activity).equalsIgnoreCase("Admob")) {
                AdLogger.log("loadAdmobInteral call!");

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.b("05DA5D4FED093D97A05ACD00032F2180");
                AdRequest adRequest = requestBuilder.a();
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(AdsNetworkApi.getInteralInApp(activity));
                admobInterstitial.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for the pro version, when offline, or when ads are disabled. Otherwise it
     * dispatches on the banner network name, ignoring case.
     */
    public void showBanner(final LinearLayout layout) {
        try {
            if (ProVersionChecker.isProVersion(activity)) {
                AdLogger.log("ProVersion");
                return;
            }
            if (!ConnectionChecker.isConnected(activity)) {
                AdLogger.log("KHÔNG CÓ INTERNET");
                return;
            }
            if (AdsNetworkApi.isShowAds(activity)) {
                String networkBanner = AdsNetworkApi.getNetworkBanner(activity);
                AdLogger.log("mạng banner hiển thị: " + networkBanner);
                if (networkBanner.equalsIgnoreCase("Admob")) {
                    loadAdmobBanner(layout);
                } else if (networkBanner.equalsIgnoreCase("Startapp")) {
                    loadStartAppBanner(layout);
                } else if (networkBanner.equalsIgnoreCase("Appnext")) {
                    loadAppnextBanner(layout);
                } else if (networkBanner.equalsIgnoreCase("Unity")) {
                    loadUnityBanner(layout);
                } else if (networkBanner.equalsIgnoreCase("Local")) {
                    showLocalBanner(layout);
                } else {
                    showLocalBanner(layout);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards the pause to the AdMob banner, only when ads are enabled and that banner exists.
     */
    public void onPauseAds() {
        AdLogger.log("irc  onPauseAds...!");
        try {
            if (!AdsNetworkApi.isShowAds(activity)) {
                return;
            }
            if (admobBanner != null) admobBanner.b();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	

    /**
     * Throttled by interstitialCount. The ad is shown on the field activity, while navigation
     * starts from the activity parameter.
     */
    private void showUnityInterstitial(final Activity activity, final Class activityClass, final ArrayList<IntentExtra> data_extra) {
        if (interstitialCount >= AdsNetworkApi.getSoLanDuocShowAds(this.activity)) {
            interstitialCount = 0;
            if (UnityAds.isReady(interstitialPlacement)) {
                UnityAds.show(this.activity);
                // Both finish and error continue to the target screen, so the user moves on
                // however the ad ends.
                UnityAds.addListener(new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String s) {
                    }

                    @Override
                    public void onUnityAdsStart(String s) {

                    }

                    @Override
                    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                        AdLogger.log("User Close -> vào activity");
                        startNextActivity(activity, activityClass, data_extra);
                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                        AdLogger.log("onUnityAdsError - -> vào activity: " + s);
                        startNextActivity(activity, activityClass, data_extra);
                    }
                });
            } else {
                AdLogger.log("Không load dk interal unity -> vào activity");
                // The count has already been reset at this point, so the next N calls navigate
                // without trying Unity again.
                startNextActivity(activity, activityClass, data_extra);
            }
        } else {
            AdLogger.log("Chưa đủ số lần hiển thị: " + interstitialCount + "/" + AdsNetworkApi.getSoLanDuocShowAds(this.activity));
            interstitialCount++;
            startNextActivity(activity, activityClass, data_extra);
        }
    }

    /**
     * Not throttled here. A null, unloaded or failing Appnext ad falls through to
     * showLocalInterstitial, which applies the counter.
     */
    private void showAppnextInterstitial(final Activity activity, final Class activityClass, final ArrayList<IntentExtra> data_extra) {
  
		if(appnextInterstitial != null){
        if (appnextInterstitial.isAdLoaded()) {
            appnextInterstitial.showAd();
			appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
                }
            });
            appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                }
            });
            appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });
            appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    AdLogger.log("Interal Appnext onAdClosed: ");
                    // Navigation happens only once the ad is closed.
                    startNextActivity(activity, activityClass, data_extra);
                }
            });
            appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    AdLogger.log("Không Hiển thị dk Interal Appnext error: "+error);
                    showLocalInterstitial(activity,activityClass,data_extra);
                }
            });
        } else {
            AdLogger.log("Không Hiển thị dk Interal Appnext -> show Local ads");
            showLocalInterstitial(activity,activityClass,data_extra);
        }
		}else{
            AdLogger.log("Không Hiển thị dk Interal Appnext = NULL -> show Local ads");
            showLocalInterstitial(activity,activityClass,data_extra);
		}
    }



    /**
     * Forwards destroy to the AdMob banner under the same guards as onPauseAds.
     */
    public void onDestroyAds() {
        AdLogger.log("irc  onDestroyAds...!");
        try {
            if (!AdsNetworkApi.isShowAds(activity)) {
                return;
            }

            if (admobBanner != null) admobBanner.a();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Copies each IntentExtra key/value pair into the intent. A null list adds no extras, and a
	 * repeated key keeps the later value.
	 */
	static void startNextActivity(Activity activity, Class activityClass, ArrayList<IntentExtra> data_extra) {
        Intent intent = new Intent(activity, activityClass);
        if (data_extra != null) {
            for (int i = 0; i < data_extra.size(); i++) {
                intent.putExtra(data_extra.get(i).getKey(), data_extra.get(i).getValue());
            }
        }
        activity.startActivity(intent);
    }

    /**
     * The pro version, no connection and disabled ads each navigate at once without an ad.
     * Otherwise the interstitial network name, ignoring case, picks the branch.
     */
    public void showInterstitial(final Activity activity, final Class activityClass, final ArrayList<IntentExtra> data_extra) {
        if (ProVersionChecker.isProVersion(this.activity)) {
            AdLogger.log("PRo version");
            startNextActivity(activity, activityClass, data_extra);
            return;
        }
        if (!ConnectionChecker.isConnected(this.activity)) {
            AdLogger.log("KHÔNG KẾT NỐI MẠNG");
            startNextActivity(activity, activityClass, data_extra);
            return;
        }
        if (!AdsNetworkApi.isShowAds(this.activity)) {
            AdLogger.log("Interal PRO VERSION not show");
            startNextActivity(activity, activityClass, data_extra);
            return;
        }


		AdLogger.log(" hiển thị net :" + AdsNetworkApi.getNetworkInternal(this.activity));
		if (AdsNetworkApi.getNetworkInternal(this.activity).equalsIgnoreCase("Admob")) {
			// Shows the AdMob ad only when it exists and its a() check passes. Otherwise Appnext
			// is tried, and local after that.
			if (admobInterstitial != null && admobInterstitial.a()) {
				admobInterstitial.b();
				admobInterstitial.setAdListener(new AdListener() {
					@Override
					public void d() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						showAppnextInterstitial(activity, activityClass, data_extra);
					}

					@Override
					public void e() {
					}

					@Override
					public void c() {
					}

					// Navigation waits for this callback, which logs the ad as closed.
					@Override
					public void a() {
						AdLogger.log(" Admob  onAdClosed call");
						startNextActivity(activity, activityClass, data_extra);
					}
				});

			} else {
				AdLogger.log("không tải được mạng admob  chuển show ads appnext");
				 showAppnextInterstitial(activity, activityClass, data_extra);
			}
        } else if (AdsNetworkApi.getNetworkInternal(this.activity).equalsIgnoreCase("appnext")) {
            AdLogger.log("Interal appnext");
              showAppnextInterstitial(activity, activityClass, data_extra);

        } else if (AdsNetworkApi.getNetworkInternal(this.activity).equalsIgnoreCase("Startapp")) {
            // Navigates before any StartApp ad, so the full-screen ad shows over the new screen
            // and never holds up navigation.
            startNextActivity(activity, activityClass, data_extra);
            AdLogger.log("showInteral Startapp - hiện Interal Startapp sau: "+interstitialCount+"/"+AdsNetworkApi.getSoLanDuocShowAds(this.activity));
            // The same counter rule as the Unity path: the ad appears only when the count has
            // reached getSoLanDuocShowAds, then the count returns to 0.
            if (interstitialCount >= AdsNetworkApi.getSoLanDuocShowAds(this.activity)) {
                interstitialCount = 0;
				AdLogger.log("SHOW STARTALL FULL SCREEN");
                StartAppAd.showAd(this.activity);
            } else {
                interstitialCount++;
                
            }
        } else if (AdsNetworkApi.getNetworkInternal(this.activity).equalsIgnoreCase("Unity")) {
            showUnityInterstitial(activity, activityClass, data_extra);
        } else if (AdsNetworkApi.getNetworkInternal(this.activity).equalsIgnoreCase("Local")) {
            AdLogger.log("Interal Local");
            showLocalInterstitial(activity, activityClass, data_extra);
        } else {
            AdLogger.log("Không Hiển THỊ INTERAL NÀO");
            startNextActivity(activity, activityClass, data_extra);
        }
    }
    /**
     * The local interstitial needs both flags equal to 1 and a non-empty LocalAdStore. Every other
     * case navigates at once and may show a throttled StartApp ad.
     */
    private void showLocalInterstitial(final Activity activity, final Class activityClass, final ArrayList<IntentExtra> data_extra) {
        
        if (AdsNetworkApi.getIsShowAdsLocal(this.activity) == 1) {
            if (AdsNetworkApi.getIsShowAdsLocalInteral(this.activity) == 1) {
                if (LocalAdStore.getLocalAds().size() > 0) {
                    AdLogger.log("showInteralLocalAds : start show ads LOCAL sau: "+interstitialCount+"/"+AdsNetworkApi.getSoLanDuocShowAds(this.activity));
                    if (interstitialCount >= AdsNetworkApi.getSoLanDuocShowAds(this.activity)) {
                        interstitialCount = 0;
                        // The target class and extras are handed over through LocalAdActivity's
                        // static fields rather than intent extras. They are set before
                        // startActivity so they are in place when that screen starts.
                        LocalAdActivity.nextActivityClass = activityClass;
                        LocalAdActivity.extras = data_extra;
                        this.activity.startActivity(new Intent(activity, LocalAdActivity.class));
                    } else {
                        interstitialCount++;
            			// Below the threshold the ad is skipped and the count grows by one.
            			startNextActivity(activity, activityClass, data_extra);
						
                   }
                } else {
                    AdLogger.log("showInteralLocalAds : Không có packet để qc -> STATRAPP ");
                    startNextActivity(activity,activityClass,data_extra);
                    if (interstitialCount >= AdsNetworkApi.getSoLanDuocShowAds(this.activity)) {
                        interstitialCount = 0;
                        AdLogger.log("SHOW STARTALL FULL SCREEN");
                        StartAppAd.showAd(this.activity);
                    } else {
                        interstitialCount++;
                        
                    }
                }
            } else {
                AdLogger.log("showInteralLocalAds :KHÔNG HIỂN THỊ INTERAL LOCAL - hiện Interal Startapp sau: "+interstitialCount+"/"+AdsNetworkApi.getSoLanDuocShowAds(this.activity));
            	startNextActivity(activity, activityClass, data_extra);
				if (interstitialCount >= AdsNetworkApi.getSoLanDuocShowAds(this.activity)) {
					interstitialCount = 0;
					AdLogger.log("SHOW STARTALL FULL SCREEN");
					StartAppAd.showAd(this.activity);
				} else {
					interstitialCount++;
					
				}
            }
        } else {
            AdLogger.log("showInteralLocalAds : Không HIỂN THỊ LOCAL - hiện Interal Startapp sau: "+interstitialCount+"/"+AdsNetworkApi.getSoLanDuocShowAds(this.activity));
            startNextActivity(activity, activityClass, data_extra);
            if (interstitialCount >= AdsNetworkApi.getSoLanDuocShowAds(this.activity)) {
                interstitialCount = 0;
                AdLogger.log("SHOW STARTALL FULL SCREEN");
                StartAppAd.showAd(this.activity);
            } else {
                interstitialCount++;
                
            }
        }
    }

    /**
     * Forwards resume to the AdMob banner under the same guards as onPauseAds.
     */
    public void onResumeAds() {
        AdLogger.log("irc  onResumeAds...!");
        try {
            if (!AdsNetworkApi.isShowAds(activity)) {
                return;
            }

            if (admobBanner != null) admobBanner.c();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
