package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Static holder for the ad-config fetch and its settings; it has no instance state.
 */
public abstract class SharedClass
{
    /**
     * This is passed to setReadTimeout, in milliseconds. Zero means no limit.
     */
    public static int session_timeout;
    /**
     * This is passed to setConnectTimeout, in milliseconds. Zero means no limit.
     */
    public static int socket_timeout;
    /**
     * This is the base URL; the query string starting with "?" is appended to it directly. A
     * fallback is only possible when it contains one of the two hosts checked below.
     */
    public static String ads_config_link;
    
    /**
     * This method fetches the ad configuration and stores it in the default SharedPreferences. It
     * blocks on network I/O on the calling thread. Every exception is swallowed, so the caller
     * cannot tell whether anything changed. ads_config_link and both timeouts must be set before
     * calling.
     */
    public static void getAdsConfiguration(Activity activity)
    {
        try
        {
            String getlink = ads_config_link;

            String parameter = "?device_type=android&app_bundle=" + activity.getPackageName() + "&country_code=" + SharedClass.getLocation(activity);

            //Get the device type.
            boolean bigscreen = SharedClass.isLargeScreen(activity);
            
            // The tablet flag depends only on isLargeScreen.
            parameter += bigscreen ? "&tablet=true" : "&tablet=false";
            // This value is fixed and sent on every request.
            parameter += "&size=4";
            
            // parameter is kept separate so the retry can append it to a different base.
            getlink += parameter;

            //Test the link.
            int connection_test_result = SharedClass.testSoundLink(getlink);
            // This is a separate request ahead of the real one, so a working host is contacted
            // twice. Any result other than 200 switches the host.
            if(connection_test_result != 200)
            {
                //Retry with the other domain name.
                if(ads_config_link.contains("adconfig-a.example/")) getlink = ads_config_link.replace("adconfig-a.example/", "adconfig-b.example/");
                else if(ads_config_link.contains("adconfig-b.example/")) getlink = ads_config_link.replace("adconfig-b.example/", "adconfig-a.example/");
                
                getlink += parameter;
            }

            // The fallback host is used without being tested. If it also fails, the response-code
            // check below simply skips the update.
            URL url = new URL(getlink);

            HttpURLConnection connection;
            // The scheme of the final link decides the branch. The cast only changes the static
            // type; both paths leave an HttpURLConnection in connection.
            if(getlink.startsWith("https://")){
                connection = (HttpsURLConnection) url.openConnection(); //Creates an instance of HttpsURLConnection.
            }else{
                connection = (HttpURLConnection) url.openConnection(); //Creates an instance of HttpURLConnection.
            }

            connection.setReadTimeout(session_timeout); //milliseconds
            connection.setConnectTimeout(socket_timeout); // milliseconds
            connection.setRequestMethod("GET");
            // The agent sent is "Mozilla/5.0 " plus http.agent from its first "(" on. For example,
            // "Dalvik/2.1.0 (Linux; U; Android 11)" becomes "Mozilla/5.0 (Linux; U; Android 11)".
            // If the property has no "(", substring(-1) throws and the whole update is skipped.
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));

            // This call sends the GET and waits, bounded by the timeouts set above.
            int info = connection.getResponseCode();
            // Any other status leaves the stored settings untouched, because the clearing below
            // only runs on 200.
            if(info == HttpURLConnection.HTTP_OK)
            {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor edit = sp.edit();

                // Every known key is removed and committed before the body is read. If reading
                // then fails, or no matching VERIFY line arrives, these settings stay empty until
                // the next successful fetch; earlier values are not restored.
                edit.remove("NATIVE_AD_RANGE_S4_MAIN_V3");
                edit.remove("NEXT_AD_PROVIDER_S4_MAIN_V3");
                edit.remove("NATIVE_AD_RANGE_S4_RECT_V3");
                edit.remove("NEXT_AD_PROVIDER_S4_RECT_V3");
                edit.remove("NATIVE_AD_RANGE_S4_V3");
                edit.remove("NEXT_AD_PROVIDER_S4_V3");
                edit.remove("NATIVE_AD_RANGE_S6_MAIN_V3");
                edit.remove("NEXT_AD_PROVIDER_S6_MAIN_V3");
                edit.remove("NATIVE_AD_RANGE_S6_RECT_V3");
                edit.remove("NEXT_AD_PROVIDER_S6_RECT_V3");
                edit.remove("NATIVE_AD_RANGE_S6_V3");
                edit.remove("NEXT_AD_PROVIDER_S6_V3");

                edit.remove("NATIVE_AD_RANGE_S5_RECT_V2");
                edit.remove("NEXT_AD_PROVIDER_S5_RECT_V2");
                edit.remove("NATIVE_AD_RANGE_S5_V2");
                edit.remove("NEXT_AD_PROVIDER_S5_V2");

                edit.remove("NATIVE_AD_RANGE_S7_RECT_V2");
                edit.remove("NEXT_AD_PROVIDER_S7_RECT_V2");
                edit.remove("NATIVE_AD_RANGE_S7_V2");
                edit.remove("NEXT_AD_PROVIDER_S7_V2");

                edit.remove("NATIVE_AD_RANGE_S10_RECT_V2");
                edit.remove("NEXT_AD_PROVIDER_S10_RECT_V2");
                edit.remove("NATIVE_AD_RANGE_S10_V2");
                edit.remove("NEXT_AD_PROVIDER_S10_V2");
                edit.remove("NATIVE_AD_RANGE_S10_HUAWEI");
                edit.remove("NEXT_AD_PROVIDER_S10_HUAWEI");
                edit.remove("NATIVE_AD_RANGE_S8");
                edit.remove("NEXT_AD_PROVIDER_S8");
                edit.remove("NATIVE_AD_RANGE_S9_HUAWEI");
                edit.remove("NEXT_AD_PROVIDER_S9_HUAWEI");
                edit.remove("NATIVE_AD_RANGE_S7");
                edit.remove("NEXT_AD_PROVIDER_S7");
                edit.remove("NATIVE_AD_RANGE_S8_HUAWEI_V2");
                edit.remove("NEXT_AD_PROVIDER_S8_HUAWEI_V2");

                edit.remove("NATIVE_AD_RANGE_S6_V2");
                edit.remove("NEXT_AD_PROVIDER_S6_V2");
                edit.remove("NATIVE_AD_RANGE_V4");
                edit.remove("NEXT_AD_PROVIDER_V4");
                edit.remove("NATIVE_AD_RANGE_V3");
                edit.remove("NEXT_AD_PROVIDER_V3");
                edit.remove("NATIVE_AD_RANGE_V2");
                edit.remove("NEXT_AD_PROVIDER_V2");
                edit.remove("NATIVE_AD_RANGE");
                edit.remove("NEXT_AD_PROVIDER");
                // commit writes synchronously, so the removals are on disk before any new value is
                // put.
                edit.commit();

                // The body is decoded with the platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                List<String> configs = new ArrayList<>();
                boolean verify = false;
                while((line = br.readLine()) != null)
                {
                    //Check line
                    if(line.startsWith("#") || line.trim().length() == 0) continue;

                    //Check package allowed or not
                    if(line.startsWith("VERIFY="))
                    {
                        String verifystr = "VERIFY=" + activity.getPackageName();
                        // The comparison is exact and case-sensitive, and the line is not trimmed,
                        // so trailing spaces make it fail.
                        if(line.equals(verifystr)) verify = true;
                        continue;
                    }

                    configs.add(line);
                }
                // Nothing below is stored unless some line equalled "VERIFY=" plus the package
                // name. Lines are buffered in configs first because that line may come after the
                // settings it unlocks.
                if(verify)
                {
                    // Each setting is committed on its own, so a later exception leaves the
                    // earlier lines of this body saved. If a key appears twice, the later line
                    // wins.
                    for(String config : configs)
                    {
                        // A line without "=" throws here and ends the whole update.
                        String key = config.substring(0, config.indexOf("="));
                        // The value is everything after the first "=", so it may itself contain
                        // "=". For example, "NEXT_AD_PROVIDER=a=b" stores "a=b". An empty value
                        // after "=" is stored as an empty string.
                        String value = config.substring(config.indexOf("=") + 1);

                        // Each prefix includes the "=", so "NATIVE_AD_RANGE=" cannot match a
                        // "NATIVE_AD_RANGE_V2=" line. The order of these branches therefore does
                        // not matter.
                        if(config.startsWith("NATIVE_AD_RANGE="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE">
                            SharedPreferences.Editor ed = sp.edit();
                            // The preference name is the literal here, not the parsed key. The
                            // names written must match those cleared above for the next fetch to
                            // reset them.
                            ed.putString("NATIVE_AD_RANGE", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_V4="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_V4">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_V4", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_V4="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_V4">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_V4", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S8_HUAWEI_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S8_HUAWEI_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S8_HUAWEI_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S8_HUAWEI_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S8_HUAWEI_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S8_HUAWEI_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S7="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S7">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S7", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S7="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S7">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S7", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S9_HUAWEI="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S9_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S9_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S9_HUAWEI="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S9_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S9_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S8="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S8">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S8", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S8="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S8">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S8", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S10_HUAWEI="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S10_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S10_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S10_HUAWEI="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S10_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S10_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S10_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S10_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S10_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S10_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S10_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S10_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S10_RECT_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S10_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S10_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S10_RECT_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S10_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S10_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S7_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S7_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S7_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S7_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S7_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S7_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S7_RECT_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S7_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S7_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S7_RECT_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S7_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S7_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S5_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S5_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S5_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S5_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S5_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S5_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S5_RECT_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S5_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S5_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S5_RECT_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S5_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S5_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_RECT_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_RECT_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_MAIN_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_MAIN_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S4_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S4_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S4_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S4_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S4_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S4_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S4_RECT_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S4_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S4_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S4_RECT_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S4_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S4_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S4_MAIN_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S4_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S4_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S4_MAIN_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S4_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S4_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else
                        {
                            // Keys not listed above are dropped without error.
                            continue;
                        }
                    }
                }

                // These closes run only when the body was read without an exception.
                br.close();
                configs.clear();

                connection.getInputStream().close();
                connection.disconnect();
            }
        }
        catch(Exception error)
        {
            // Network and parsing failures are ignored.
        }
    }
}
