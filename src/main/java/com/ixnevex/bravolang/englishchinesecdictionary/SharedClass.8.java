package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public abstract class SharedClass {
    public static boolean isStandardTheme;

    // Selected theme and icon names, loaded by getThemeSetting
    public static String select_theme;
    public static String select_icon;

    /**
     * Returns a resolved ARGB color for a theme attribute. Falls back to opaque white (0xFFFFFFFF)
     * when the color cannot be loaded.
     */
    public static int getThemeColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so resourceId is the final color resource after following
        // references. It stays 0 if the attribute is not set in this theme.
        context.getTheme().resolveAttribute(id, typedValue, true);
        int colorRes = typedValue.resourceId;
        try {
            return context.getResources().getColor(colorRes);
        } catch (Resources.NotFoundException e) {
            Log.w("ec-dict", "Not found color resource by id: " + colorRes);
            return 0xFFFFFFFF;
        }
    }

    /**
     * Returns the resource id, not the color. It returns 0 when the attribute does not resolve or
     * resolves to a literal color with no resource behind it, so callers must handle 0.
     */
    public static int getThemeColorResource(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Resolves the saved theme and icon names into the static fields and writes defaults back, so
     * later calls only read. Call it before reading select_theme, select_icon or isStandardTheme,
     * which stay null or false until then.
     */
    public static void getThemeSetting(ContextWrapper wrapper) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(wrapper);
        // Migration path that runs only while SELECT_THEME is absent. The name chosen here is
        // stored below, so this branch runs at most once per preference file.
        if (!prefs.contains("SELECT_THEME")) {
            select_theme = "DEFAULT";
            if (!prefs.contains("IS_STANDARD_THEME")) {
                // With no theme preference of either kind, the presence of version_major picks
                // AZURE_BLUE and its absence picks DEFAULT.
                if (prefs.contains("version_major")) {
                    select_theme = "AZURE_BLUE";
                } else {
                    select_theme = "DEFAULT";
                }
            } else {
                // A stored IS_STANDARD_THEME maps true to DEFAULT and false to AZURE_BLUE. A
                // missing value cannot reach the default here because contains() was checked.
                if (prefs.getBoolean("IS_STANDARD_THEME", true)) {
                    select_theme = "DEFAULT";
                } else {
                    select_theme = "AZURE_BLUE";
                }
            }
            // commit() writes synchronously, so the migrated value is on disk before this method
            // returns.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SELECT_THEME", select_theme);
            editor.commit();
        } else {
            select_theme = prefs.getString("SELECT_THEME", "DEFAULT");
        }
        // Any theme name beginning with DEFAULT counts as standard, not only the exact string.
        isStandardTheme = select_theme.startsWith("DEFAULT");

        // The icon gets the same write-once default as the theme, with AZURE_BLUE as the default.
        if (!prefs.contains("SELECT_ICON")) {
            select_icon = "AZURE_BLUE";
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SELECT_ICON", select_icon);
            editor.commit();
        } else {
            select_icon = prefs.getString("SELECT_ICON", "AZURE_BLUE");
        }
    }

    /**
     * Gives the current local date as eight zero-padded digits, year then month then day. Because
     * the width is fixed, these codes sort in date order as plain strings.
     */
    public static String getTodayCode() {
        // A new formatter per call, because SimpleDateFormat keeps mutable state and this method
        // is static.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        return fmt.format(new Date());
    }

    /**
     * Maps a translation language code to a display name that keeps the regional variant, e.g.
     * en-GB and en-US get different names. Matching is exact and case-sensitive. A null code
     * throws. Any code not listed is returned unchanged.
     */
    public static String getTranslateLangName(Context context, String code) {

        String name = "";
        if (code.equals("auto")) {
            name = context.getString(R.string.detect_language);
        } else if (code.equals("af-ZA")) {
            name = context.getString(R.string.afrikaans);
        } else if (code.equals("ar-EG")) {
            name = context.getString(R.string.arabic);
        } else if (code.equals("ar-SA")) {
            name = context.getString(R.string.arabic_saudi_arabia);
        } else if (code.equals("bn")) {
            name = context.getString(R.string.bangla);
        } else if (code.equals("bs-Latn")) {
            name = context.getString(R.string.bosnian_latin);
        } else if (code.equals("bg-BG")) {
            name = context.getString(R.string.bulgarian);
        } else if (code.equals("ca-ES")) {
            name = context.getString(R.string.catalan);
        } else if (code.equals("zh-HK")) {
            name = context.getString(R.string.chinese_traditional_cantonese);
        } else if (code.equals("zh-TW")) {
            name = context.getString(R.string.chinese_taiwan);
        } else if (code.equals("zh-CN")) {
            name = context.getString(R.string.chinese_mandarin);
        } else if (code.equals("zh-yue")) {
            name = context.getString(R.string.chinese_cantonese);
        } else if (code.equals("hr-HR")) {
            name = context.getString(R.string.croatian);
        } else if (code.equals("cs-CZ")) {
            name = context.getString(R.string.czech);
        } else if (code.equals("da-DK")) {
            name = context.getString(R.string.danish);
        } else if (code.equals("nl-BE")) {
            name = context.getString(R.string.dutch_belgium);
        } else if (code.equals("nl-NL")) {
            name = context.getString(R.string.dutch_netherlands);
        } else if (code.equals("en-AU")) {
            name = context.getString(R.string.english_australia);
        } else if (code.equals("en-CA")) {
            name = context.getString(R.string.english_canada);
        } else if (code.equals("en-GB")) {
            name = context.getString(R.string.english_great_british);
        } else if (code.equals("en-IN")) {
            name = context.getString(R.string.english_india);
        } else if (code.equals("en-ZA")) {
            name = context.getString(R.string.english_south_africa);
        } else if (code.equals("en-IE")) {
            name = context.getString(R.string.english_ireland);
        } else if (code.equals("en-US")) {
            name = context.getString(R.string.english_united_status);
        } else if (code.equals("et-EE")) {
            name = context.getString(R.string.estonian);
        } else if (code.equals("fj-FJ")) {
            name = context.getString(R.string.fijian);
        } else if (code.equals("fil-PH")) {
            name = context.getString(R.string.filipino);
        } else if (code.equals("fi-FI")) {
            name = context.getString(R.string.finnish);
        } else if (code.equals("fr-CA")) {
            name = context.getString(R.string.french_canada);
        } else if (code.equals("fr-FR")) {
            name = context.getString(R.string.french);
        } else if (code.equals("de-DE")) {
            name = context.getString(R.string.german);
        } else if (code.equals("el-GR")) {
            name = context.getString(R.string.greek);
        } else if (code.equals("ht")) {
            name = context.getString(R.string.haitian_creole);
        } else if (code.equals("he-IL")) {
            name = context.getString(R.string.hebrew);
        } else if (code.equals("hi-IN")) {
            name = context.getString(R.string.hindi);
        } else if (code.equals("mww")) {
            name = context.getString(R.string.hmong_daw);
        } else if (code.equals("hu-HU")) {
            name = context.getString(R.string.hungarian);
        } else if (code.equals("id-ID")) {
            name = context.getString(R.string.indonesian);
        } else if (code.equals("it-IT")) {
            name = context.getString(R.string.italian);
        } else if (code.equals("ja-JP")) {
            name = context.getString(R.string.japanese);
        } else if (code.equals("ko-KR")) {
            name = context.getString(R.string.korean);
        } else if (code.equals("lv-LV")) {
            name = context.getString(R.string.latvian);
        } else if (code.equals("lt-LT")) {
            name = context.getString(R.string.lithuanian);
        } else if (code.equals("mg-MG")) {
            name = context.getString(R.string.malagasy);
        } else if (code.equals("ms-MY")) {
            name = context.getString(R.string.malay);
        } else if (code.equals("mt-MT")) {
            name = context.getString(R.string.maltese);
        } else if (code.equals("nb-NO")) {
            name = context.getString(R.string.norwegian_bokmal);
        } else if (code.equals("fa-IR")) {
            name = context.getString(R.string.persian);
        } else if (code.equals("pl-PL")) {
            name = context.getString(R.string.polish);
        } else if (code.equals("pt-BR")) {
            name = context.getString(R.string.portuguese_brazil);
        } else if (code.equals("pt-PT")) {
            name = context.getString(R.string.portuguese_portugal);
        } else if (code.equals("otq")) {
            name = context.getString(R.string.queretaro_otomi);
        } else if (code.equals("ro-RO")) {
            name = context.getString(R.string.romanian);
        } else if (code.equals("ru-RU")) {
            name = context.getString(R.string.russian);
        } else if (code.equals("sm")) {
            name = context.getString(R.string.samoan);
        } else if (code.equals("sr-Cyrl")) {
            name = context.getString(R.string.serbian_cyrillic);
        } else if (code.equals("sr-Latn")) {
            name = context.getString(R.string.serbian_latin);
        } else if (code.equals("sk-SK")) {
            name = context.getString(R.string.slovak);
        } else if (code.equals("sl-SI")) {
            name = context.getString(R.string.slovenian);
        } else if (code.equals("es-MX")) {
            name = context.getString(R.string.spanish_mexico);
        } else if (code.equals("es-ES")) {
            name = context.getString(R.string.spanish_spain);
        } else if (code.equals("se-KE")) {
            name = context.getString(R.string.swahili);
        } else if (code.equals("sv-SE")) {
            name = context.getString(R.string.swedish);
        } else if (code.equals("ty")) {
            name = context.getString(R.string.tahitian);
        } else if (code.equals("th-TH")) {
            name = context.getString(R.string.thai);
        } else if (code.equals("to-TO")) {
            name = context.getString(R.string.tongan);
        } else if (code.equals("tr-TR")) {
            name = context.getString(R.string.turkish);
        } else if (code.equals("uk-UA")) {
            name = context.getString(R.string.ukrainian);
        } else if (code.equals("ur-PK")) {
            name = context.getString(R.string.urdu);
        } else if (code.equals("vi-VN")) {
            name = context.getString(R.string.vietnamese);
        } else if (code.equals("cy-GB")) {
            name = context.getString(R.string.welsh);
        } else if (code.equals("yua")) {
            name = context.getString(R.string.yucatec_maya);
        } else {
            // Unknown codes, including empty ones, are shown as the raw code, so a new code still
            // displays without a string resource.
            name = code;
        }
        return name;
    }

    /**
     * Same codes as getTranslateLangName, but most regional variants collapse to one language
     * name: every en-* code gives english, fr-CA and fr-FR give french, and zh-HK and zh-TW share
     * traditional_chinese. es-MX and es-ES stay distinct. A code added to one method and not the
     * other shows up as a raw code in the other.
     */
    public static String getTranslateLangName2(Context context, String code) {

        String name = "";
        if (code.equals("auto")) {
            name = context.getString(R.string.detect_language);
        } else if (code.equals("af-ZA")) {
            name = context.getString(R.string.afrikaans);
        } else if (code.equals("ar-EG")) {
            name = context.getString(R.string.arabic);
        } else if (code.equals("ar-SA")) {
            name = context.getString(R.string.arabic);
        } else if (code.equals("bn")) {
            name = context.getString(R.string.bangla);
        } else if (code.equals("bs-Latn")) {
            name = context.getString(R.string.bosnian_latin);
        } else if (code.equals("bg-BG")) {
            name = context.getString(R.string.bulgarian);
        } else if (code.equals("ca-ES")) {
            name = context.getString(R.string.catalan);
        } else if (code.equals("zh-HK")) {
            // Cantonese zh-HK collapses with zh-TW to traditional_chinese, while zh-yue keeps its
            // own cantonese name.
            name = context.getString(R.string.traditional_chinese);
        } else if (code.equals("zh-TW")) {
            name = context.getString(R.string.traditional_chinese);
        } else if (code.equals("zh-CN")) {
            name = context.getString(R.string.simplified_chinese);
        } else if (code.equals("zh-yue")) {
            name = context.getString(R.string.cantonese);
        } else if (code.equals("hr-HR")) {
            name = context.getString(R.string.croatian);
        } else if (code.equals("cs-CZ")) {
            name = context.getString(R.string.czech);
        } else if (code.equals("da-DK")) {
            name = context.getString(R.string.danish);
        } else if (code.equals("nl-BE")) {
            name = context.getString(R.string.dutch);
        } else if (code.equals("nl-NL")) {
            name = context.getString(R.string.dutch);
        } else if (code.equals("en-AU")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-CA")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-GB")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-IN")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-ZA")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-IE")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-US")) {
            name = context.getString(R.string.english);
        } else if (code.equals("et-EE")) {
            name = context.getString(R.string.estonian);
        } else if (code.equals("fj-FJ")) {
            name = context.getString(R.string.fijian);
        } else if (code.equals("fil-PH")) {
            name = context.getString(R.string.filipino);
        } else if (code.equals("fi-FI")) {
            name = context.getString(R.string.finnish);
        } else if (code.equals("fr-CA")) {
            name = context.getString(R.string.french);
        } else if (code.equals("fr-FR")) {
            name = context.getString(R.string.french);
        } else if (code.equals("de-DE")) {
            name = context.getString(R.string.german);
        } else if (code.equals("el-GR")) {
            name = context.getString(R.string.greek);
        } else if (code.equals("ht")) {
            name = context.getString(R.string.haitian_creole);
        } else if (code.equals("he-IL")) {
            name = context.getString(R.string.hebrew);
        } else if (code.equals("hi-IN")) {
            name = context.getString(R.string.hindi);
        } else if (code.equals("mww")) {
            name = context.getString(R.string.hmong_daw);
        } else if (code.equals("hu-HU")) {
            name = context.getString(R.string.hungarian);
        } else if (code.equals("id-ID")) {
            name = context.getString(R.string.indonesian);
        } else if (code.equals("it-IT")) {
            name = context.getString(R.string.italian);
        } else if (code.equals("ja-JP")) {
            name = context.getString(R.string.japanese);
        } else if (code.equals("ko-KR")) {
            name = context.getString(R.string.korean);
        } else if (code.equals("lv-LV")) {
            name = context.getString(R.string.latvian);
        } else if (code.equals("lt-LT")) {
            name = context.getString(R.string.lithuanian);
        } else if (code.equals("mg-MG")) {
            name = context.getString(R.string.malagasy);
        } else if (code.equals("ms-MY")) {
            name = context.getString(R.string.malay);
        } else if (code.equals("mt-MT")) {
            name = context.getString(R.string.maltese);
        } else if (code.equals("nb-NO")) {
            name = context.getString(R.string.norwegian_bokmal);
        } else if (code.equals("fa-IR")) {
            name = context.getString(R.string.persian);
        } else if (code.equals("pl-PL")) {
            name = context.getString(R.string.polish);
        } else if (code.equals("pt-BR")) {
            name = context.getString(R.string.portuguese);
        } else if (code.equals("pt-PT")) {
            name = context.getString(R.string.portuguese);
        } else if (code.equals("otq")) {
            name = context.getString(R.string.queretaro_otomi);
        } else if (code.equals("ro-RO")) {
            name = context.getString(R.string.romanian);
        } else if (code.equals("ru-RU")) {
            name = context.getString(R.string.russian);
        } else if (code.equals("sm")) {
            name = context.getString(R.string.samoan);
        } else if (code.equals("sr-Cyrl")) {
            name = context.getString(R.string.serbian_cyrillic);
        } else if (code.equals("sr-Latn")) {
            name = context.getString(R.string.serbian_latin);
        } else if (code.equals("sk-SK")) {
            name = context.getString(R.string.slovak);
        } else if (code.equals("sl-SI")) {
            name = context.getString(R.string.slovenian);
        } else if (code.equals("es-MX")) {
            name = context.getString(R.string.spanish_mexico);
        } else if (code.equals("es-ES")) {
            name = context.getString(R.string.spanish_spain);
        } else if (code.equals("se-KE")) {
            name = context.getString(R.string.swahili);
        } else if (code.equals("sv-SE")) {
            name = context.getString(R.string.swedish);
        } else if (code.equals("ty")) {
            name = context.getString(R.string.tahitian);
        } else if (code.equals("th-TH")) {
            name = context.getString(R.string.thai);
        } else if (code.equals("to-TO")) {
            name = context.getString(R.string.tongan);
        } else if (code.equals("tr-TR")) {
            name = context.getString(R.string.turkish);
        } else if (code.equals("uk-UA")) {
            name = context.getString(R.string.ukrainian);
        } else if (code.equals("ur-PK")) {
            name = context.getString(R.string.urdu);
        } else if (code.equals("vi-VN")) {
            name = context.getString(R.string.vietnamese);
        } else if (code.equals("cy-GB")) {
            name = context.getString(R.string.welsh);
        } else if (code.equals("yua")) {
            name = context.getString(R.string.yucatec_maya);
        } else {
            name = code;
        }
        return name;
    }

    /**
     * The stored source language, or en-US when none has been saved.
     */
    public static String getTranslateSourceLang(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getString("TRANSLATE_SOURCE_LANG", "en-US");
    }

    /**
     * Reads the saved source language list, stored as codes joined with '|'. Always returns a new
     * mutable list, never null.
     */
    public static ArrayList<String> getTranslateSourceList(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String sourceStr = sharedPref.getString("TRANSLATE_SELECT_SOURCE_LANG_LIST", "");
        if (sourceStr.contains("|")) {
            // The '|' is escaped because split() takes a regex and a bare '|' would match the
            // empty string. split() keeps leading and inner empty entries but drops trailing ones.
            // For example, "a||b" gives [a, "", b], "|a" gives ["", a], and "a|" gives [a].
            ArrayList<String> sourceArr = new ArrayList<>(Arrays.asList(sourceStr.split("\\|")));
            int offset = 0;
            for (String s : sourceArr) {
                try {
                    sourceArr.set(offset, s);
                } catch (Exception e) {
                }

                offset += 1;
            }
            return sourceArr;
        } else {
            // With no separator, a non-empty string is one code and becomes a one-element list.
            if (sourceStr.length() > 0) {
                try {
                    return new ArrayList<String>(Arrays.asList(sourceStr));
                } catch (Exception e) {
                    return new ArrayList<String>(Arrays.asList(sourceStr));
                }
            }
        }
        // An empty or missing preference gives an empty list.
        return new ArrayList<>();
    }

    /**
     * The stored target language, or a default derived from LangConfig.current_dict when none has
     * been saved.
     */
    public static String getTranslateTargetLang(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default argument is computed on every call, even when a value is stored.
        return sharedPref.getString("TRANSLATE_TARGET_LANG", LangConfig.getCacheLang2(LangConfig.current_dict));
    }

    /**
     * Same rules as getTranslateSourceList, applied to the saved target language list.
     */
    public static ArrayList<String> getTranslateTargetList(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String targetStr = sharedPref.getString("TRANSLATE_SELECT_TARGET_LANG_LIST", "");
        // As with the source list: split on an escaped '|', trailing empty entries dropped, a lone
        // code gives one element, and an empty preference gives an empty list.
        if (targetStr.contains("|")) {
            ArrayList<String> targetArr = new ArrayList<>(Arrays.asList(targetStr.split("\\|")));
            int offset = 0;
            for (String s : targetArr) {
                try {
                    targetArr.set(offset, s);
                } catch (Exception e) {
                }

                offset += 1;
            }
            return targetArr;
        } else {
            if (targetStr.length() > 0) {
                try {
                    return new ArrayList<String>(Arrays.asList(targetStr));
                } catch (Exception e) {
                    return new ArrayList<String>(Arrays.asList(targetStr));
                }
            }
        }
        return new ArrayList<>();
    }

}
