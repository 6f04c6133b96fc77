/*
 * Opens the destination of a clicked ad, then reports the click to a remote endpoint.
 * sendClickEvent first checks connectivity through ConnectionChecker, and when offline it only
 * logs. When online it starts a view intent: a web link opens directly, and anything else is
 * treated as a store package. It then collects the device id, a manufacturer/model/SDK string and
 * the country code on the calling thread. An AsyncTask POSTs these as form fields and parses the
 * reply through readStream only for logging, so nothing is returned to the caller.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdClickReporter {

    /**
     * Tag for every Log.e call in this class except the requestCode line, which logs under "TAG".
     */
    private static String logTag = "EventOpenClickAds";

    /**
     * Joins lines without separators. It returns null on a read error; JSONArray rejects that
     * inside the caller's catch. The stream is closed either way.
     */
    private static String readStream(InputStream is) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            // readLine strips line breaks and they are not put back. For a JSON body this does no
            // harm, because newlines can only sit between tokens.
            String result = "";
            String line;
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after the return above as well. An IOException from close is declared and
            // reaches the caller, where the task's general catch logs it.
            is.close();
        }
        return null;
    }

    /**
     * Because the intents carry no new-task flag, the context should be an Activity, which is what
     * AdsManager passes. id and eventClick go to the server unchanged, and packet picks both the
     * destination and the query parameter.
     */
    public static void sendClickEvent(final Context context, final String id, final String packet, final String eventClick) {
        // Also catches a failed startActivity on the store fallback, which ends the method before
        // any report is sent.
        try {
            if (ConnectionChecker.isConnected(context)) {
                //check if packet is url

                boolean isUrl = (packet != null) && ((4 <= packet.length()) & (packet.startsWith("http://") | packet.startsWith("https://")));

                // Any packet that starts with "http://" or "https://" is opened as a link.
                // Everything else is treated as a package name. A null packet takes the
                // store branch with the text "null" as the id.
                if (isUrl) {
                    Log.e(logTag, "là url: " + packet);
                }

                if (isUrl) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(packet)));
                } else {
                    try {
                        // Tries the market: scheme first. ActivityNotFoundException means no app
                        // on the device handles it.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packet)));
                    } catch (ActivityNotFoundException e) {
                        // The web store page is the fallback. It has no catch of its own, so a
                        // failure here skips the click report through the outer catch.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packet)));
                    }
                }
                // Declared final because the anonymous task below captures it, like finalVersion
                // and locale.
                final String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                int version = Build.VERSION.SDK_INT;
                String versionRelease = Build.VERSION.RELEASE;
                // For example, manufacturer "M", model "X1" and SDK 30 give "manufacturer: M --
                // model: X1 -- version: 30".
                final String finalVersion = "manufacturer: " + manufacturer + " -- model: " + model + " -- version: " + version;
                final String locale;


                // Configuration.getLocales exists only from API 24 (N). Older devices read the
                // single locale field instead, and both paths keep only the country code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else {
                    locale = context.getResources().getConfiguration().locale.getCountry();
                }
                Log.e(logTag, "locale: " + locale);
                Log.e(logTag, "android_id: " + android_id);
                Log.e(logTag, "finalVersion: " + finalVersion);

                // The request runs in doInBackground because network I/O on the main thread throws
                // NetworkOnMainThreadException. The destination was already opened above, whatever
                // the request's outcome.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {

                        // Fixed endpoint. Only packet is appended to it as a query parameter.
                        String urlLink = "https://ads.example/api_ads.php";

                        // packet goes into the query string URL-encoded, while the other fields are
                        // form-encoded in the body.
                        String requestUrl = urlLink + "?packet=" + Uri.encode(packet);
                        Log.e(logTag, "urlLink: " + requestUrl);
                        // A new client is created per click and is shut down in the finally block
                        // below.
                        HttpClient httpClient = new DefaultHttpClient();
                        try {
                            HttpPost httpPost = new HttpPost(requestUrl);

                            // Add your data
                            List nameValuePairs = new ArrayList<>(5);

                            // packetname is the host app's own package name, not the ad's packet.
                            // The ad's packet travels only in the query string.
                            nameValuePairs.add(new BasicNameValuePair("id", id));
                            nameValuePairs.add(new BasicNameValuePair("packetname", context.getPackageName()));
                            nameValuePairs.add(new BasicNameValuePair("android_id", android_id));
                            nameValuePairs.add(new BasicNameValuePair("finalVersion", finalVersion));
                            nameValuePairs.add(new BasicNameValuePair("locale", locale));
                            nameValuePairs.add(new BasicNameValuePair("eventClick", eventClick));
                            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                            httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");

                            // Execute HTTP Post Request
                            HttpResponse response = httpClient.execute(httpPost);
                            // Only 200 reads the body. Any other status, such as 404, takes the
                            // else branch and logs the same fixed text.
                            if (response.getStatusLine().getStatusCode() == 200) {
                                Log.e(logTag, "statusLine 200");

                                InputStream inputStream = response.getEntity().getContent();
                                // Logs the stream object's identity, not its content.
                                Log.e(logTag, inputStream.toString());
                                if (inputStream != null) {
                                    String responseStr = readStream(inputStream);
                                    // Expects a JSON array whose first object has a numeric string
                                    // "code". For example, [{"code":"1"}] logs "requestCode: 1".
                                    // An empty array or a non-numeric code throws, and the catch
                                    // below logs it.
                                    JSONArray responseArray = new JSONArray(responseStr);
                                    JSONObject responseObject = responseArray.getJSONObject(0);
                                    int code = Integer.parseInt(responseObject.getString("code"));
                                    Log.e("TAG", "requestCode: " + code);
                                } else {
                                    Log.e(logTag, "statusLine Is NULL");
                                }

                            } else {
                                Log.e(logTag, "statusLine 500");
                            }
                        } catch (Exception ex) {
                            // String.valueOf turns a null message into the text "null" rather than
                            // passing null to Log.e.
                            Log.e(logTag, String.valueOf(ex.getLocalizedMessage()));
                        } finally {
                            // Releases the connection, also when a non-200 body was not read.
                            httpClient.getConnectionManager().shutdown();
                        }
                        // Void tasks must return null.
                        return null;
                    }
                }.execute();
            } else {
                // With no connection, neither the destination nor the report happens.
                Log.e(logTag, "No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
