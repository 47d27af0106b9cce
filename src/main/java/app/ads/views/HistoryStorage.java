/*
 * Keeps a history list as one JSON array string under a single key in the app's private
 * preferences file. Both methods use the same file and key names, so changing either one stops
 * saved data from being read.
 */
package app.ads.views;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class HistoryStorage {
    
    
    // Function to load JSON array from SharedPreferences
    public static JSONArray loadHistory(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE);
            String historyKey = "com.dalsatro.free.proxy.unblock.vpn.masterhistory_icon";
            String historyString = prefs.getString(historyKey, "");
            // If the stored text does not parse as a JSON array, the exception is printed and a
            // new empty array is returned instead.
            return new JSONArray(historyString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    // Function to save JSON array to SharedPreferences
    public static void saveHistory(Context context, JSONArray history) {
        String historyString = history.toString();
        String historyKey = "com.dalsatro.free.proxy.unblock.vpn.masterhistory_icon";

        SharedPreferences.Editor prefs = context.getSharedPreferences("com.dalsatro.free.proxy.unblock.vpn.master", Context.MODE_PRIVATE).edit();
        prefs.putString(historyKey, historyString);
        // apply returns at once and writes in the background, but a later loadHistory already sees
        // the new value.
        prefs.apply();
    }
}
