/*
 * Keeps per-dictionary search history, bookmark groups and notes in one SQLite table,
 * uni_bookmark. Each row is named dictionary + "_" + group, and its data column holds a "|"-joined
 * list of Base64 tokens. Each token is Base64 of URL-encoded fields joined by "|", so the outer
 * separator never appears inside a token. A token with a positive id stands for a dictionary entry
 * looked up through SharedClass.dbConnect; one with id 0 or below carries the word text itself.
 * Writers read the row, rebuild the whole string with the new token in front and matching old
 * tokens removed, then update the row or insert it when none exists. A SharedPreferences string
 * per dictionary caches definitions for word entries; open() must run first, since it alone sets
 * the database handle.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static com.ixnevex.bravolang.englishchinesecdictionary.LangConfig.current_dict;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Most methods share one pattern: read the single row for a group name, split its data on "|",
 * rebuild the string, and write it back. When an exception message contains "no such table", they
 * run UNI_CREATE_TABLE so the next call finds the table.
 */
public final class HistoryDBHelper extends SQLiteOpenHelper {
    /**
     * One row per dictionary and group: group_name is the dictionary name, an underscore and the
     * group name, such as "eng-chi-dict_favorite_dnbDHkhnMUABwrfR", and data is the "|"-joined
     * token list. Only _id is a key, so nothing in the schema keeps group names unique; the
     * methods here read only the first row the cursor returns for a name.
     */
    final String UNI_CREATE_TABLE = "create table uni_bookmark (_id INTEGER PRIMARY KEY, group_name TEXT, data TEXT);";
    /**
     * Needed for the default SharedPreferences that hold the definition cache, for SharedClass
     * group list lookups and for tracker events.
     */
    private final Context mContext;
    /**
     * Assigned only in open(). Until then it is null, and calls on it throw inside the methods'
     * try blocks.
     */
    private SQLiteDatabase db;

    public HistoryDBHelper(Context context) {
        // Database file search_history.db at schema version 6. Opening a file written at a lower
        // version makes SQLiteOpenHelper call onUpgrade with that version, which has branches for
        // 5, for 4 and for anything else.
        super(context, "search_history.db", null, 6);
        this.mContext = context;
    }

    // Entries are Base64 of URL-encoded "id|word|" for dictionary entries, "id|word|definition" otherwise
    public static String encodeData(String word, int number, String def) {
        // Both branches URL-encode each field before joining with "|", so a "|" inside a word or
        // definition becomes %7C and cannot split the token. Flag 0 is Base64.DEFAULT, which wraps
        // long output, hence the newline removal. Example: encodeData("", 42, "") encodes "42||",
        // while encodeData("cat", 0, "a pet") encodes "0|cat|a+pet", because URLEncoder turns the
        // space into "+". For a positive number the def argument is ignored.
        try {
            return Base64.encodeToString((number > 0 ? URLEncoder.encode("" + (number), "UTF-8") + "|" + URLEncoder.encode(word, "UTF-8") + "|" : URLEncoder.encode("" + number, "UTF-8") + "|" + URLEncoder.encode(word, "UTF-8") + "|" + URLEncoder.encode(def, "UTF-8")).getBytes("UTF-8"), 0).replace("\n", "");
        } catch (Exception e) {
            // An encoding failure yields the empty string; the migration and batch loops test for
            // length zero and leave such a token out.
            return "";
        }
    }

    // Note entries are Base64 of URL-encoded "id|word|notes|date"
    public static String encodeData(int number, String word, String notes, long date) {
        try {
            // The date is written in decimal, so encodeData(7, "", "see p. 3", 12345L) gives
            // "7||see+p.+3|12345" before Base64. Readers split the decoded text on "|" and take
            // the notes from field 2 and the date from field 3.
            return Base64.encodeToString((URLEncoder.encode("" + number, "UTF-8") + "|" + URLEncoder.encode(word, "UTF-8") + "|"
                    + URLEncoder.encode(notes, "UTF-8") + "|" + URLEncoder.encode("" + date, "UTF-8")).getBytes("UTF-8"), 0)
                    .replace("\n", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A fresh install gets only the unified table; the older bookmark and history tables that
     * onUpgrade reads are not created here.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL(UNI_CREATE_TABLE);
    }

    /**
     * The unified table is created first for every old version, and the matching branch then fills
     * it from the old tables. The cache preference step at the end runs after every branch.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Context context = mContext;
        // Read before the branches, since the version-5 branch and the final step both move
        // preference values under keys suffixed with the dictionary name.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String sql = UNI_CREATE_TABLE;
        database.execSQL(sql);
        // Version 5 already kept named groups. Each group listed by
        // SharedClass.getBookmarkGroupOld is copied into its own eng-chi-dict_ row: the history
        // group is read from the old history table, every other group from the old bookmark table.
        if (oldVersion == 5) {
            try {
                ArrayList<String> bookmarkGroups = SharedClass.getBookmarkGroupOld(context);
                for (String strGroup : bookmarkGroups) {
                    try {
                        if (strGroup.equals("history_olxnRqRzMEFBCrZE")) {

                            // The query skips rows with a null searchedText. textOrder DESC puts
                            // the newest search first, which matches the front-first order that
                            // the insert methods of this class keep.
                            Cursor cursor = database.rawQuery("SELECT * FROM history WHERE searchedText IS NOT NULL ORDER BY textOrder DESC", null);
                            // seenList keeps only the first, newest occurrence of each id and text
                            // pair; for example rows (12,"cat"), (12,"cat"), (0,"dog") give two
                            // tokens.
                            ArrayList<String> seenList = new ArrayList<String>();
                            String mergedData = "";
                            if (cursor.getCount() > 0) {
                                if (cursor.moveToFirst()) {
                                    do {
                                        int stringId = cursor.getInt(cursor.getColumnIndex("stringId"));
                                        String searchedText = cursor.getString(cursor.getColumnIndex("searchedText"));
                                        if (!seenList.contains(stringId + "|" + searchedText)) {
                                            seenList.add(stringId + "|" + searchedText);
                                            String encoded = "";
                                            // A positive id keeps only the id, encoded as "id||",
                                            // the form that b_deleteAll(int) and b_isExistAll(int)
                                            // search for. Free-text rows keep a definition, taken
                                            // from the legacy cache or else from the row's own def
                                            // column.
                                            if (stringId > 0) {
                                                encoded = encodeData("", stringId, "");
                                            } else {
                                                String cachedDef = getCacheOld(searchedText);
                                                if (cachedDef.length() == 0) {
                                                    cachedDef = cursor
                                                            .getString(cursor.getColumnIndex("def"));
                                                }
                                                encoded = encodeData(searchedText, 0, cachedDef);
                                            }
                                            if (encoded.length() > 0) {
                                                // The separator goes only between tokens, so the
                                                // first token has no leading "|".
                                                if (mergedData.length() > 0) {
                                                    mergedData = mergedData + "|";
                                                }
                                                mergedData = mergedData + encoded;

                                            }
                                        }
                                    } while (cursor.moveToNext());
                                }
                                seenList.clear();
                            }
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                            // A group with no usable rows writes no row; later reads treat the
                            // missing row as an empty list.
                            if (mergedData.length() > 0) {
                                database
                                        .execSQL("insert into uni_bookmark (group_name, data) values ('eng-chi-dict_"
                                                + "history_olxnRqRzMEFBCrZE" + "', '" + mergedData + "')");
                            }
                        } else if (strGroup.equals("favorite_dnbDHkhnMUABwrfR")) {

                            // Rows of the old bookmark table with an empty group_name become the
                            // favorites row.
                            Cursor cursor = database.rawQuery("SELECT * FROM bookmark where group_name='' ORDER BY textOrder DESC", null);
                            ArrayList<String> seenList = new ArrayList<String>();
                            String mergedData = "";
                            if (cursor.getCount() > 0) {
                                if (cursor.moveToFirst()) {
                                    do {
                                        int stringId = cursor.getInt(cursor.getColumnIndex("stringId"));
                                        String word = cursor.getString(cursor.getColumnIndex("word"));
                                        cursor.getString(cursor.getColumnIndex("def"));
                                        if (!seenList.contains(stringId + "|" + word)) {
                                            seenList.add(stringId + "|" + word);
                                            String encoded = "";
                                            if (stringId > 0) {
                                                encoded = encodeData("", stringId, "");
                                            } else {
                                                String cachedDef = getCacheOld(word);
                                                if (cachedDef.length() == 0) {
                                                    cachedDef = cursor
                                                            .getString(cursor.getColumnIndex("def"));
                                                }
                                                encoded = encodeData(word, 0, cachedDef);
                                            }
                                            if (encoded.length() > 0) {
                                                if (mergedData.length() > 0) {
                                                    mergedData = mergedData + "|";
                                                }
                                                mergedData = mergedData + encoded;

                                            }
                                        }
                                    } while (cursor.moveToNext());
                                }
                                seenList.clear();
                            }
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                            if (mergedData.length() > 0) {
                                database
                                        .execSQL("insert into uni_bookmark (group_name, data) values ('eng-chi-dict_"
                                                + "favorite_dnbDHkhnMUABwrfR" + "', '" + mergedData + "')");
                            }
                        } else {

                            // Any other group name is bound as a query argument to select its old
                            // rows, and the new row is named eng-chi-dict_ plus the same group
                            // name.
                            Cursor cursor = database.rawQuery("SELECT * FROM bookmark where group_name=? ORDER BY textOrder DESC", new String[]{strGroup});
                            ArrayList<String> seenList = new ArrayList<String>();
                            String mergedData = "";
                            if (cursor.getCount() > 0) {
                                if (cursor.moveToFirst()) {
                                    do {
                                        int stringId = cursor.getInt(cursor.getColumnIndex("stringId"));
                                        String word = cursor.getString(cursor.getColumnIndex("word"));
                                        cursor.getString(cursor.getColumnIndex("def"));
                                        if (!seenList.contains(stringId + "|" + word)) {
                                            seenList.add(stringId + "|" + word);
                                            String encoded = "";
                                            if (stringId > 0) {
                                                encoded = encodeData("", stringId, "");
                                            } else {
                                                String cachedDef = getCacheOld(word);
                                                if (cachedDef.length() == 0) {
                                                    cachedDef = cursor
                                                            .getString(cursor.getColumnIndex("def"));
                                                }
                                                encoded = encodeData(word, 0, cachedDef);
                                            }
                                            if (encoded.length() > 0) {
                                                if (mergedData.length() > 0) {
                                                    mergedData = mergedData + "|";
                                                }
                                                mergedData = mergedData + encoded;

                                            }
                                        }
                                    } while (cursor.moveToNext());
                                }

                                seenList.clear();
                            }
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                            if (mergedData.length() > 0) {
                                database.execSQL("insert into uni_bookmark (group_name, data) values (?, ?)",
                                        new Object[]{"eng-chi-dict_" + strGroup, mergedData});
                            }
                        }
                    } catch (Exception e) {
                        // A failure in one group is caught here, so the loop goes on with the next
                        // group; only a missing table triggers running the create statement held
                        // in sql.
                        if (e.getMessage().toString().contains("no such table")) {
                            database.execSQL(sql);
                        }
                    }
                }
            } catch (Exception e) {
                // Failures outside a single group, such as reading the old group list, are only
                // logged.
                SharedClass.appendLog(e);
            }
            // Both old tables are emptied once all groups are copied, leaving the copies in
            // uni_bookmark as the only data.
            database.execSQL("DELETE FROM bookmark");
            database.execSQL("DELETE FROM history");
            // The group list moves from BOOKMARK_GROUP to BOOKMARK_GROUP_eng-chi-dict. The old key
            // stays but is set to "", and commit() writes both values before the method goes on.
            if (sharedPreferences.contains("BOOKMARK_GROUP")) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("BOOKMARK_GROUP_eng-chi-dict",
                        sharedPreferences.getString("BOOKMARK_GROUP", ""));
                editor.putString("BOOKMARK_GROUP", "");
                editor.commit();
            }
        } else if (oldVersion == 4) {
            // Version 4 had no named groups. Every bookmark row becomes part of one favorites list
            // holding ids only, and history rows become the history list.
            try {
                Cursor cursor = database.rawQuery("SELECT * FROM bookmark ORDER BY textOrder DESC", null);
                // idList keeps first-seen order, so with textOrder DESC the newest bookmark comes
                // first. contains() compares Integer values, so a repeated id is added once.
                ArrayList<Integer> idList = new ArrayList<Integer>();
                String mergedData = "";
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            int stringId = cursor.getInt(cursor.getColumnIndex("stringId"));
                            if (!idList.contains(stringId)) {
                                idList.add(stringId);
                            }
                        } while (cursor.moveToNext());
                    }
                    // The old bookmark rows are deleted as soon as the ids are in memory, before
                    // the new row is written.
                    database.execSQL("DELETE FROM bookmark");
                    for (int n = 0; n < idList.size(); n++) {
                        int id = idList.get(n);
                        String encoded = "";
                        // Ids of 0 or below produce no token and are dropped, since this branch
                        // reads the old bookmarks by id only.
                        if (id > 0) {
                            encoded = encodeData("", id, "");
                        }
                        if (encoded.length() > 0) {
                            if (mergedData.length() > 0) {
                                mergedData = mergedData + "|";
                            }
                            mergedData = mergedData + encoded;

                        }
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (mergedData.length() > 0) {
                    database.execSQL("insert into uni_bookmark (group_name, data) values ('eng-chi-dict_" + "favorite_dnbDHkhnMUABwrfR" + "', '" + mergedData + "')");
                }
                idList.clear();
            } catch (Exception e) {
                if (e.getMessage().toString().contains("no such table")) {
                    database.execSQL(sql);
                }
            }

            // History migration runs in its own try block, so a failure in the bookmark part does
            // not stop it.
            try {
                Cursor cursor = database.rawQuery("SELECT * FROM history WHERE searchedText IS NOT NULL ORDER BY textOrder DESC", null);
                ArrayList<String> seenList = new ArrayList<String>();
                String mergedData = "";
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            int stringId = cursor.getInt(cursor.getColumnIndex("stringId"));
                            String searchedText = cursor.getString(cursor.getColumnIndex("searchedText"));
                            if (!seenList.contains(stringId + "|" + searchedText)) {
                                seenList.add(stringId + "|" + searchedText);
                                String encoded = "";
                                // Unlike version 5, an id entry here keeps its search text, so the
                                // token is "id|text|". b_deleteAll(int) and b_isExistAll(int) look
                                // for "id||" and do not match it, while the word-based methods do.
                                if (stringId > 0) {
                                    encoded = encodeData(searchedText, stringId, "");
                                } else {
                                    String cachedDef = getCacheOld(searchedText);
                                    if (cachedDef.length() == 0) {
                                        cachedDef = cursor
                                                .getString(cursor.getColumnIndex("def"));
                                    }
                                    encoded = encodeData(searchedText, 0, cachedDef);
                                }
                                if (encoded.length() > 0) {
                                    if (mergedData.length() > 0) {
                                        mergedData = mergedData + "|";
                                    }
                                    mergedData = mergedData + encoded;

                                }
                            }
                        } while (cursor.moveToNext());
                    }
                    // The history table is emptied only when it had rows, since the DELETE sits
                    // inside the non-empty branch.
                    database.execSQL("DELETE FROM history");

                    seenList.clear();
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (mergedData.length() > 0) {
                    database.execSQL("insert into uni_bookmark (group_name, data) values ('eng-chi-dict_" + "history_olxnRqRzMEFBCrZE" + "', '" + mergedData + "')");
                }
            } catch (Exception e) {
                if (e.getMessage().toString().contains("no such table")) {
                    database.execSQL(sql);
                }
            }
        } else {
            // Any other old version: each old bookmark id is passed to
            // EngChiDBHelper.migrateOldFavorite, which returns the id to store, or "" to drop the
            // entry. This needs SharedClass.dbConnect to be an open EngChiDBHelper. Otherwise no
            // id is collected, yet the bookmark rows are still deleted.
            ArrayList<Integer> idList;
            int n;
            int id;
            String mergedData;
            try {
                Cursor cursor = database.rawQuery("SELECT * FROM bookmark ORDER BY textOrder DESC", null);
                idList = new ArrayList<Integer>();
                mergedData = "";
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            int stringId = cursor.getInt(cursor
                                    .getColumnIndex("stringId"));
                            if (SharedClass.dbConnect != null
                                    && SharedClass.dbConnect.isOpen()
                                    && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                EngChiDBHelper engChiHelper = (EngChiDBHelper) SharedClass.dbConnect;
                                String migrateResult = engChiHelper.migrateOldFavorite("" + stringId);
                                // Integer.parseInt throws on a result that is not a number, which
                                // ends this whole migration in the catch block below.
                                if (!migrateResult.equals("")
                                        && !idList.contains(Integer.parseInt(migrateResult))) {
                                    idList.add(Integer.parseInt(migrateResult));
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                    database.execSQL("DELETE FROM bookmark");
                    // The ids are walked backwards, so the newest bookmark, first by textOrder
                    // DESC, ends last in the stored list. With ids [30, 20, 10] collected, the
                    // tokens are written in the order 10, 20, 30.
                    for (n = idList.size() - 1; n >= 0; n--) {
                        id = idList.get(n);
                        String encoded = "";
                        if (id > 0) {
                            encoded = encodeData("", id, "");
                        }
                        if (encoded.length() > 0) {
                            if (mergedData.length() > 0) {
                                mergedData = mergedData + "|";
                            }
                            mergedData = mergedData + encoded;

                        }
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (mergedData.length() > 0) {
                    database.execSQL("insert into uni_bookmark (group_name, data) values ('eng-chi-dict_" + "favorite_dnbDHkhnMUABwrfR" + "', '" + mergedData + "')");
                }
                // Two tracker events report the number of migrated ids, once as the label and once
                // as the value tied to SharedClass.last_version.
                SharedClass.sendTrackerEvent(mContext, "App info migration", "Amount of migrated favorite items", "" + idList.size(), 1L);
                SharedClass.sendTrackerEvent(mContext, "App info migration", "Migrate favorite items for app version", SharedClass.last_version + "", idList.size());
                idList.clear();
            } catch (Exception e) {
                if (e.getMessage().toString().contains("no such table")) {
                    database.execSQL(sql);
                }
                // On failure the version event is sent with the value -1 instead of a count.
                String lastVersion = SharedClass.last_version + "";
                SharedClass.sendTrackerEvent(mContext, "App info migration", "Migrate favorite items for app version", lastVersion, -1L);
            }

        }

        // Runs after every branch. The old cache string moves to online_cache_data_eng-chi-dict,
        // which addCache and getCache use when current_dict is eng-chi-dict, and the old key, read
        // by getCacheOld, is left as an empty string.
        if (sharedPreferences.contains("online_cache_data")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("online_cache_data_eng-chi-dict",
                    sharedPreferences.getString("online_cache_data", ""));
            editor.putString("online_cache_data", "");
            editor.commit();
        }
    }

    /**
     * Adds a definition to the current dictionary's cache string, newest first. The new entry goes
     * in front, an older entry for the same word is left out, and an entry with the same word and
     * definition that is still fresh makes the call end without writing. Blank words are ignored.
     * Any failure, including a malformed stored entry, is logged and leaves the preference
     * unchanged.
     */
    public final void addCache(String word, String def) {
        String otherEntries = "";
        try {
            if (word.trim().length() > 0) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                String cacheString = sharedPreferences.getString("online_cache_data_" + current_dict, "");
                // Cache entries are Base64 of URL-encoded "word|definition|dayCode"
                String finalCache = Base64.encodeToString((URLEncoder.encode(word, "UTF-8") + "|" + URLEncoder.encode(def, "UTF-8") + "|" + SharedClass.getTodayCode()).getBytes("UTF-8"), 0).replace("\r\n", "").replace("\n", "");
                // foundFlag becomes 1 only when an equal, fresh entry exists; in that case nothing
                // is written.
                int foundFlag = 0;
                if (cacheString.length() > 0) {
                    String[] entries = cacheString.split("\\|");
                    for (int m = 0; m < entries.length; m++) {
                        String[] cacheArr = new String(Base64.decode(entries[m].getBytes("UTF-8"), 0), "UTF8").split("\\|");
                        if (URLDecoder.decode(cacheArr[0], "UTF-8").equals(word)) {
                            if (URLDecoder.decode(cacheArr[1], "UTF-8").equals(def)) {
                                long cachedDay = Long.parseLong(cacheArr[2]);
                                // Freshness needs the stored code to be no older than
                                // SharedClass.cacheDate, and the gap to today, divided by 86400,
                                // to be within SharedClass.cacheLifeTime. A code of 1000000 with
                                // today at 1259200 gives 259200 / 86400 = 3, which is fresh when
                                // cacheLifeTime is 3 or more. A stale entry or a different
                                // definition for the same word is not copied, so the new entry
                                // replaces it.
                                if (cachedDay >= Long.parseLong(SharedClass.cacheDate)
                                        && (Long.parseLong(SharedClass.getTodayCode()) - cachedDay) / 86400L <= SharedClass.cacheLifeTime) {
                                    // same entry is still fresh, nothing to store
                                    foundFlag = 1;
                                    break;
                                }
                            }
                        } else if (m < 19999) {
                            if (otherEntries.length() > 0) {
                                otherEntries = otherEntries + "|";
                            }
                            otherEntries = otherEntries + entries[m];
                        }
                    }
                    // When no other entry survives, this leaves a trailing "|". String.split drops
                    // trailing empty strings, so readers see one entry.
                    finalCache = finalCache + "|" + otherEntries;
                }
                if (foundFlag == 0) {
                    sharedPreferences.edit();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("online_cache_data_" + current_dict, finalCache);
                    editor.commit();
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Deletes the current dictionary's favorites row with every entry in it; the group name is
     * bound, and a missing row deletes nothing.
     */
    public final void b_clear() {
        try {
            if (db.isOpen()) {
                String deleteSql = "delete from uni_bookmark where group_name=?";
                SQLiteStatement statement = db.compileStatement(deleteSql);
                String groupName = current_dict + "_" + "favorite_dnbDHkhnMUABwrfR";
                statement.bindString(1, groupName);
                statement.execute();
            }
        } catch (Exception e) {
            String err = e.getMessage().toString();
            // Only a "no such table" error is handled, by creating the table, and only while the
            // database is open; other errors are dropped.
            if ((err.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Deletes the whole row of the named group of current_dict. The group is then empty for every
     * query until a writer inserts the row again.
     */
    public final void b_clear(String group) {
        try {
            if (db.isOpen()) {
                SQLiteStatement statement = db.compileStatement("delete  from uni_bookmark where group_name=?");
                statement.bindString(1, current_dict + "_" + group);
                statement.execute();
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Removes one dictionary id from every group of the current dictionary except history and
     * notes. Only rows that contain the id are rewritten.
     */
    public final void b_deleteAll(int number) {
        try {
            if (db.isOpen()) {
                String searchedText = "";
                // The token is built with an empty word, so it matches only id entries stored as
                // "id||". An id entry that also carries text has a different token and is not
                // found by this search.
                String tempStr = encodeData(searchedText, number, "");
                Cursor cursor = db.rawQuery("select * from uni_bookmark ", new String[0]);
                if (cursor.moveToFirst()) {
                    do {
                        String groupName = cursor.getString(cursor.getColumnIndex("group_name"));
                        // History and notes rows are skipped, so their entries for this id remain.
                        if ((groupName.equals(current_dict + "_" + "history_olxnRqRzMEFBCrZE"))
                                || (groupName.equals(current_dict + "_" + "notes_SIYkjzAXNksUevvd"))) {
                            continue;
                        }
                        // group_name begins with the dictionary name, so this test keeps the loop
                        // to rows of current_dict.
                        if (!groupName.startsWith(current_dict)) {
                            continue;
                        }
                        String groupString = cursor.getString(cursor.getColumnIndex("data"));
                        // Wrapping both sides in "|" makes the test match whole tokens only, at
                        // any position in the list.
                        if (("|" + groupString + "|").contains("|" + tempStr + "|")) {
                            // replace() does not reuse a separator it has consumed, so adjacent
                            // copies need the loop: "a|t|t|b" becomes "a|t|b" on the first pass
                            // and "a|b" on the second. The next three steps strip a copy at the
                            // end, one at the start, and a string that is only the token; for
                            // example "t|a|t" becomes "t|a" and then "a".
                            while (groupString.contains("|" + tempStr + "|")) {
                                groupString = groupString.replace("|" + tempStr + "|", "|");
                            }
                            if (groupString.endsWith("|" + tempStr)) {
                                groupString = groupString.substring(0, groupString.lastIndexOf("|" + tempStr));
                            }
                            if (groupString.startsWith(tempStr + "|")) {
                                groupString = groupString.substring((tempStr + "|").length());
                            }
                            if (groupString.equals(tempStr)) {
                                groupString = "";
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("data", groupString);
                            // Each changed row is updated by its own name while the cursor over
                            // the table is still open.
                            db.update("uni_bookmark", contentValues, "group_name=?", new String[]{groupName});
                        }
                    } while (cursor.moveToNext());
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }

            }
        } catch (Exception e) {
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Removes every token whose decoded word equals word from all of the current dictionary's
     * groups other than history and notes. Id-only tokens such as "42||" decode to a single field,
     * because String.split drops trailing empty strings, so they never match a word.
     */
    public final void b_deleteAll(String word) {
        try {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("select * from uni_bookmark ", new String[0]);
                if (cursor.moveToFirst()) {
                    do {
                        String groupName = cursor.getString(cursor.getColumnIndex("group_name"));
                        if (!groupName.equals(current_dict + "_history_olxnRqRzMEFBCrZE")
                                && !groupName.equals(current_dict + "_notes_SIYkjzAXNksUevvd")
                                && groupName.startsWith(current_dict)) {
                            String groupString = cursor.getString(cursor.getColumnIndex("data"));
                            // Rows with empty data are left alone; every other row is written
                            // back, even when nothing was removed.
                            if (groupString.length() > 0) {
                                String[] entries = groupString.split("\\|");
                                for (int i = 0; i < entries.length; i++) {
                                    // Decoding sits outside the inner try, so a token that is not
                                    // valid Base64 ends the whole method in the outer catch. Rows
                                    // updated before that point keep their changes.
                                    String decoded = new String(Base64.decode(entries[i].getBytes("UTF-8"), 0), "UTF-8");
                                    try {
                                        String[] fields = decoded.split("\\|");
                                        if (fields.length > 1 && URLDecoder.decode(fields[1], "UTF-8").equals(word)) {
                                            // A matching token is cut from the row string wherever
                                            // it appears: in the middle, at the end or at the
                                            // start. The final replace empties a row that held
                                            // only this token.
                                            if (groupString.contains("|" + entries[i] + "|")) {
                                                groupString = groupString.replace("|" + entries[i] + "|", "|");
                                            }
                                            if (groupString.endsWith("|" + entries[i])) {
                                                groupString = groupString.substring(0, groupString.lastIndexOf("|" + entries[i]));
                                            }
                                            if (groupString.startsWith(entries[i] + "|")) {
                                                groupString = groupString.substring((entries[i] + "|").length());
                                            }
                                            if (groupString.contains(entries[i])) {
                                                groupString = groupString.replace(entries[i], "");
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("data", groupString);
                                db.update("uni_bookmark", contentValues, "group_name=?", new String[]{groupName});
                            }
                        }
                    } while (cursor.moveToNext());
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Deletes the row named current_dict + "_" + group, removing all of its entries at once.
     */
    public final void b_deleteGroup(String group) {
        try {
            if (db.isOpen()) {
                String deleteSql = "DELETE FROM uni_bookmark WHERE group_name = ?";
                SQLiteStatement statement = db.compileStatement(deleteSql);
                String groupName = current_dict + "_" + group;
                statement.bindString(1, groupName);
                statement.execute();
            }
        } catch (Exception e) {
            String err = e.getMessage().toString();
            if (err.contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Adds to the current dictionary's favorites; b_insert_dict holds the merge rules.
     */
    public final void b_insert(String word, int number, String def) {
        b_insert_dict(word, number, def, current_dict);
    }

    /**
     * Puts the entry at the front of bkt's favorites list, drops older tokens with the same
     * decoded word, caches the word and definition, then updates the row or inserts it. Returns
     * the number of rows updated when the row existed, and -1 after an insert, when the database
     * is closed, or on failure. Example: a list holding tokens for "dog" and "cat", given the word
     * "cat", becomes the new "cat" token followed by "dog".
     */
    public final long b_insert_dict(String word, int number, String def, String bkt) {
        try {
            if (db.isOpen()) {
                String bktData = "";
                String tempStr = encodeData(word, number, def);
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{bkt + "_" + "favorite_dnbDHkhnMUABwrfR"});
                int duplicate = cursor.getCount();
                if (cursor.moveToFirst()) {
                    bktData = cursor.getString(cursor.getColumnIndex("data"));
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (bktData.length() > 0) {
                    String[] entries = bktData.split("\\|");
                    for (int i = 0; i < entries.length; i++) {
                        try {
                            String[] tmpArr = new String(Base64.decode(entries[i].getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            // Tokens with at most one field, the id-only "id||" form, are always
                            // kept. A token that fails to decode is logged and left out of the
                            // rebuilt list.
                            if ((tmpArr.length <= 1) || (!URLDecoder.decode(tmpArr[1], "UTF-8").equals(word))) {
                                if (tempStr.length() > 0) {
                                    tempStr = tempStr + "|";
                                }
                                tempStr = tempStr + entries[i];
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                }
                try {
                    // The word and definition also go into the definition cache, where b_query and
                    // query look them up when they list a word entry.
                    addCache(word, def);
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                // duplicate holds the number of rows with this group name; any nonzero count means
                // update rather than insert.
                if (duplicate != 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("data", tempStr);
                    return (long) db.update("uni_bookmark", contentValues, "group_name=?", new String[]{bkt + "_" + "favorite_dnbDHkhnMUABwrfR"});
                }
                SQLiteStatement statement = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                statement.bindString(1, tempStr);
                statement.bindString(2, bkt + "_" + "favorite_dnbDHkhnMUABwrfR");
                statement.execute();
            }
        } catch (Exception err0) {
            SharedClass.appendLog(err0);
            String err = err0.getMessage().toString();
            if ((err.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return -1L;
    }

    /**
     * Moves an id-only token to the front of dictName's group list: every existing copy is removed
     * first, then the rest is appended after the new token. Returns rows updated, or -1 after an
     * insert, when the database is closed, or on failure.
     */
    public final long b_insert_dict(String dictName, int number, String group) {
        try {
            if (db.isOpen()) {
                String tempStr = encodeData("", number, "");
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{dictName + "_" + group});
                int countExisting = cursor.getCount();
                String existing;
                if (cursor.moveToFirst()) {
                    existing = cursor.getString(cursor.getColumnIndex("data"));
                } else {
                    existing = "";
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (existing.length() > 0) {
                    // Existing "a|t|b" with token t becomes "a|b", and the result is "t|a|b".
                    // Existing "t" alone passes none of the cuts, is caught by the equals test,
                    // and gives "t|"; split() ignores that trailing separator.
                    if (("|" + existing + "|").contains("|" + tempStr + "|")) {
                        while (existing.contains("|" + tempStr + "|")) {
                            existing = existing.replace("|" + tempStr + "|", "|");
                        }
                        if (existing.endsWith("|" + tempStr)) {
                            existing = existing.substring(0, existing.lastIndexOf("|" + tempStr));
                        }
                        if (existing.startsWith(tempStr + "|")) {
                            existing = existing.substring((tempStr + "|").length());
                        }
                        tempStr = tempStr + "|" + (existing.equals(tempStr) ? "" : existing);
                    } else {
                        tempStr = tempStr + "|" + existing;
                    }
                }
                // countExisting decides between update and insert; with no row, the insert creates
                // the row holding this token alone.
                if (countExisting != 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("data", tempStr);
                    return db.update("uni_bookmark", contentValues, "group_name=?", new String[]{dictName + "_" + group});
                }
                SQLiteStatement statement = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                statement.bindString(1, tempStr);
                statement.bindString(2, dictName + "_" + group);
                statement.execute();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return -1L;
    }

    /**
     * True when the id-only token for number occurs as a whole token in any non-history, non-notes
     * row of current_dict. Returns false when no row has it, and also when the query fails.
     */
    public final boolean b_isExistAll(int number) {
        try {
            // As in b_deleteAll(int), only id entries stored with an empty word produce this
            // token, so the token test finds only those.
            String encodeData = encodeData("", number, "");
            Cursor cursor = db.rawQuery("select * from uni_bookmark ", new String[0]);
            int duplicate = 0;
            if (cursor.moveToFirst()) {
                do {
                    String group_name = cursor.getString(cursor.getColumnIndex("group_name"));
                    if ((group_name.equals(current_dict + "_" + "history_olxnRqRzMEFBCrZE"))
                            || (group_name.equals(current_dict + "_" + "notes_SIYkjzAXNksUevvd"))) {
                        continue;
                    }
                    if (!group_name.startsWith(current_dict)) {
                        continue;
                    }
                    String dataStr = cursor.getString(cursor.getColumnIndex("data"));
                    // The same "|"-wrapped match as b_deleteAll(int), so the two methods agree on
                    // which entries count.
                    if (("|" + dataStr + "|").contains("|" + encodeData + "|")) {
                        duplicate = 1;
                        break;
                    }
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (duplicate > 0) {
                return true;
            }
        } catch (Exception e) {
            if ((e.getMessage().toString().contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return false;
    }

    /**
     * True when any token in a non-history, non-notes row of current_dict decodes to this word in
     * its second field. Id-only tokens have no second field and never match; a token that fails to
     * decode is logged and skipped.
     */
    public final boolean b_isExistAll(String word) {
        try {
            Cursor cursor = db.rawQuery("select * from uni_bookmark ", new String[0]);
            int found = 0;
            if (cursor.moveToFirst()) {
                do {
                    String groupName = cursor.getString(cursor.getColumnIndex("group_name"));
                    if (!groupName.equals(current_dict + "_history_olxnRqRzMEFBCrZE")
                            && !groupName.equals(current_dict + "_notes_SIYkjzAXNksUevvd")
                            && groupName.startsWith(current_dict)) {
                        String dataStr = cursor.getString(cursor.getColumnIndex("data"));
                        if (dataStr.length() > 0) {
                            String[] entries = dataStr.split("\\|");
                            for (int i = 0; i < entries.length; i++) {
                                try {
                                    String[] fields = new String(Base64.decode(entries[i].getBytes("UTF-8"), 0), "UTF-8")
                                            .split("\\|");
                                    if (fields.length > 1 && URLDecoder.decode(fields[1], "UTF-8").equals(word)) {
                                        // found stops both loops: break leaves the token loop, and
                                        // the do-while condition ends the row loop before the next
                                        // row.
                                        found++;
                                        break;
                                    }
                                } catch (Exception e) {
                                    SharedClass.appendLog(e);
                                }
                            }
                        }
                    }
                } while (found <= 0 && cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (found > 0) {
                return true;
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return false;
    }

    /**
     * Lists the current dictionary's favorites in stored order, front first, as SearchResultList
     * items whose position is the token's index in the string. Word entries take their definition
     * from the current cache, then from the legacy cache, then from the token's own third field.
     * Id entries are looked up in SharedClass.dbConnect and are left out while it is closed.
     */
    public final ArrayList<SearchResultList> b_query() {
        ArrayList<SearchResultList> resultList = new ArrayList<>();
        try {
            if (!db.isOpen()) {
                return resultList;
            }
            Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + "favorite_dnbDHkhnMUABwrfR"});
            // A missing row gives an empty list, and the cursor is closed before returning.
            if (cursor.getCount() <= 0) {
                cursor.close();
                return resultList;
            }
            if (cursor.moveToFirst()) {
                String rowData = cursor.getString(cursor.getColumnIndex("data")).trim();
                if (rowData.length() != 0) {
                    String[] entries = rowData.split("\\|");
                    int position = 0;
                    for (String entryData : entries) {
                        try {
                            String[] fields = new String(Base64.decode(entryData.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            // A token whose first field is not a number throws here. The catch
                            // logs it, the loop goes on, and position still advances, so later
                            // items keep their index in the stored string.
                            int fid = Integer.parseInt(URLDecoder.decode(fields[0], "UTF-8"));
                            if (fid <= 0) {
                                if (fields.length > 1) {
                                    String word = URLDecoder.decode(fields[1], "UTF-8");
                                    String cache = getCache(word);
                                    if (cache.length() == 0) {
                                        cache = getCacheOld(word);
                                    }
                                    // fields.length > 2 holds only for tokens written with a
                                    // definition, since "0|cat|" splits into two fields.
                                    if (cache.length() == 0 && fields.length > 2) {
                                        cache = URLDecoder.decode(fields[2], "UTF-8");
                                    }
                                    String def2 = cache;
                                    MyDBHelper dbConnect = SharedClass.dbConnect;
                                    // When the open dictionary is an EngJapDBHelper, its getDef2
                                    // result replaces the cached text whenever that result is not
                                    // empty.
                                    if (dbConnect != null && dbConnect.isOpen() && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                        String japDef = EngJapDBHelper.getDef2(word);
                                        if (japDef.length() > 0) {
                                            def2 = japDef;
                                        }
                                    }
                                    resultList.add(new SearchResultList(word, position, "", def2, fid));
                                }
                            } else {
                                MyDBHelper dbConnect = SharedClass.dbConnect;
                                if (dbConnect != null && dbConnect.isOpen()) {
                                    // The map holds the entry's word as a key with its definition
                                    // lines, and keys ending in "_pinyin" whose first value is the
                                    // pinyin. Lines are joined with " / " when
                                    // LangConfig.getLangType returns 1 and with "; " otherwise, so
                                    // ["a","b"] gives "a / b" or "a; b". With several non-pinyin
                                    // keys, the last one iterated names the item and the lines of
                                    // all of them land in one definition.
                                    HashMap<String, ArrayList<String>> defMap = SharedClass.dbConnect.getFirstDefinitionForPos(fid, SharedClass.chi_details);
                                    String displayWord = "";
                                    String pinyin = "";
                                    String definition = "";
                                    for (Map.Entry<String, ArrayList<String>> entry : defMap.entrySet()) {
                                        if (!entry.getKey().endsWith("_pinyin")) {
                                            displayWord = entry.getKey();
                                            for (String item : entry.getValue()) {
                                                if (definition.length() > 0) {
                                                    if (LangConfig.getLangType(current_dict) == 1) {
                                                        definition = definition + " / ";
                                                    } else {
                                                        definition = definition + "; ";
                                                    }
                                                }
                                                // Simplified output applies only to eng-chi-dict
                                                // when SharedClass.chi_details starts with "s" and
                                                // the open helper is an EngChiDBHelper; each line
                                                // then passes through tradToSimpChinese.
                                                if (SharedClass.chi_details.startsWith("s") && current_dict.equals("eng-chi-dict")
                                                        && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()
                                                        && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                                    definition = definition + ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item);
                                                } else {
                                                    definition = definition + item;
                                                }
                                            }
                                        } else {
                                            pinyin = entry.getValue().get(0);
                                        }
                                    }
                                    resultList.add(new SearchResultList(displayWord, position, pinyin, definition, fid));
                                    defMap.clear();
                                }
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                        position++;
                    }
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if ((e.getMessage().toString().contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }

        return resultList;
    }

    /**
     * The same listing as b_query() for any group of current_dict, with the same choice of
     * definition sources.
     */
    public final ArrayList<SearchResultList> b_query(String group) {
        ArrayList<SearchResultList> resultList = new ArrayList<>();
        try {
            if (!db.isOpen()) {
                return resultList;
            }
            Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + group});
            if (cursor.getCount() <= 0) {
                cursor.close();
                return resultList;
            }
            if (cursor.moveToFirst()) {
                String rowData = cursor.getString(cursor.getColumnIndex("data")).trim();
                if (rowData.length() != 0) {
                    String[] entries = rowData.split("\\|");
                    int position = 0;
                    for (String entryData : entries) {
                        try {
                            String[] fields = new String(Base64.decode(entryData.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            // An id of 0 or below marks a word entry whose text is in the token; a
                            // positive id is resolved through the open dictionary.
                            int fid = Integer.parseInt(URLDecoder.decode(fields[0], "UTF-8"));
                            if (fid <= 0) {
                                if (fields.length > 1) {
                                    String word = URLDecoder.decode(fields[1], "UTF-8");
                                    String cache = getCache(word);
                                    if (cache.length() == 0) {
                                        cache = getCacheOld(word);
                                    }
                                    if (cache.length() == 0 && fields.length > 2) {
                                        cache = URLDecoder.decode(fields[2], "UTF-8");
                                    }
                                    String def2 = cache;
                                    MyDBHelper dbConnect = SharedClass.dbConnect;
                                    if (dbConnect != null && dbConnect.isOpen() && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                        String japDef = EngJapDBHelper.getDef2(word);
                                        if (japDef.length() > 0) {
                                            def2 = japDef;
                                        }
                                    }
                                    resultList.add(new SearchResultList(word, position, "", def2, fid));
                                }
                            } else {
                                MyDBHelper dbConnect = SharedClass.dbConnect;
                                if (dbConnect != null && dbConnect.isOpen()) {
                                    HashMap<String, ArrayList<String>> defMap = SharedClass.dbConnect.getFirstDefinitionForPos(fid, SharedClass.chi_details);
                                    String displayWord = "";
                                    String pinyin = "";
                                    String definition = "";
                                    for (Map.Entry<String, ArrayList<String>> entry : defMap.entrySet()) {
                                        if (!entry.getKey().endsWith("_pinyin")) {
                                            displayWord = entry.getKey();
                                            for (String item : entry.getValue()) {
                                                if (definition.length() > 0) {
                                                    if (LangConfig.getLangType(current_dict) == 1) {
                                                        definition = definition + " / ";
                                                    } else {
                                                        definition = definition + "; ";
                                                    }
                                                }
                                                if (SharedClass.chi_details.startsWith("s") && current_dict.equals("eng-chi-dict")
                                                        && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()
                                                        && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                                    definition = definition + ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item);
                                                } else {
                                                    definition = definition + item;
                                                }
                                            }
                                        } else {
                                            pinyin = entry.getValue().get(0);
                                        }
                                    }
                                    resultList.add(new SearchResultList(displayWord, position, pinyin, definition, fid));
                                    defMap.clear();
                                }
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                        // Position advances for every token, including tokens that fail to decode
                        // or id entries skipped while the dictionary is closed, so it always
                        // equals the token's index in the stored string.
                        position++;
                    }
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if ((e.getMessage().toString().contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }

        return resultList;
    }

    /**
     * The same merge as b_insert_dict, but for any group of current_dict. The new token goes
     * first, older tokens with the same decoded word are dropped, and the word's definition is
     * cached. A token that fails to decode is dropped here without logging. Returns rows updated,
     * or -1.
     */
    public final long b_insert(String word, int number, String def, String group) {
        try {
            if (db.isOpen()) {
                String dataExisting = "";
                String tempStr = encodeData(word, number, def);
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + group});
                int countExisting = cursor.getCount();
                if (cursor.moveToFirst()) {
                    dataExisting = cursor.getString(cursor.getColumnIndex("data"));
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (dataExisting.length() > 0) {
                    String[] entries = dataExisting.split("\\|");
                    for (int i = 0; i < entries.length; i++) {
                        try {
                            String[] fields = new String(Base64.decode(entries[i].getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            if ((fields.length <= 1) || (!URLDecoder.decode(fields[1], "UTF-8").equals(word))) {
                                if (tempStr.length() > 0) {
                                    tempStr = tempStr + "|";
                                }
                                tempStr = tempStr + entries[i];
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                try {
                    addCache(word, def);
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                if (countExisting != 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("data", tempStr);
                    return db.update("uni_bookmark", contentValues, "group_name=?", new String[]{current_dict + "_" + group});
                }
                SQLiteStatement statement = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                statement.bindString(1, tempStr);
                statement.bindString(2, current_dict + "_" + group);
                statement.execute();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            String err = e.getMessage().toString();
            if ((err.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return -1L;
    }

    /**
     * Moves the id-only token for number to the front of a group of current_dict and removes any
     * copies, with the same steps as b_insert_dict(String, int, String); this overload returns
     * nothing.
     */
    public final void b_insert(int number, String group) {
        try {
            if (db.isOpen()) {
                String tempStr = encodeData("", number, "");
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + group});
                int countExisting = cursor.getCount();
                String existing;
                if (cursor.moveToFirst()) {
                    existing = cursor.getString(cursor.getColumnIndex("data"));
                } else {
                    existing = "";
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (existing.length() > 0) {
                    if (("|" + existing + "|").contains("|" + tempStr + "|")) {
                        while (existing.contains("|" + tempStr + "|")) {
                            existing = existing.replace("|" + tempStr + "|", "|");
                        }
                        if (existing.endsWith("|" + tempStr)) {
                            existing = existing.substring(0, existing.lastIndexOf("|" + tempStr));
                        }
                        if (existing.startsWith(tempStr + "|")) {
                            existing = existing.substring((tempStr + "|").length());
                        }
                        tempStr = tempStr + "|" + (existing.equals(tempStr) ? "" : existing);
                    } else {
                        tempStr = tempStr + "|" + existing;
                    }
                }
                if (countExisting != 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("data", tempStr);
                    db.update("uni_bookmark", contentValues, "group_name=?", new String[]{current_dict + "_" + group});
                    return;
                }
                SQLiteStatement statement = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                statement.bindString(1, tempStr);
                statement.bindString(2, current_dict + "_" + group);
                statement.execute();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Replaces a whole group's data with tokens built from list, in list order, then updates the
     * row or inserts it when the update changed none. An empty list writes an empty string and
     * keeps the row.
     */
    public final void batchUpdate(String group, ArrayList list) {
        try {
            if (db.isOpen()) {
                String mergedData = "";
                for (int i = 0; i < list.size(); i++) {
                    // The raw list is cast item by item; an element of another type throws, and
                    // the catch logs it with nothing written.
                    SearchResultList item = (SearchResultList) list.get(i);
                    String encoded;
                    // Notes tokens use the four-field form. Id-keyed notes keep an empty word, so
                    // note_insert(int, long, String) and notes_get(int) find them by id;
                    // item.getCount() supplies the id stored in each token.
                    if (group.equals("notes_SIYkjzAXNksUevvd")) {
                        if (item.getCount() > 0) {
                            encoded = encodeData(item.getCount(), "", item.getNotes(), item.getDate());
                        } else {
                            encoded = encodeData(item.getCount(), item.getDisplayWord(), item.getNotes(), item.getDate());
                        }
                    } else if (item.getCount() > 0) {
                        encoded = encodeData("", item.getCount(), "");
                    } else {
                        // Word entries store the current dictionary's cached definition, without a
                        // freshness check and without the legacy cache. A word with nothing cached
                        // stores "" as its definition, which decodes to two fields.
                        int count = item.getCount();
                        encoded = encodeData(item.getDisplayWord(), count, getCache(item.getDisplayWord()));
                    }
                    if (encoded.length() > 0) {
                        if (mergedData.length() > 0) {
                            mergedData = mergedData + "|";
                        }
                        mergedData = mergedData + encoded;
                    }
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("data", mergedData);
                // update returns the number of rows changed; zero means the group has no row yet,
                // so one is inserted with the same data.
                if (db.update("uni_bookmark", contentValues, "group_name=?", new String[]{current_dict + "_" + group}) == 0) {
                    db.execSQL("insert into uni_bookmark (group_name, data) values (?, ?)",
                            new Object[]{current_dict + "_" + group, mergedData});
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Writes data to the row named groupName exactly as given, with no dictionary prefix added, so
     * callers pass the full row name such as "eng-chi-dict_favorite_dnbDHkhnMUABwrfR". Update
     * comes first, and an insert follows when no row changed.
     */
    public final void batchUpdate(String groupName, String data) {
        try {
            if (db.isOpen()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("data", data);
                if (db.update("uni_bookmark", contentValues, "group_name=?", new String[]{groupName}) == 0) {
                    db.execSQL("insert into uni_bookmark (group_name, data) values (?, ?)", new Object[]{groupName, data});
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Counts tokens in the current favorites row by splitting the trimmed data on "|"; "a|b|"
     * counts 2 because split drops trailing empty strings. Returns 0 for a missing row, empty
     * data, a closed database or an error.
     */
    public final int checkBookmarkNum() {
        try {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?",
                        new String[]{current_dict + "_favorite_dnbDHkhnMUABwrfR"});
                if (cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex("data")).trim();
                    if (data.length() > 0) {
                        cursor.close();
                        return data.split("\\|").length;
                    }
                }
                cursor.close();
                return 0;
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return 0;
    }

    /**
     * The same token count for any group of current_dict.
     */
    public final int checkBookmarkNum(String group) {
        try {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?",
                        new String[]{current_dict + "_" + group});
                if (cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex("data")).trim();
                    if (data.length() > 0) {
                        cursor.close();
                        return data.split("\\|").length;
                    }
                }
                cursor.close();
                return 0;
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return 0;
    }

    /**
     * The same token count for the current history row.
     */
    public final int checkHistoryNum() {
        try {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?",
                        new String[]{current_dict + "_history_olxnRqRzMEFBCrZE"});
                if (cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex("data")).trim();
                    if (data.length() > 0) {
                        cursor.close();
                        return data.split("\\|").length;
                    }
                }
                cursor.close();
                return 0;
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return 0;
    }

    /**
     * The same token count for the notes row; it counts stored tokens whether or not a dictionary
     * is open to resolve them.
     */
    public final int checkNotesNum() {
        try {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?",
                        new String[]{current_dict + "_notes_SIYkjzAXNksUevvd"});
                if (cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex("data")).trim();
                    if (data.length() > 0) {
                        cursor.close();
                        return data.split("\\|").length;
                    }
                }
                cursor.close();
                return 0;
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return 0;
    }

    /**
     * Deletes the current dictionary's history row. Any error is ignored, with no table rebuild.
     */
    public final void clear() {
        try {
            if (db.isOpen()) {
                SQLiteStatement statement = db.compileStatement("delete from uni_bookmark where group_name=?");
                statement.bindString(1, current_dict + "_history_olxnRqRzMEFBCrZE");
                statement.execute();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes the row of each group that SharedClass.getBookmarkGroup lists for dictName. Rows for
     * groups not in that list stay, and the first failure ends the loop silently.
     */
    public final void clearAll(String dictName) {
        try {
            if (db.isOpen()) {
                ArrayList<String> bookmarkGroups = SharedClass.getBookmarkGroup(mContext, dictName);
                for (int i = 0; i < bookmarkGroups.size(); i++) {
                    String group = bookmarkGroups.get(i);
                    SQLiteStatement statement = db.compileStatement("delete from uni_bookmark where group_name=?");
                    statement.bindString(1, dictName + "_" + group);
                    statement.execute();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empties the whole table for every dictionary, then resets each dictionary's group list in
     * preferences. The reset runs even when the delete failed and needs mContext. It reads the
     * first 23 entries of LangConfig.DICT_LIST outside the try, so that array must hold at least
     * 23 names.
     */
    public final void clearAll() {
        try {
            if (db.isOpen()) {
                db.compileStatement("delete from uni_bookmark").execute();
            }
        } catch (Exception e) {
        }
        Context context = this.mContext;
        if (context != null) {
            String[] dictList = LangConfig.DICT_LIST;
            for (int i = 0; i < 23; i++) {
                // The default groups are stored, since an empty list would leave no history, bookmark or notes page.
                SharedClass.updateBookmarkGroup(context, dictList[i], new ArrayList<>(java.util.Arrays.asList("notes_SIYkjzAXNksUevvd", "history_olxnRqRzMEFBCrZE", "favorite_dnbDHkhnMUABwrfR")));
            }
        }
    }

    /**
     * Renames a group's row by rewriting group_name and keeps its data; the group list in
     * preferences is not changed here. Callers pass a newGroup that no row uses yet, because
     * group_name is not unique and readers take only the first matching row.
     */
    public final void editGroup(String newGroup, String oldGroup) {
        try {
            if (db.isOpen()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("group_name", current_dict + "_" + newGroup);
                db.update("uni_bookmark", contentValues, "group_name=?", new String[]{current_dict + "_" + oldGroup});
            }
        } catch (Exception e) {
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Builds one string holding the data of every group listed for each of the first 23 entries of
     * LangConfig.DICT_LIST, one record per group. As in clearAll(), the array must hold at least
     * 23 names.
     */
    public final String export() {
        String shareDataHistorySaveString = "";
        String[] dictList = LangConfig.DICT_LIST;
        for (int i = 0; i < 23; i++) {
            String dictName = dictList[i];
            try {
                ArrayList<String> bookmarkGroups = SharedClass.getBookmarkGroup(mContext, dictName);
                for (String group : bookmarkGroups) {
                    String getGroupStr = dictName + "|" + group;
                    // The header is Base64 of the URL-encoded "dict|group". For example
                    // "eng-chi-dict|favorite_dnbDHkhnMUABwrfR" becomes
                    // "eng-chi-dict%7Cfavorite_dnbDHkhnMUABwrfR" before Base64, so its "|" cannot
                    // clash with the record separators.
                    String getGroupFinalStr = Base64.encodeToString(URLEncoder.encode(getGroupStr, "UTF-8").getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                    String querySql = "select * from uni_bookmark where group_name=?";
                    String getGroupName = dictName + "_" + group;
                    String getBkTableStr = "";
                    // A closed database, or a group with no row, still yields a record, whose body
                    // encodes the empty string.
                    if (db.isOpen()) {
                        Cursor cursor = db.rawQuery(querySql, new String[]{getGroupName});
                        if (cursor.moveToFirst()) {
                            getBkTableStr = cursor.getString(cursor.getColumnIndex("data"));
                        }
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                    if (shareDataHistorySaveString.length() > 0) {
                        shareDataHistorySaveString = shareDataHistorySaveString + "|";
                    }
                    // Each record is Base64(URL-encode(header + "|" + Base64(URL-encode(data)))),
                    // and records are joined with "|". Undoing it takes a split on "|", Base64 and
                    // URL decoding of each record, and a second split on "|" into header and body.
                    shareDataHistorySaveString = shareDataHistorySaveString + Base64.encodeToString(URLEncoder.encode(getGroupFinalStr + "|" + Base64.encodeToString(URLEncoder.encode(getBkTableStr, "UTF-8").getBytes("UTF-8"), Base64.DEFAULT).replace("\n", ""), "UTF-8").getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                }
            } catch (Exception e) {
                // A failure ends the current dictionary's groups and is logged; records already
                // added stay, and the next dictionary is tried.
                SharedClass.appendLog(e);
            }
        }

        return shareDataHistorySaveString;
    }

    /**
     * Returns the definition of the first cache entry for word in the current dictionary's
     * preference string, whatever its age, or "" when none matches. addCache writes the newest
     * entry first and drops older ones for the same word. A malformed entry throws, which ends the
     * search with "".
     */
    public final String getCache(String word) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String content = sharedPreferences.getString("online_cache_data_" + current_dict, "");
            if (content.length() > 0) {
                String[] contentArr = content.split("\\|");
                for (int i = 0; i < contentArr.length; i++) {
                    String[] cacheArr = new String(Base64.decode(contentArr[i].getBytes("UTF-8"), 0), "UTF8").split("\\|");
                    if (URLDecoder.decode(cacheArr[0], "UTF-8").equals(word)) {
                        return URLDecoder.decode(cacheArr[1], "UTF-8");
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return "";
    }

    /**
     * Like getCache, but only a fresh entry counts, with the same test as addCache. A stale match
     * does not stop the search, so later entries for the same word are still checked.
     */
    public final String getCache2(String word) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String cacheString = sharedPreferences
                    .getString("online_cache_data_" + current_dict, "");
            if (cacheString.length() > 0) {
                String[] entries = cacheString.split("\\|");
                for (int j = 0; j < entries.length; j++) {
                    String[] cacheArr = new String(Base64.decode(entries[j].getBytes("UTF-8"), 0), "UTF8")
                            .split("\\|");
                    if (URLDecoder.decode(cacheArr[0], "UTF-8").equals(word)) {
                        long cachedDay = Long.parseLong(cacheArr[2]);
                        if (cachedDay >= Long.parseLong(SharedClass.cacheDate)
                                && (Long.parseLong(SharedClass.getTodayCode()) - cachedDay) / 86400L <= SharedClass.cacheLifeTime) {
                            return URLDecoder.decode(cacheArr[1], "UTF-8");
                        }
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return "";
    }

    /**
     * Searches the pre-migration key online_cache_data, with no freshness test. onUpgrade copies
     * that key to online_cache_data_eng-chi-dict and then sets it to "", which gives "" here
     * unless the key has been written again.
     */
    public final String getCacheOld(String word) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String cacheString = sharedPreferences.getString("online_cache_data", "");
            if (cacheString.length() > 0) {
                String[] entries = cacheString.split("\\|");
                for (int j = 0; j < entries.length; j++) {
                    String[] cacheArr = new String(Base64.decode(entries[j].getBytes("UTF-8"), 0), "UTF8").split("\\|");
                    if (URLDecoder.decode(cacheArr[0], "UTF-8").equals(word)) {
                        return URLDecoder.decode(cacheArr[1], "UTF-8");
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return "";
    }

    /**
     * Adds a search to dictName's history along with its definition. The new token goes first, and
     * older tokens with the same decoded word are dropped. A word equal to its definition or a
     * blank definition makes the call return -1 with nothing cached, and a blank word skips the
     * write. Returns rows updated, or -1 after an insert or on failure.
     */
    public final long insert_dict(String word, int number, String def, String dictName) {
        if (word.equals(def)) {
            return -1L;
        }
        if (def.trim().length() == 0) {
            return -1L;
        }
        try {
            if (db.isOpen() && word.trim().length() > 0) {
                try {
                    // Caching comes before the history write, so query() can find the definition
                    // through getCache when it lists this word.
                    addCache(word, def);
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                String tempStr = encodeData(word, number, def);
                String existing = "";
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{dictName + "_" + "history_olxnRqRzMEFBCrZE"});
                int countExisting = cursor.getCount();
                if (cursor.moveToFirst()) {
                    existing = cursor.getString(cursor.getColumnIndex("data"));
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (existing.length() > 0) {
                    String[] entries = existing.split("\\|");
                    int kept = 0;
                    for (int j = 0; j < entries.length; j++) {
                        try {
                            String[] fields = new String(Base64.decode(entries[j].getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            if (fields.length <= 1 || !URLDecoder.decode(fields[1], "UTF-8").equals(word)) {
                                if (tempStr.length() > 0) {
                                    tempStr = tempStr + "|";
                                }
                                tempStr = tempStr + entries[j];
                                // The cutoff fires only when at least 10000 tokens have been kept
                                // and j is one of the last two indices, so at most the last,
                                // oldest token is dropped. With 10001 existing tokens the break
                                // comes after index 9999 and the list stays at 10001, the new
                                // token included. With 10000, the last index is added before the
                                // break and the list grows to 10001.
                                if (++kept >= 10000 && j >= entries.length - 2) {
                                    break;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                if (countExisting != 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("data", tempStr);
                    return db.update("uni_bookmark", contentValues, "group_name=?", new String[]{dictName + "_" + "history_olxnRqRzMEFBCrZE"});
                }
                SQLiteStatement statement = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                statement.bindString(1, tempStr);
                statement.bindString(2, dictName + "_" + "history_olxnRqRzMEFBCrZE");
                statement.execute();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if ((e.getMessage().toString().contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return -1L;
    }

    /**
     * Adds an id entry to dictName's history and moves any copy of its id-only token to the front.
     * word is only checked for being non-blank and is not stored. Returns rows updated, or -1
     * after an insert, when skipped or on failure.
     */
    public final long insert_dict(String word, int number, String dictName) {
        try {
            String mergedData = "";
            if (db.isOpen() && word.trim().length() > 0) {
                String tempStr = encodeData("", number, "");
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{dictName + "_" + "history_olxnRqRzMEFBCrZE"});
                int countExisting = cursor.getCount();
                String existing = "";
                if (cursor.moveToFirst()) {
                    existing = cursor.getString(cursor.getColumnIndex("data"));
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (existing.length() > 0) {
                    // Copies are removed as in b_insert_dict(String, int, String); the result has
                    // the new token first.
                    if (("|" + existing + "|").contains("|" + tempStr + "|")) {
                        while (existing.contains("|" + tempStr + "|")) {
                            existing = existing.replace("|" + tempStr + "|", "|");
                        }
                        if (existing.endsWith("|" + tempStr)) {
                            existing = existing.substring(0, existing.lastIndexOf("|" + tempStr));
                        }
                        if (existing.startsWith(tempStr + "|")) {
                            existing = existing.substring((tempStr + "|").length());
                        }
                        tempStr = tempStr + "|" + (existing.equals(tempStr) ? "" : existing);
                    } else {
                        tempStr = tempStr + "|" + existing;
                    }
                }
                // The merged list is copied token by token and cut after index L-2 once at least
                // 10000 tokens are taken, where L is the token count. So 10001 tokens become 10000
                // and 10000 stay 10000: the history stops growing once it holds 10000 or more
                // tokens.
                int i = 0;
                String[] dictArr = tempStr.split("\\|");
                for (int j = 0; j < dictArr.length; j++) {
                    String entryData = dictArr[j];
                    if (mergedData.length() > 0) {
                        mergedData = mergedData + "|";
                    }
                    mergedData = mergedData + entryData;
                    i++;
                    if ((i >= 10000) && (i >= dictArr.length - 1)) {
                        break;
                    }
                }
                // With no row, the new row is inserted and -1 is returned; otherwise the result is
                // the number of rows updated.
                if (countExisting == 0) {
                    SQLiteStatement statement = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                    statement.bindString(1, mergedData);
                    statement.bindString(2, dictName + "_" + "history_olxnRqRzMEFBCrZE");
                    statement.execute();
                    return -1;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("data", mergedData);
                return db.update("uni_bookmark", contentValues, "group_name=?", new String[]{dictName + "_" + "history_olxnRqRzMEFBCrZE"});
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if ((e.getMessage().toString().contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return -1;
    }

    /**
     * False when the database is closed, and also before open() has run, since db is then null and
     * the NullPointerException is caught.
     */
    public final boolean isOpen() {
        try {
            return db.isOpen();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the note for word at the front of the current notes row after dropping older tokens
     * whose second field equals word. Tokens that fail to decode are logged and left out.
     */
    public final void note_insert(int number, String word, String notes, long date) {
        try {
            if (db.isOpen()) {
                String newEntry = encodeData(number, word, notes, date);
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + "notes_SIYkjzAXNksUevvd"});
                int cursorCount = cursor.getCount();
                String data = "";
                if (cursor.moveToFirst()) {
                    data = cursor.getString(cursor.getColumnIndex("data"));
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                // an empty note removes the entry
                String tmpstr = "";
                if (notes.length() > 0) {
                    tmpstr = newEntry;
                }
                if (data.length() > 0) {
                    String[] dataArr = data.split("\\|");
                    for (int i = 0; i < dataArr.length; i++) {
                        String tmpArr = dataArr[i];
                        try {
                            String[] fields = new String(Base64.decode(tmpArr.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            if ((fields.length <= 1) || (!URLDecoder.decode(fields[1], "UTF-8").equals(word))) {
                                if (tmpstr.length() > 0) {
                                    tmpstr = tmpstr + "|";
                                }
                                tmpstr = tmpstr + tmpArr;
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                }
                // With an empty note, the update path runs even when no row exists; it then
                // changes nothing, so removing a note never creates a row.
                if (cursorCount != 0 || notes.length() <= 0) {
                    ContentValues contentValue = new ContentValues();
                    contentValue.put("data", tmpstr);
                    db.update("uni_bookmark", contentValue, "group_name=?", new String[]{current_dict + "_" + "notes_SIYkjzAXNksUevvd"});
                } else {
                    String stm = "insert into uni_bookmark (data, group_name) values (?, ?)";
                    SQLiteStatement compileStm = db.compileStatement(stm);
                    compileStm.bindString(1, tmpstr);
                    compileStm.bindString(2, current_dict + "_" + "notes_SIYkjzAXNksUevvd");
                    compileStm.execute();
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Stores a note keyed by dictionary id. Tokens whose first field parses to number are dropped,
     * and, unless notes is empty, the new token is put first.
     */
    public final void note_insert(int number, long date, String notes) {
        try {
            String result = "";
            if (db.isOpen()) {
                String tmpstr = encodeData(number, "", notes, date);
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_notes_SIYkjzAXNksUevvd"});
                int cursorCount = cursor.getCount();
                String data;
                if (cursor.moveToFirst()) {
                    data = cursor.getString(cursor.getColumnIndex("data"));
                } else {
                    data = "";
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (notes.length() > 0) {
                    result = tmpstr;
                }
                if (data.length() > 0) {
                    String[] dataArr = data.split("\\|");
                    // For an empty note the new token is discarded before the loop, so the rebuilt
                    // string holds only the other notes. When the row has no data, result keeps
                    // the new token alone, or "" for an empty note.
                    if (notes.length() <= 0) {
                        tmpstr = result;
                    }
                    for (int i = 0; i < dataArr.length; i++) {
                        try {
                            String[] fields = new String(Base64.decode(dataArr[i].getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            // A token whose first field is not a number throws, is logged, and is
                            // left out of the rebuilt list.
                            if (fields.length <= 0 || Integer.parseInt(URLDecoder.decode(fields[0], "UTF-8")) != number) {
                                if (tmpstr.length() > 0) {
                                    tmpstr = tmpstr + "|";
                                }
                                tmpstr = tmpstr + dataArr[i];
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                    result = tmpstr;
                }
                if (cursorCount != 0 || notes.length() <= 0) {
                    ContentValues contentValue = new ContentValues();
                    contentValue.put("data", result);
                    db.update("uni_bookmark", contentValue, "group_name=?", new String[]{current_dict + "_notes_SIYkjzAXNksUevvd"});
                    return;
                }
                SQLiteStatement compileStm = db.compileStatement("insert into uni_bookmark (data, group_name) values (?, ?)");
                compileStm.bindString(1, result);
                compileStm.bindString(2, current_dict + "_notes_SIYkjzAXNksUevvd");
                compileStm.execute();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Deletes the current dictionary's notes row with all of its notes.
     */
    public final void notes_clear() {
        try {
            if (db.isOpen()) {
                String deleteStatement = "delete from uni_bookmark where group_name=?";
                SQLiteStatement compileStm = db.compileStatement(deleteStatement);
                compileStm.bindString(1, current_dict + "_" + "notes_SIYkjzAXNksUevvd");
                compileStm.execute();
            }
        } catch (Exception e) {
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
    }

    /**
     * Finds the note stored for dictionary id wordId and returns it with the entry's word and
     * pinyin from SharedClass.dbConnect. Returns null when there is no such note or the dictionary
     * is not open. The item's first argument n is the token's index in the stored notes string.
     */
    public final SearchResultList notes_get(int wordId) {
        SearchResultList resultItem = null;
        try {
            Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + "notes_SIYkjzAXNksUevvd"});
            if (cursor.moveToFirst()) {
                String dataStr = cursor.getString(cursor.getColumnIndex("data")).trim();
                if (dataStr.length() != 0) {
                    int n = 0;
                    String[] notesArr = dataStr.split("\\|");
                    for (int i = 0; i < notesArr.length; i++) {
                        String each = notesArr[i];
                        try {
                            String[] dataArr = new String(Base64.decode(each.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            // Fields 2 and 3 are read before the id is compared, so a token with
                            // fewer than four fields throws, is logged and skipped, and n still
                            // advances.
                            int fid = Integer.parseInt(URLDecoder.decode(dataArr[0], "UTF-8"));
                            String notes = URLDecoder.decode(dataArr[2], "UTF-8");
                            long date = Long.parseLong(URLDecoder.decode(dataArr[3], "UTF-8"));
                            MyDBHelper dbConnect = SharedClass.dbConnect;
                            if (fid > 0 && fid == wordId && dbConnect != null && dbConnect.isOpen()) {
                                HashMap<String, ArrayList<String>> defMap = SharedClass.dbConnect.getFirstDefinitionForPos(fid, SharedClass.chi_details);
                                Iterator<Map.Entry<String, ArrayList<String>>> iterator = defMap.entrySet().iterator();
                                String pinyin = "";
                                String displayWord = "";
                                // first non-pinyin key is the word, pinyin entries before it give the pinyin
                                while (iterator.hasNext()) {
                                    Map.Entry<String, ArrayList<String>> entry = iterator.next();
                                    if (!entry.getKey().endsWith("_pinyin")) {
                                        displayWord = entry.getKey();
                                        break;
                                    }
                                    pinyin = entry.getValue().get(0);
                                }
                                defMap.clear();
                                resultItem = new SearchResultList(n, displayWord, pinyin, notes, fid, date);
                                break;
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                        n++;
                    }
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return resultItem;
    }

    /**
     * Finds the note stored for a word entry, one whose id is 0 or below, and returns it with its
     * index in the notes string, or null. Unlike notes_get(int), the data string is not trimmed,
     * and no dictionary is needed.
     */
    public final SearchResultList notes_get(String word) {
        SearchResultList resultItem = null;
        try {
            Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?",
                    new String[]{current_dict + "_notes_SIYkjzAXNksUevvd"});
            if (cursor.moveToFirst()) {
                String[] notesArr = cursor.getString(cursor.getColumnIndex("data")).split("\\|");
                int n = 0;
                for (int i = 0; i < notesArr.length; i++) {
                    try {
                        String[] dataArr = new String(Base64.decode(notesArr[i].getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                        int fid = Integer.parseInt(URLDecoder.decode(dataArr[0], "UTF-8"));
                        String notes = URLDecoder.decode(dataArr[2], "UTF-8");
                        long date = Long.parseLong(URLDecoder.decode(dataArr[3], "UTF-8"));
                        if (fid <= 0 && dataArr.length > 1) {
                            String storedWord = URLDecoder.decode(dataArr[1], "UTF-8");
                            if (storedWord.equals(word)) {
                                resultItem = new SearchResultList(n, storedWord, "", notes, fid, date);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                    n++;
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            if (e.getMessage().toString().contains("no such table") && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return resultItem;
    }

    /**
     * Lists the current dictionary's notes in stored order. With withCache true, word entries
     * appear only when the cache has a definition for them, and no notes text is set. With
     * withCache false, each item gets its notes, and a word entry is kept only when its note is
     * not empty. Id entries are listed either way while SharedClass.dbConnect is open.
     */
    public final ArrayList<SearchResultList> notes_query(boolean withCache) {
        ArrayList<SearchResultList> notesList = new ArrayList<>();
        try {
            if (!db.isOpen()) {
                return notesList;
            }
            Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_" + "notes_SIYkjzAXNksUevvd"});
            if (cursor.getCount() <= 0) {
                cursor.close();
                return notesList;
            }
            if (cursor.moveToFirst()) {
                String rowData = cursor.getString(cursor.getColumnIndex("data")).trim();
                if (rowData.length() != 0) {
                    String[] entries = rowData.split("\\|");
                    int position = 0;
                    for (String entryData : entries) {
                        try {
                            String[] fields = new String(Base64.decode(entryData.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            int fid = Integer.parseInt(URLDecoder.decode(fields[0], "UTF-8"));
                            // Newlines in a note become spaces, so the listed text stays on one
                            // line.
                            String notes = URLDecoder.decode(fields[2], "UTF-8").replace("\n", " ");
                            long date = Long.parseLong(URLDecoder.decode(fields[3], "UTF-8"));
                            String displayWord = "";
                            if (fid <= 0) {
                                if (fields.length > 1) {
                                    String word = URLDecoder.decode(fields[1], "UTF-8");
                                    String cache;
                                    if (withCache) {
                                        cache = getCache(word);
                                        if (cache.length() == 0) {
                                            cache = getCacheOld(word);
                                        }
                                    } else {
                                        cache = "";
                                    }
                                    SearchResultList item = new SearchResultList(position, word, "", cache, fid, date);
                                    if (!withCache) {
                                        item.setNotes(notes);
                                    }
                                    if (withCache) {
                                        if (cache.length() > 0) {
                                            notesList.add(item);
                                        }
                                    } else if (notes.length() > 0) {
                                        notesList.add(item);
                                    }
                                }
                            } else {
                                MyDBHelper dbConnect = SharedClass.dbConnect;
                                if (dbConnect != null && dbConnect.isOpen()) {
                                    HashMap<String, ArrayList<String>> defMap = SharedClass.dbConnect.getFirstDefinitionForPos(fid, SharedClass.chi_details);
                                    String pinyin = "";
                                    String definition = "";
                                    for (Map.Entry<String, ArrayList<String>> entry : defMap.entrySet()) {
                                        if (!entry.getKey().endsWith("_pinyin")) {
                                            displayWord = entry.getKey();
                                            // definition is reset for each non-pinyin key, so when
                                            // the map has several, the item keeps only the lines
                                            // of the last one iterated, whereas b_query and query
                                            // join them all.
                                            definition = "";
                                            for (String item : entry.getValue()) {
                                                if (definition.length() > 0) {
                                                    if (LangConfig.getLangType(current_dict) == 1) {
                                                        definition = definition + " / ";
                                                    } else {
                                                        definition = definition + "; ";
                                                    }
                                                }
                                                if (SharedClass.chi_details.startsWith("s") && current_dict.equals("eng-chi-dict")
                                                        && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()
                                                        && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                                    definition = definition + ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item);
                                                } else {
                                                    definition = definition + item;
                                                }
                                            }
                                        } else {
                                            pinyin = entry.getValue().get(0);
                                        }
                                    }
                                    SearchResultList item = new SearchResultList(position, displayWord, pinyin, definition, fid, date);
                                    if (!withCache) {
                                        item.setNotes(notes);
                                    }
                                    notesList.add(item);
                                    defMap.clear();
                                }
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                        position++;
                    }
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return notesList;
    }

    /**
     * Must run before every other method. getWritableDatabase creates or upgrades the file through
     * onCreate or onUpgrade, and the handle it returns is the one the other methods use. The cache
     * table is then dropped, and the error raised when it does not exist is ignored.
     */
    public final void open() {
        SQLiteDatabase database = getWritableDatabase();
        db = database;
        try {
            database.execSQL("drop table cache ;");
        } catch (Exception e) {
        }
    }

    /**
     * Lists the current dictionary's history in stored order, front first. With limited set, items
     * are built through the four-argument constructor, with the id in place of the position, and
     * the list stops at 100 tokens. Definitions come from the same sources as in b_query, but id
     * entries are not converted to simplified Chinese here.
     */
    public final ArrayList<SearchResultList> query(boolean limited) {
        ArrayList<SearchResultList> resultList = new ArrayList<>();
        try {
            if (!db.isOpen()) {
                return resultList;
            }
            Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_history_olxnRqRzMEFBCrZE"});
            if (cursor.getCount() <= 0) {
                cursor.close();
                return resultList;
            }
            if (cursor.moveToFirst()) {
                String rowData = cursor.getString(cursor.getColumnIndex("data")).trim();
                if (rowData.length() != 0) {
                    String[] entries = rowData.split("\\|");
                    int position = 0;
                    for (String entryData : entries) {
                        try {
                            String[] fields = new String(Base64.decode(entryData.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                            int fid = Integer.parseInt(URLDecoder.decode(fields[0], "UTF-8"));
                            if (fid <= 0) {
                                if (fields.length > 1) {
                                    String word = URLDecoder.decode(fields[1], "UTF-8");
                                    String cache = getCache(word);
                                    if (cache.length() == 0) {
                                        cache = getCacheOld(word);
                                    }
                                    if (cache.length() == 0 && fields.length > 2) {
                                        cache = URLDecoder.decode(fields[2], "UTF-8");
                                    }
                                    String def2 = cache;
                                    MyDBHelper dbConnect = SharedClass.dbConnect;
                                    if (dbConnect != null && dbConnect.isOpen() && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                        String japDef = EngJapDBHelper.getDef2(word);
                                        if (japDef.length() > 0) {
                                            def2 = japDef;
                                        }
                                    }
                                    // The four-argument item takes fid where the full list passes
                                    // position and fid separately.
                                    if (limited) {
                                        resultList.add(new SearchResultList(word, fid, "", def2));
                                    } else {
                                        resultList.add(new SearchResultList(word, position, "", def2, fid));
                                    }
                                }
                            } else {
                                MyDBHelper dbConnect = SharedClass.dbConnect;
                                if (dbConnect != null && dbConnect.isOpen()) {
                                    HashMap<String, ArrayList<String>> defMap = SharedClass.dbConnect.getFirstDefinitionForPos(fid, SharedClass.chi_details);
                                    String displayWord = "";
                                    String pinyin = "";
                                    String definition = "";
                                    for (Map.Entry<String, ArrayList<String>> entry : defMap.entrySet()) {
                                        if (!entry.getKey().endsWith("_pinyin")) {
                                            displayWord = entry.getKey();
                                            for (String item : entry.getValue()) {
                                                if (definition.length() > 0) {
                                                    if (LangConfig.getLangType(current_dict) == 1) {
                                                        definition = definition + " / ";
                                                    } else {
                                                        definition = definition + "; ";
                                                    }
                                                }
                                                definition = definition + item;
                                            }
                                        } else {
                                            pinyin = entry.getValue().get(0);
                                        }
                                    }
                                    if (limited) {
                                        resultList.add(new SearchResultList(displayWord, fid, pinyin, definition));
                                    } else {
                                        resultList.add(new SearchResultList(displayWord, position, pinyin, definition, fid));
                                    }
                                    defMap.clear();
                                }
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                        position++;
                        // the limited list holds the latest 100 entries only
                        if (limited && position >= 100) {
                            break;
                        }
                    }
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return resultList;
    }

    /**
     * Returns the words of the first 100 history tokens, front first: the stored word for word
     * entries and the dictionary's display word for id entries. Id entries give nothing while
     * SharedClass.dbConnect is closed, but they still count toward the 100.
     */
    public final ArrayList<String> queryWord() {
        ArrayList<String> wordList = new ArrayList<>();
        try {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("select * from uni_bookmark where group_name=?", new String[]{current_dict + "_history_olxnRqRzMEFBCrZE"});
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        String rowData = cursor.getString(cursor.getColumnIndex("data")).trim();
                        if (rowData.length() != 0) {
                            String[] entries = rowData.split("\\|");
                            int position = 0;
                            for (String entryData : entries) {
                                try {
                                    String[] fields = new String(Base64.decode(entryData.getBytes("UTF-8"), 0), "UTF-8").split("\\|");
                                    int fid = Integer.parseInt(URLDecoder.decode(fields[0], "UTF-8"));
                                    if (fid <= 0) {
                                        if (fields.length > 1) {
                                            String word = URLDecoder.decode(fields[1], "UTF-8");
                                            String cache = getCache(word);
                                            if (cache.length() == 0) {
                                                cache = getCacheOld(word);
                                            }
                                            if (cache.length() == 0 && fields.length > 2) {
                                                URLDecoder.decode(fields[2], "UTF-8");
                                            }
                                            MyDBHelper dbConnect = SharedClass.dbConnect;
                                            if (dbConnect != null && dbConnect.isOpen()
                                                    && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                                EngJapDBHelper.getDef2(word);
                                            }
                                            wordList.add(word);
                                        }
                                    } else {
                                        MyDBHelper dbConnect = SharedClass.dbConnect;
                                        if (dbConnect != null && dbConnect.isOpen()) {
                                            HashMap<String, ArrayList<String>> defMap = SharedClass.dbConnect.getFirstDefinitionForPos(fid, SharedClass.chi_details);
                                            String displayWord = "";
                                            String definition = "";
                                            for (Map.Entry<String, ArrayList<String>> entry : defMap.entrySet()) {
                                                if (!entry.getKey().endsWith("_pinyin")) {
                                                    displayWord = entry.getKey();
                                                    for (String item : entry.getValue()) {
                                                        if (definition.length() > 0) {
                                                            if (LangConfig.getLangType(current_dict) == 1) {
                                                                definition = definition + " / ";
                                                            } else {
                                                                definition = definition + "; ";
                                                            }
                                                        }
                                                        definition = definition + item;
                                                    }
                                                } else {
                                                    entry.getValue().get(0);
                                                }
                                            }
                                            wordList.add(displayWord);
                                            defMap.clear();
                                        }
                                    }
                                } catch (Exception e) {
                                    SharedClass.appendLog(e);
                                }
                                // The counter advances for every token, including tokens that
                                // fail, so at most 100 tokens are examined.
                                if (++position >= 100) {
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            String errMsg = e.getMessage().toString();
            if ((errMsg.contains("no such table")) && db.isOpen()) {
                db.execSQL(UNI_CREATE_TABLE);
            }
        }
        return wordList;
    }
}
