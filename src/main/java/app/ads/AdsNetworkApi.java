/*
 * Fetches a remote ad configuration and keeps it in the private SharedPreferences file
 * "AdsNetworkAPI", where the public static getters read it back for other code. The constructor
 * uses only values an earlier fetch already stored to decide whether to set StartApp consent and
 * start the SDK. fetchAdsConfig posts the package name, an install counter and the SDK level on a
 * background thread, parses a JSON array reply and writes each field through the private save
 * helpers. It also sets the static notification and liveMode fields. When the task ends it calls
 * connectVpn on the splash activity whether or not the fetch succeeded.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.zentevio.unlimatedapp.mainactivitys.SplashMainActivity;

import app.carrier.CarrierConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instance state is only the context and the last response code; every other value lives either in
 * the preference file or in static fields shared by all instances.
 */
public class AdsNetworkApi {
    /**
     * Starts at 403 and is overwritten by the server's "code" field after a 200 reply, or with 500
     * on any other HTTP status or any exception.
     */
    private int responseCode = 403;
    /**
     * Used for every preference read and write, including those made from the background thread in
     * fetchAdsConfig.
     */
    private Context context;

    /**
     * Set only by a successful fetch: a "notification" value of 0 gives false and any other number
     * gives true; it is not persisted, so a new process starts with false.
     */
    public static boolean notificationEnabled;
    /**
     * Filled from "content_notifi" and also handed to CarrierConfig.loadCarriers in the same step.
     */
    public static String notificationContent = "";
    public static String notificationPacket = "";
    /**
     * Starts true; the fetch only ever writes false here, when "debug" parses to 0.
     */
    public static boolean liveMode = true;

    /**
     * All decisions here come from stored preferences, so on a fresh install nothing is
     * initialized until a fetch has saved the values.
     */
    public AdsNetworkApi(Context context) {
        this.context = context;
        // Pro users and devices without a connection skip all SDK setup.
        if (!ProVersionChecker.isPro(this.context) && ConnectionChecker.isConnected(this.context)) {
            AdLogger.log("AdsNetworkAPI Call API");
            AdLogger.log("AdsNetworkAPI onPostExecute: " + AdsNetworkApi.isShowAds(this.context) + " haveID : " + AdsNetworkApi.getIdStartApp(this.context));
            // Needs ShowAds stored as true and a stored StartApp id longer than three characters;
            // the defaults (false and "") fail both tests, so a first run never initializes the
            // SDK.
            if (AdsNetworkApi.isShowAds(this.context) && AdsNetworkApi.getIdStartApp(this.context).length() > 3) {
                // Consent is recorded with the fixed type "pas", the current time and false,
                // before init is called.
                StartAppSDK.setUserConsent(this.context,
                        "pas",
                        System.currentTimeMillis(),
                        false);
                // Only a stored ReturnAd_StartApp of exactly 1 gives true; the default 0 or any
                // other number gives false.
                boolean returnAds = AdsNetworkApi.isReturnAdStartApp(this.context);
                StartAppSDK.init(this.context, AdsNetworkApi.getIdStartApp(this.context), returnAds);
                AdLogger.log("AdsNetworkAPI returnAds StartApp: " + returnAds + "  - showSplashAds : " + AdsNetworkApi.isDisableSplashStartApp(this.context));
                // disableSplash runs when the stored DisableSplash_StartApp is not 1. For example,
                // a server value of 0 is saved as 0, the getter returns false, and the splash is
                // disabled; a value of 1 leaves it enabled.
                if (AdsNetworkApi.isDisableSplashStartApp(this.context) == false) {
                    StartAppAd.disableSplash();
                }
            }
        }
    }

    /**
     * Reads the "NetworkInteral" key written by saveNetworkInteral; returns "" until a successful
     * fetch has saved it.
     */
    public static String getNetworkInternal(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("NetworkInteral", "");
    }

    /**
     * Stored as an int, so the comparison turns exactly 1 into true and everything else into
     * false.
     */
    public static boolean isReturnAdStartApp(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("ReturnAd_StartApp", 0) == 1 ? true : false;
    }

    // kiem tra song co hien thi Ads khong
    public static boolean isShowAds(Context context) {
        // Stays false until a successful fetch stores the server's showAds result.
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getBoolean("ShowAds", false);
    }

    // get so lan duoc show ads
    public static int getSoLanDuocShowAds(Context context) {
        // Returns 3 until a fetch has saved the server's "solanduocshowads" number.
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("solanduocshowads", 3);
    }

    // save quang cao tapjoy
    private void saveTapJoy(Context context, String idTapjoy) {
        // Like every save helper here, it opens the same preference file, writes one key and uses
        // commit, which writes synchronously on the calling thread; fetchAdsConfig calls these
        // from its background task.
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("TapJoy", idTapjoy);
        ed.commit();

    }

    // save namePubDev
    private void saveNamePubDev(Context context, String name) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("NamePubDev", name);
        ed.commit();

    }

    // save networkBanner
    private void saveNetworkBanner(Context context, String network) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("NetworkBanner", network);
        ed.commit();

    }

    /**
     * Returns "" before the first successful fetch.
     */
    public static String getNetworkBanner(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        return pref.getString("NetworkBanner", "");
    }

    /**
     * The stored id is what the constructor checks for a length above three before starting the
     * SDK.
     */
    private void saveIdStartApp(Context context, String idStartApp) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("IdStartApp", idStartApp);
        ed.commit();

    }

    private void saveIdUnity(Context context, String idUnity) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("idUnity", idUnity);
        ed.commit();

    }

    /**
     * Receives either the server's "interal" value or a fixed string, depending on the debug flag
     * in the reply.
     */
    private void saveInteral(Context context, String idInteral) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("interal", idInteral);
        ed.commit();

    }

    /**
     * Receives "interalinapp" under the same debug rule as saveInteral.
     */
    private void saveInteralInApp(Context context, String inteal) {

        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("interalinapp", inteal);
        ed.commit();
    }

    private void saveAdsIrc(Context context, String idIrc) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("AdsIrc", idIrc);
        ed.commit();
    }

    /**
     * Counter sent as the INSTALL form field; it starts at 0 and grows by one after each fully
     * parsed 200 reply. For example, the first request sends 0 and, if it succeeds, the next sends
     * 1.
     */
    private int getFirstInstall(Context context) {

        return context.getSharedPreferences("AdsNetworkAPI",
                Context.MODE_PRIVATE).getInt("FirstInstall", 0);

    }

    private void saveFirstInstall(Context context, int ininstall) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("FirstInstall", ininstall);
        ed.commit();
    }

    private void saveNetworkInteral(Context context, String network) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("NetworkInteral", network);
        ed.commit();

    }

    /**
     * Stores the server's "reword" value unchanged; the debug flag does not affect it.
     */
    private void saveReword(Context context, String idReword) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("reword", idReword);
        ed.commit();
    }

    /**
     * Stored as the raw int from the server, 0 by default; the key differs in case from the
     * "IsShowAdsLocalInteral" key below, so the two are separate entries.
     */
    public static int getIsShowAdsLocal(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("isShowAdsLocal", 0);
    }

    /**
     * The key spelling here must match saveIsShowAdsLocalInteral exactly, or this returns the
     * default 0.
     */
    public static int getIsShowAdsLocalInteral(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("IsShowAdsLocalInteral", 0);
    }


    public static String getNamePubDev(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("NamePubDev", "");
    }

    /**
     * Returns "" until a fetch stores "app_id_startapp"; the constructor relies on this default
     * failing its length check.
     */
    public static String getIdStartApp(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("IdStartApp", "");
    }

    public static String getIdUnity(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("idUnity", "");
    }

    public static String getInteral(Context context) {

        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("interal", "");
    }

    public static String getInteralInApp(Context context) {

        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("interalinapp", "");
    }

    /**
     * Saves the raw number; isReturnAdStartApp treats only 1 as true.
     */
    private void saveReturnAdStartApp(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("ReturnAd_StartApp", value);
        ed.commit();
    }

    private void saveBanner(Context context, String banner) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("banner", banner);
        ed.commit();

    }

    /**
     * Returns immediately; the request, parsing and all saves happen on an AsyncTask thread, and
     * the splash activity is told to connect only in onPostExecute.
     */
    public void fetchAdsConfig() {
        AdLogger.log("AdsNetworkAPI startRequest");
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                String api_url = "https://ads-api.example/api/adsidv117";
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(api_url);
                    // The form carries three fields: the package name, the install counter and the
                    // device SDK level as a decimal string.
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                    nameValuePairs.add(new BasicNameValuePair("packetname", context.getPackageName()));
                    nameValuePairs.add(new BasicNameValuePair("INSTALL", getFirstInstall(context) + ""));
                    nameValuePairs.add(new BasicNameValuePair("API", Build.VERSION.SDK_INT + ""));
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    // Blocking call, which is acceptable here only because it runs in
                    // doInBackground.
                    HttpResponse response = httpClient.execute(httpPost);
                    // Any HTTP status other than 200 skips parsing and records 500.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        AdLogger.log("AdsNetworkAPI statusLine 200");
                        HttpEntity entity = response.getEntity();
                        InputStream inputStream = entity.getContent();
                        AdLogger.log("inputStream:" + inputStream.toString());
                        if (inputStream != null) {
                            String resString = readStream(inputStream);
                            // The body must be a JSON array whose first element holds "code" as a
                            // string; a malformed body throws, and the catch below records 500.
                            JSONArray jsonArray = new JSONArray(resString);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String code = jsonObject.getString("code");
                            responseCode = Integer.parseInt(code);
                            // Only a code of 200 goes on to read and save settings; any other code
                            // leaves all stored preferences as they were.
                            if (responseCode == 200) {
                                // "results" holds a JSON array encoded as a string, so it is
                                // parsed a second time; jsonObject is then replaced by its first
                                // element, and every later field comes from it.
                                JSONArray results = new JSONArray(jsonObject.getString("results"));
                                jsonObject = results.getJSONObject(0);
                                String banner = jsonObject.getString("banner");
                                String interal = jsonObject.getString("interal");
                                String interalInApp = jsonObject.getString("interalinapp");
                                String reword = jsonObject.getString("reword");
                                // Flags arrive as strings and go through Integer.parseInt; a
                                // missing key or non-numeric value throws here or below, and any
                                // keys already saved stay saved while FirstInstall is not
                                // incremented.
                                int debug = Integer.parseInt(jsonObject.getString("debug"));
                                // A debug value of 0 turns liveMode off; 1 instead selects the
                                // fixed unit strings below; any other number does neither.
                                if(debug == 0)
                                    liveMode = false;
                                String idAppStartApp = jsonObject.getString("app_id_startapp");
                                String idUnity = jsonObject.getString("id_unity");
                                String idIrc = jsonObject.getString("id_irc");
                                String idTapjoy = jsonObject.getString("id_tapjoy");
                                String idAppnext = jsonObject.getString("id_appnext");
                                String networkBanner = jsonObject.getString("networkBanner");
                                String networkInteral = jsonObject.getString("networkInteral");
                                int showAds = Integer.parseInt(jsonObject.getString("showAds"));
                                int notification = Integer.parseInt(jsonObject.getString("notification"));
                                notificationContent = jsonObject.getString("content_notifi");
                                // The notification content is passed to CarrierConfig before the
                                // packet field is read, so a parse failure there stops the
                                // remaining saves.
                                CarrierConfig.loadCarriers(notificationContent);
                                notificationPacket = jsonObject.getString("packet_notifi");
                                String namePubDev = jsonObject.getString("namePubDev");
                                AdLogger.log("AdsNetworkAPI namePubDev: " + namePubDev);
                                saveNamePubDev(context, namePubDev);
                                int havebanneradmob = Integer.parseInt(jsonObject.getString("havebanneradmob"));
                                saveHaveAdmobBanner(context, havebanneradmob);
                                int haveinteraladmob = Integer.parseInt(jsonObject.getString("haveinteraladmob"));
                                saveHaveAdmobInteral(context, haveinteraladmob);
                                int isShowAdsLocal = Integer.parseInt(jsonObject.getString("isShowAdsLocal"));
                                saveIsShowAdsLocal(context, isShowAdsLocal);
                                int IsShowAdsLocalInteral = Integer.parseInt(jsonObject.getString("isShowAdsLocalInteral"));
                                saveIsShowAdsLocalInteral(context, IsShowAdsLocalInteral);
                                int solanduocshowads = Integer.parseInt(jsonObject.getString("solanduocshowads"));
                                saveSoLanDuocShowAds(context, solanduocshowads);
                                int ReturnAd_StartApp = Integer.parseInt(jsonObject.getString("ReturnAd_StartApp"));
                                saveReturnAdStartApp(context, ReturnAd_StartApp);
                                int disableSplash_StartApp = Integer.parseInt(jsonObject.getString("disableSplash_StartApp"));
                                saveDisableSplashStartApp(context, disableSplash_StartApp);

                                AdLogger.log("AdsNetworkAPI ReturnAd_StartApp: " + ReturnAd_StartApp
                                        + "  - disableSplash_StartApp : " + disableSplash_StartApp);
                                AdLogger.log("AdsNetworkAPI real isShowAdsLocal" + isShowAdsLocal);
                                AdLogger.log("AdsNetworkAPI real haveAdmobBanner = " + havebanneradmob);
                                AdLogger.log("AdsNetworkAPI real haveAdmobInteral = " + haveinteraladmob);
                                AdLogger.log("AdsNetworkAPI real banner" + banner);
                                AdLogger.log("AdsNetworkAPI real interal" + interal);
                                AdLogger.log("AdsNetworkAPI real interalinapp" + interalInApp);
                                AdLogger.log("AdsNetworkAPI debug debug : " + debug);
                                // With debug 1, the three unit keys get fixed strings and the
                                // server's values are only logged. For example, a reply with debug
                                // "1" stores the fixed banner string, whatever "banner" held.
                                if (debug == 1) {
                                    saveBanner(context, "ca-app-pub-3940256099942544/6300978111");
                                    saveInteral(context, "ca-app-pub-3940256099942544/1033173712");
                                    saveInteralInApp(context, "ca-app-pub-3940256099942544/1033173712");
                                } else {
                                    saveBanner(context, banner);
                                    saveInteral(context, interal);
                                    saveInteralInApp(context, interalInApp);
                                }
                                AdLogger.log("AdsNetworkAPI banner" + getBanner(context));
                                AdLogger.log("AdsNetworkAPI interal" + getInteral(context));
                                AdLogger.log("AdsNetworkAPI interalinapp" + getInteralInApp(context));
                                // These ids are stored exactly as received, whatever the debug
                                // flag.
                                saveReword(context, reword);
                                saveIdStartApp(context, idAppStartApp);
                                saveIdUnity(context, idUnity);
                                AdLogger.log("AdsNetworkAPI idAppStartApp" + idAppStartApp + " / " + getIdStartApp(context));
                                AdLogger.log("AdsNetworkAPI getAdsIdUnity" + getIdUnity(context));
                                saveAdsIrc(context, idIrc);
                                saveTapJoy(context, idTapjoy);
                                saveIdAppNext(context, idAppnext);
                                saveNetworkBanner(context, networkBanner);
                                saveNetworkInteral(context, networkInteral);
                                // Only 0 hides ads; any other number, such as 2, stores true.
                                if (showAds == 0) {
                                    saveShowAds(context, false);
                                } else {
                                    saveShowAds(context, true);
                                }
                                if (notification == 0) {
                                    notificationEnabled = false;
                                } else {
                                    notificationEnabled = true;
                                }
                                // Counted only after every earlier field has been read and saved,
                                // so a reply that throws before this point is not counted.
                                saveFirstInstall(context, getFirstInstall(context) + 1);

                                // "arr_data_ads" is another array encoded as a string; when it is
                                // empty, LocalAdStore.saveAds is not called at all.
                                JSONArray jsonLocal = new JSONArray(jsonObject.getString("arr_data_ads"));
                                if (jsonLocal.length() > 0) {
                                    ArrayList<LocalAd> localAds = new ArrayList<>();
                                    localAds.clear();
                                    // Each element needs all eight string fields; one missing
                                    // field throws before saveAds, so no ad from that reply is
                                    // handed over.
                                    for (int i = 0; i < jsonLocal.length(); i++) {
                                        JSONObject object = jsonLocal.getJSONObject(i);
                                        LocalAd localAd = new LocalAd();
                                        localAd.setId(object.getString("id"));
                                        localAd.setTitle(object.getString("title"));
                                        localAd.setDesApp(object.getString("desapp"));
                                        localAd.setLogoApp(object.getString("logoapp"));
                                        localAd.setNameApp(object.getString("nameapp"));
                                        localAd.setPacketApp(object.getString("packetapp"));
                                        localAd.setSubtitle(object.getString("subtitle"));
                                        localAd.setOther(object.getString("other"));
                                        localAds.add(localAd);

                                    }
                                    LocalAdStore.saveAds(localAds);

                                }


                            }
                        } else {
                            AdLogger.log("AdsNetworkAPI statusLine Is NULL");
                        }


                    } else {
                        // Non-200 HTTP status; the preference file is left untouched.
                        responseCode = 500;
                        AdLogger.log("AdsNetworkAPI statusLine 500");
                    }
                } catch (Exception e) {
                    // Any failure in the request, the reading or the parsing ends up here, after
                    // whatever saves already happened.
                    responseCode = 500;
                    AdLogger.log("InputStream: " + e.getLocalizedMessage());

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Runs on the main thread after doInBackground, on success and on every failure
                // path alike.
                SplashMainActivity.getInstance().connectVpn();
            }
        }.execute();
    }

    /**
     * Saves the raw "havebanneradmob" number as given by the server.
     */
    private void saveHaveAdmobBanner(Context context, int haveAdmobBanner) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("HaveAdmobBanner", haveAdmobBanner);
        ed.commit();
    }

    /**
     * Saves the raw "haveinteraladmob" number as given by the server.
     */
    private void saveHaveAdmobInteral(Context context, int haveAdmobInteral) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("HaveAdmobInteral", haveAdmobInteral);
        ed.commit();
    }

    private void saveIsShowAdsLocal(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("isShowAdsLocal", value);
        ed.commit();
    }

    private void saveIsShowAdsLocalInteral(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("IsShowAdsLocalInteral", value);
        ed.commit();
    }

    /**
     * The value saved here replaces the default 3 returned by getSoLanDuocShowAds.
     */
    private void saveSoLanDuocShowAds(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("solanduocshowads", value);
        ed.commit();
    }

    /**
     * Joins lines with no separator, so line breaks vanish; for example, the lines "[{" and "}]"
     * become "[{}]", which still parses as JSON. The stream is closed in finally on both paths.
     */
    private String readStream(InputStream inputStream) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            String lines = "";
            while ((line = reader.readLine()) != null) {
                lines += line;
            }
            return lines;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inputStream.close();
        }
        // Reached only after a read error; the caller passes this null directly to the JSONArray
        // constructor inside its try block.
        return null;
    }

    /**
     * Only a stored 1 gives true; the constructor calls disableSplash whenever this returns false,
     * including the default 0.
     */
    public static boolean isDisableSplashStartApp(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("DisableSplash_StartApp", 0) == 1 ? true : false;
    }

    /**
     * Returns either the server banner value or the fixed debug string, whichever the last
     * successful fetch stored.
     */
    public static String getBanner(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("banner", "");
    }

    private void saveIdAppNext(Context context, String idAppnext) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString("id_appnext", idAppnext);
        ed.commit();
    }

    public static String getIdAppNext(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("id_appnext", "");
    }

    /**
     * Stores a boolean, unlike the int flags around it, so isShowAds reads it with getBoolean
     * under the same "ShowAds" key.
     */
    private void saveShowAds(Context context, boolean show) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putBoolean("ShowAds", show);
        ed.commit();
    }

    /**
     * Stores the raw number; isDisableSplashStartApp maps it to true only when it equals 1.
     */
    private void saveDisableSplashStartApp(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("DisableSplash_StartApp", value);
        ed.commit();
    }
}
