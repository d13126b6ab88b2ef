/*
 * Loads ad-filter rules at startup and registers an activity tracker once the parent application
 * has initialized. An asset is read, decoded into a JSON array of strings, and each string is
 * added to the AdRuleManager singleton's rules.
 */
package rm.aa.adremover;

import adfilter.AdRuleManager;
import codec.StringCodec;
import lifecycle.ActivityTracker;

import android.text.TextUtils;
import android.util.Log;

import com.cat.language.keyboard.wallpaper.CatLanguageApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;

public class RMApplication extends CatLanguageApplication {

    @Override
    public final void onCreate() {
        // Runs first so the base application is ready before assets are read.
        super.onCreate();
        AdRuleManager instance = AdRuleManager.getInstance();
        instance.getClass();
        // Read the encoded rule list from assets, decode it and register each entry.
        try {
            InputStream open = getAssets().open(
                    StringCodec.decode("", ""));
            // Lines are joined without separators, so the decoded payload does not depend on line
            // breaks in the asset.
            StringBuffer stringBuffer = new StringBuffer();
            if (open != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                open.close();
            }
            // An empty asset skips parsing and leaves the rules unchanged.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                JSONArray jSONArray = new JSONArray(StringCodec.decode(stringBuffer.toString(),
                        StringCodec.decode("", "")));
                for (int i = 0; i < jSONArray.length(); i++) {
                    instance.rules.add(jSONArray.getString(i));
                }
            }
        } catch (Exception e) {
            // Any read, decode or JSON failure stops loading, but rules added before it stay
            // registered.
            Log.w(StringCodec.decode("", ""),
                    StringCodec.decode("", "") + e);
            e.printStackTrace();
        }
        // Sits outside the try block, so it runs even if rule loading fails.
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
