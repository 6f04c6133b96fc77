/*
 * Parses a config string of '@'-delimited segments, each of the form "baseUrl+carrierId", into the
 * shared static carriers list, then picks one entry at random as current. getCurrentCarrier logs
 * and returns current. Until a load succeeds, current is an empty entry with null fields. This
 * state is static and shared by all callers, so loadCarriers must run before a real selection is
 * available.
 */
package app.carrier;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Loads the carriers and their base URLs from a config string and
 * returns the selected one when the app needs it.
 */
public class CarrierConfig {

    // Carriers and Base URLs list
    public static ArrayList<CarrierEntry> carriers = new ArrayList<>();
    public static CarrierEntry current = new CarrierEntry();
    public static boolean enabled;

    public static void loadCarriers(String defaultConfig) {

        // An empty string only logs a message. A null string throws here, outside the try.
        if (defaultConfig.length() > 0) {
            try {
                // The list is cleared first, so a failure partway through leaves only the entries
                // parsed so far, and current keeps its earlier value.
                carriers.clear();
                ArrayList<Integer> posOfAt = new ArrayList<Integer>();
                posOfAt.clear();
                char[] characters = defaultConfig.toCharArray();
                for (int i = 0; i < characters.length; i++) {
                    if (Character.toString(characters[i]).equals("@")) {
                        posOfAt.add(i);
                    }
                }
                ArrayList<String> allClouds = new ArrayList<String>();
                allClouds.clear();
                // Only text between consecutive '@' signs is kept: "@a+1@b+2@" yields "a+1" and
                // "b+2", while text before the first '@' or after the last is dropped.
                for (int i = 0; i < posOfAt.size() - 1; i++) {
                    allClouds.add(defaultConfig.substring(posOfAt.get(i) + 1, posOfAt.get(i + 1)));
                }

                for (int j = 0; j < allClouds.size(); j++) {
                    String item = allClouds.get(j);
                    // A segment without '+' gives -1 here; the substring call then throws, and
                    // parsing stops in the catch block.
                    int posOfPlus = item.indexOf("+");
                    String baseURL = item.substring(0, posOfPlus);
                    String carrierID = item.substring(posOfPlus + 1, item.length());
                    Log.e("Config class", "baseUrl: " + baseURL);
                    Log.e("Config class", "carrierID: " + carrierID);
                    CarrierEntry carrier = new CarrierEntry();
                    carrier.setBaseUrl(baseURL);
                    carrier.setCarrierId(carrierID);
                    carriers.add(carrier);
                }

                // pick a random carrier
                final int min = 0;
                // With no parsed entries, max is -1 and nextInt(0, 0) throws, which leaves current
                // unchanged.
                final int max = carriers.size() - 1;
                // The upper bound is exclusive, hence max + 1: with 3 carriers the index is 0, 1
                // or 2.
                int random = ThreadLocalRandom.current().nextInt(min, max + 1);
                current = carriers.get(random);

                Log.e("Config class", "createCarrierIDSever OK");
            } catch (Exception e) {
                Log.e("Config class", "createCarrierIDSever NO - Exception" + e);
            }

        } else {
            Log.e("Config class", "createCarrierIDSever NO - data is 0");
        }
    }

    public static CarrierEntry getCurrentCarrier() {

        Log.e("Config class", "getCarrierID OK ");

        Log.e("Config class", "BaseURL = " + current.getBaseUrl());
        Log.e("Config class", "CarrierID = " + current.getCarrierId());

        return current;
    }
}
