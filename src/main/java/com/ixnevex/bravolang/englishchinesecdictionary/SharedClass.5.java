package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentActivity;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class SharedClass
{
	public static String appLink;
	
	public static String chi_details;

	public static String getAdsId(FragmentActivity activity)
	{
		// Read from preferences only once per process, so a later change to "details" is not seen
		// until chi_details is reset.
		if (chi_details == null)
		{
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			chi_details = preferences.getString("details", activity.getString(R.string.default_details));
		}
		
		// Requires lang1 and lang2 to be at least two characters long, or substring throws.
		String srcLang = activity.getString(R.string.lang1).substring(0, 2);
		String dictLang = activity.getString(R.string.lang2).substring(0, 2);
		String dict;
		// Any value starting with "s" selects the simplified dictionary; every other value,
		// including the default, selects traditional.
		if (chi_details.startsWith("s") || chi_details.equals("chs") || chi_details.equals("s") || chi_details.equals("s+t"))
		{
			dict = "zhs";
		}
		else
		{
			dict = "zht";
		}

        String lang;

        Locale deviceLang= Locale.getDefault();

        if (deviceLang.toString().startsWith("fr"))
        {
            lang="fr";
        }
		else if (deviceLang.toString().equals("zh_TW") || deviceLang.toString().equals("zh_HK"))
		{
			lang = "zh_Hant";
		}
		else if (deviceLang.toString().equals("zh_SG") || deviceLang.toString().equals("zh_CN") || deviceLang.toString().startsWith("zh"))
		{
			lang = "zh_Hans";
		}
		else if (deviceLang.toString().startsWith("de"))
        {
            lang = "de";
        }
		else if (deviceLang.toString().startsWith("it"))
		{
			lang = "it";
		}
		else if (deviceLang.toString().startsWith("ja"))
		{
			lang = "ja";
		}
		else if (deviceLang.toString().startsWith("ko"))
		{
			lang = "ko";
		}
		else if (deviceLang.toString().startsWith("nl"))
		{
			lang = "nl";
		}
		else if (deviceLang.toString().startsWith("tr"))
		{
			lang = "tr";
		}
		else if (deviceLang.toString().startsWith("pt"))
		{
			lang = "pt";
		}
		else if (deviceLang.toString().startsWith("ru"))
		{
			lang = "ru";
		}
		else if (deviceLang.toString().startsWith("el"))
		{
			lang = "el";
		}
		else if (deviceLang.toString().startsWith("en"))
		{
			lang = "en";
		}
		else if (deviceLang.toString().startsWith("es"))
		{
			lang = "es";
		}
		else if (deviceLang.toString().startsWith("ar"))
		{
			lang = "ar";
		}
		else if (deviceLang.toString().startsWith("th"))
		{
			lang = "th";
		}
		else if (deviceLang.toString().startsWith("ms"))
		{
			lang = "ms";
		}
		else if (deviceLang.toString().startsWith("vi"))
		{
			lang = "vi";
		}
		else if (deviceLang.toString().startsWith("id") || deviceLang.toString().startsWith("in"))
		{
			lang = "id";
		}
		else if (deviceLang.toString().startsWith("hi"))
		{
			lang = "hi";
		}
		else
		{
            try
            {
                // Throws for locale strings shorter than two characters (for example, an empty
                // root locale), which falls back to "en".
                lang = deviceLang.toString().substring(0, 2);
            }
            catch (Exception exception)
            {
                lang = "en";
            }
        }

		String[] arr = activity.getResources().getStringArray(R.array.array_preferred_language);
		List<String> languages = new ArrayList<>(Arrays.asList(arr));
		// Any language missing from array_preferred_language is forced to "en".
		if (!languages.contains(lang))
		{
			lang = "en";
		}

		String langCode = "zhs";
		if (lang.equals("zh_Hant"))
		{
			langCode = "zht";
		}
		else if (!lang.equals("zh_Hans"))
        {
            langCode = lang;
        }

		// A Chinese UI language pairs with the English variant
		if (langCode.startsWith("zh"))
		{
			dict = "en";
		}
		
		// For example, a French device with simplified details gives ads_prefix +
		// "bvl_zhs_fr_dict_android", and a zh_TW device gives ads_prefix +
		// "bvl_en_zht_dict_android".
		return activity.getString(R.string.ads_prefix) + "bvl_" + dict + "_" + langCode + "_dict_android";
	}

	public static String getAppLink(Activity activity)
	{
		// appLink must have been set before this call, because a null value throws here. An empty
		// value falls back to the market link plus the package name.
		if (appLink.length() > 0)
		{
			return appLink;
		}
		else
		{
			return activity.getString(R.string.market_link) + activity.getPackageName();
		}
	}

	public static String getBackupFileID(Context context)
	{
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String FIELD_BACKUP_ID_UNI = "BACKUP_ID_UNI";
		return sharedPreferences.getString(FIELD_BACKUP_ID_UNI, "");
	}

	public static String getBackupTime(Context context)
	{
		String result = "";
		try
		{
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			String FIELD_BACKUP_TIME_UNI = "BACKUP_TIME_UNI";
			// The stored time is expected in "yyyy/MM/dd HH:mm:ss" and is reformatted in the
			// device's locale. A parse failure is logged and yields "".
			result = sharedPreferences.getString(FIELD_BACKUP_TIME_UNI, "");
			
			if (result.length() > 0)
			{
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				Date date = simpleDateFormat.parse(result);
				result = DateFormat.getDateTimeInstance().format(date);
			}
		}
		catch (Exception exception)
		{
			appendLog(exception);
			result = "";
		}
		return result;
	}
	
    public static Bitmap getBitmap(Activity activity, int resId)
    {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes at 1/4 of each dimension (1/16 of the pixels); 8 decodes at 1/64
        // of the pixels.
        options.inSampleSize = 4;

        BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inSampleSize = 8;

		// On out-of-memory, retry with stronger downsampling
		try
        {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        }
        catch (OutOfMemoryError ex)
        {
            try
            {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), resId, options);
            }
            catch (OutOfMemoryError ex2)
            {
                try
                {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), resId, options2);
                }
                catch (OutOfMemoryError ex3)
                {

                }
                catch (Exception ex3)
                {

                }
            }
            catch (Exception ex2)
            {

            }
        }
        catch (Exception ex)
        {

        }

        // Null when every attempt fails.
        return bitmap;
    }
    
    public static ArrayList<String> getBookmarkGroup(Context context, String curDict)
	{
		ArrayList<String> list;
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Groups are stored per dictionary as one "|"-separated, URL-encoded string.
		String FIELD_BOOKMARK_GROUP = "BOOKMARK_GROUP_" + curDict;
		String defaultGroup = "notes_SIYkjzAXNksUevvd" + "|" + "history_olxnRqRzMEFBCrZE" + "|" + "favorite_dnbDHkhnMUABwrfR";
		String result = sharedPreferences.getString(FIELD_BOOKMARK_GROUP, defaultGroup).trim();

		if (result.contains("|"))
		{
			ArrayList<String> temp = new ArrayList<>(Arrays.asList(result.split("\\|")));
            int i = 0;
            for (String item : temp)
            {
                try
                {
                    // set() is allowed inside the for-each because it does not change the list's
                    // size. i++ is evaluated before decode runs, so an item that fails to decode
                    // stays encoded and later items keep their index.
                    temp.set(i++, URLDecoder.decode(item, "UTF-8"));
                }
                catch (Exception ex)
                {

                }
            }

			// The notes group is always first when missing, but only when two or more groups are
			// stored.
			if (!temp.contains("notes_SIYkjzAXNksUevvd"))
			{
				temp.add(0, "notes_SIYkjzAXNksUevvd");
			}
			list = temp;
		}
		else if (result.length() > 0)
		{
			try
            {
                String groupsStr = URLDecoder.decode(result,"UTF-8");
				list = new ArrayList<>(Arrays.asList(groupsStr));
            }
            catch (Exception ex)
            {
				list = new ArrayList<>(Arrays.asList(result));
            }
		}
		else
		{
			list = new ArrayList<>();
		}

		return list;
	}

	public static int getBookmarkGroupNum(Context context)
	{
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String FIELD_BOOKMARK_GROUP = "BOOKMARK_GROUP_" + LangConfig.current_dict;
		String defaultGroup = "notes_SIYkjzAXNksUevvd" + "|" + "history_olxnRqRzMEFBCrZE" + "|" + "favorite_dnbDHkhnMUABwrfR";
		String result = sharedPreferences.getString(FIELD_BOOKMARK_GROUP, defaultGroup);

		if (result.contains("|"))
		{
			List<String> temp = new ArrayList<>(Arrays.asList(result.split("\\|")));

			if (!temp.contains("notes_SIYkjzAXNksUevvd"))
			{
				// Adds one for the notes group that getBookmarkGroup inserts.
				return result.split("\\|").length + 1;
			}
			else
			{
				return result.split("\\|").length;
			}
		}
		else if (result.length() > 0)
		{
			return 1;
		}
		else
		{
			return 2;
		}
	}

	public static ArrayList<String> getBookmarkGroupOld(Context context)
	{
		ArrayList<String> list;

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Legacy key without the dictionary suffix. Its default has no notes group, and none is
		// added.
		String FIELD_BOOKMARK_GROUP = "BOOKMARK_GROUP";
		String defaultGroup = "history_olxnRqRzMEFBCrZE" + "|" + "favorite_dnbDHkhnMUABwrfR";
		String result = sharedPreferences.getString(FIELD_BOOKMARK_GROUP, defaultGroup);

		if (result.contains("|"))
		{
			ArrayList<String> temp = new ArrayList<>(Arrays.asList(result.split("\\|")));
            int i = 0;
            for (String item : temp)
            {
				try
				{
					temp.set(i++, URLDecoder.decode(item, "UTF-8"));
				}
				catch (Exception ex)
				{

				}
			}

			list = temp;
		}
		else if (result.length() > 0)
		{
			try
			{
				String groupsStr = URLDecoder.decode(result,"UTF-8");
				list = new ArrayList<>(Arrays.asList(groupsStr));
			}
			catch (Exception ex)
			{
				list = new ArrayList<>(Arrays.asList(result));
			}
		}
		else
		{
			list = new ArrayList<>();
		}

		return list;
	}
}
