package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import snackbar.Snackbars;

public abstract class SharedClass {
	public static ExtraDBHelper dbExtra;
	public static String definitionLink;
	public static boolean isFullTracker;
	public static int tap_count;
	public static int session_timeout;
	public static int socket_timeout;

	public static void updateBookmarkGroup(final Context mContext, String group_name, ArrayList<String> word_list) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Each word is URL-encoded before joining with "|", so a "|" inside a word becomes %7C and
		// cannot split the stored list. For example ["a b","c|d"] is stored as "a+b|c%7Cd". An
		// empty list stores "". If encoding fails, the word is appended raw.
		Iterator<String> itr = word_list.iterator();
		String output = "";
		while (itr.hasNext()) {
			String temp = itr.next();
			if (output.length() > 0)
				output += "|";
			try {
				output += URLEncoder.encode(temp, "UTF-8");
			} catch (Exception e) {
				output += temp;
			}
		}
		// The caller's list is emptied after saving, so callers must not rely on its contents
		// afterwards.
		word_list.clear();
		final Editor edit = prefs.edit();
		edit.putString("BOOKMARK_GROUP_" + group_name, output);
		edit.commit();
	}

	public static void updateDatabaseSettings(ActivityClass mContext, String tmp_dict) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		final Editor edit = prefs.edit();
		edit.putString("dict_lang", tmp_dict);
		edit.commit();
		LangConfig.current_dict = tmp_dict;
		// An empty name is still saved and becomes current_dict, but the list, installs and
		// translate target are left as they were.
		if (tmp_dict.length() > 0) {
			ArrayList<String> dictList = LangConfig.getDictList(mContext);
			// Removing and then inserting at 0 moves the dictionary to the front without
			// duplicating it. For example [a,b,c] with b selected becomes [b,a,c].
			if (dictList.contains(tmp_dict)) {
				dictList.remove(tmp_dict);
			}
			dictList.add(0, tmp_dict);
			LangConfig.updateDictList(mContext, dictList);
			LangConfig.addInstallDict(mContext, tmp_dict);
			// Runs after current_dict is set, since the cache language read next is derived from
			// it.
			LangConfig.setDatabaseParameters();
			String target_tran_lang = LangConfig.getCacheLang2(LangConfig.current_dict);
			final SharedPreferences prefs2 = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			final Editor edit2 = prefs2.edit();
			edit2.putString("TRANSLATE_TARGET_LANG", target_tran_lang);
			edit2.commit();
		}
	}

	public static void updateImageTranslateLimit(Activity mContext,
			int updated_limit) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		final Editor edit = prefs.edit();
		edit.putInt("IMAGE_TRANSLATE_LIMIT_COUNT", updated_limit);
		edit.commit();
	}

	public static void updateTranslateSourceLang(Context mContext, String updated_translate_source_lang) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		final Editor edit = prefs.edit();
		edit.putString("TRANSLATE_SOURCE_LANG", updated_translate_source_lang);
		edit.commit();
	}

	public static void updateTranslateSourceList(Context mContext, ArrayList<String> word_list) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Same "|"-joined, URL-encoded format as the bookmark groups.
		Iterator<String> itr = word_list.iterator();
		String output = "";
		while (itr.hasNext()) {
			String temp = itr.next();
			if (output.length() > 0)
				output += "|";
			try {
				output += URLEncoder.encode(temp, "UTF-8");
			} catch (Exception e) {
				output += temp;
			}
		}
		// The caller's list is emptied after saving.
		word_list.clear();
		final Editor edit = prefs.edit();
		edit.putString("TRANSLATE_SELECT_SOURCE_LANG_LIST", output);
		edit.commit();
	}

	public static String wordUsageDetails(FragmentActivity mContext, String pos) {
		String result = "";
		if (pos.trim().length() != 0) {
			int pos_int = -1;
			try {
				pos_int = Integer.parseInt(pos);
				String[] pos_details = mContext.getResources().getStringArray(R.array.pos_details_str_jap);
				result = pos_details[pos_int];
			} catch (Exception e) {
				result = "";
			}
		}
		return result;
	}

	public static String wordUsageText(Context mContext, String pos) {
		String result;
		if (pos.trim().length() == 0) {
			result = mContext.getString(R.string.definitions);
		} else {
			try {
				int pos_int = Integer.parseInt(pos);
				String[] pos_usage_list = mContext.getResources().getStringArray(R.array.pos_str);
				if (LangConfig.current_dict.equals("eng-jap-dict")) {
					pos_usage_list = mContext.getResources()
							.getStringArray(R.array.pos_str_jap);
				} else if (LangConfig.getPosType() == 1) {
					pos_usage_list = mContext.getResources()
							.getStringArray(R.array.pos_type_extra_list);
					// In this list, index 0 holds code 1, so codes shift down by one. "3" reads
					// index 2, and both "0" and "1" read index 0.
					if (pos_int > 0) {
						pos_int = pos_int - 1;
					}
				}
				result = pos_usage_list[pos_int];
			} catch (Exception ef) {
				// A non-numeric or out-of-range code shows the generic definitions label.
				result = mContext.getString(R.string.definitions);
			}
		}
		return result;
	}

	public static String wordUsageType(Context mContext, String pos) {
		String result;
		if (pos.trim().length() == 0) {
			result = "";
		} else {
			try {
				int pos_int = Integer.parseInt(pos);
				String[] pos_list = mContext.getResources().getStringArray(R.array.pos_values);
				if (LangConfig.current_dict.equals("eng-jap-dict")) {
					pos_list = mContext.getResources()
							.getStringArray(R.array.pos_values_jap);
					result = pos_list[pos_int];
				} else if (LangConfig.getPosType() == 1) {
					try {
						// The extra database may be null or closed, in which case no short form is
						// shown.
						if (dbExtra != null && dbExtra.isOpen()) {
							result = dbExtra.getShortPOS(Integer.parseInt(pos));
						} else {
							result = "";
						}
					} catch (Exception ee) {
						result = "";
					}
				} else {
					result = pos_list[pos_int];
				}
			} catch (Exception ef) {
				result = "";
			}
		}
		return result;
	}

	public static void copyClipboard(final Activity mContext, final String input_word, 
	final View rootView, final String tracker_category, final String tracker_action) {
		String input_word_output = input_word;
		// Clipboard failures are ignored, and the snackbar below is still shown.
		try {
			ClipboardManager clipboard = (ClipboardManager) mContext
					.getSystemService(mContext.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(input_word_output,
					input_word_output);
			clipboard.setPrimaryClip(clip);
		} catch (Exception e) {
		}
		// "%" in the message is replaced with the copied text.
		Snackbars
				.makeText(
						mContext.getResources().getString(R.string.clipboard2)
								.replace("%", input_word_output), rootView).show();
		if (SharedClass.isFullTracker) {
			SharedClass.sendTrackerEvent(mContext, tracker_category,
					tracker_action, input_word_output, 1L);
		}
	}

	public static void openWord(Context mContext, String id,
			String input_word, String top_word, boolean copy_clipboard, ArrayList<String> word_list) {
		// A negative tap_count turns counting off. Otherwise each opened word is counted and saved
		// immediately.
		if (tap_count >= 0) {
			tap_count = tap_count + 1;
			SharedPreferences prefs2 = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			Editor edit2 = prefs2.edit();
			edit2.putInt("tap_count", tap_count);
			edit2.commit();
		}
		final Intent intent = new Intent(mContext, ResultDetails.class);
		// id must be numeric, since parseInt throws NumberFormatException for anything else and it
		// is not caught.
		intent.putExtra("id", Integer.parseInt(id));
		intent.putExtra("word", input_word);
		if (top_word.length() > 0) {
			intent.putExtra("title", top_word);
		}
		// mContext must be an Activity, because it is used to start the result screen.
		final Activity activity = (Activity) mContext;
		// An existing "last" value is passed on down the chain of screens. Otherwise it is the
		// simple class name, e.g. "x.y.History" gives "History".
		if (activity.getIntent().getStringExtra("last") != null) {
			intent.putExtra("last", activity.getIntent().getStringExtra("last"));
		} else {
			intent.putExtra("last",
					activity
							.getClass()
							.getName()
							.substring(
									activity.getClass().getName()
											.lastIndexOf(".") + 1));
		}
		intent.putExtra("shared", false);
		intent.putExtra("sendWord", copy_clipboard);
		if (word_list != null) {
			intent.putExtra("word_list", word_list);
		}
		// Both word screens are started with request code 5.
		activity.startActivityForResult(intent, 5);
		slideInTransition(mContext, false);
	}

	public static void openWordSub(Context mContext, String top_word, String id,
			String input_word, int index, boolean open_note) {
		if (tap_count >= 0) {
			tap_count = tap_count + 1;
			SharedPreferences prefs2 = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			Editor edit2 = prefs2.edit();
			edit2.putInt("tap_count", tap_count);
			edit2.commit();
		}
		final Intent intent = new Intent(mContext, ResultDetailsSub.class);
		intent.putExtra("id", Integer.parseInt(id));
		intent.putExtra("word", input_word);
		intent.putExtra("title", top_word);
		intent.putExtra("index", index);
		intent.putExtra("open_note", open_note);
		Intent from_intent = ((Activity) mContext).getIntent();
		intent.putExtra("suggestion",
				from_intent.getBooleanExtra("suggestion", false));
		// Matches on the class name suffix only.
		if (mContext.getClass().getName().endsWith(".History")) {
			intent.putExtra("from_history", true);
		}
		Activity activity = (Activity) mContext;
		if (activity.getIntent().getStringExtra("last") != null) {
			intent.putExtra("last", activity.getIntent().getStringExtra("last"));
		} else {
			intent.putExtra("last",
					activity
							.getClass()
							.getName()
							.substring(
									activity.getClass().getName()
											.lastIndexOf(".") + 1));
		}
		intent.putExtra("shared", false);
		activity.startActivityForResult(intent, 5);
		slideInTransition(mContext, false);
	}

	public static void getOnlineTranslation(final Handler shared_handler, 
	final String source_language_code, final String dest_language_code, 
	final String translate_text, final int translate_type, final Context mContext) {
		translate_text.toLowerCase();
		final Message tmp_msg = new Message();
		final Bundle data = new Bundle();
		sendTrackerEvent((Activity) mContext,
				"Translate API behavior",
				"Translate word from [" + source_language_code + "] to ["
						+ dest_language_code + "]", translate_text, 1L);
		// This text takes a separate path that fetches a definition page instead of translating. A
		// non-empty definitionLink overrides the per-dictionary URL, and unknown dictionaries fall
		// back to the English one. definitionLink must not be null here.
		if (translate_text.equalsIgnoreCase("Lexiwren")) {
			String def_url = "";
			if (!SharedClass.definitionLink.equals("")) {
				def_url = SharedClass.definitionLink;
			} else if (LangConfig.current_dict.equals("eng-chi-dict")) {
				def_url = "https://dictionary.example/dict-def/ec-def";
			} else if (LangConfig.current_dict.equals("eng-jap-dict")) {
				def_url = "https://dictionary.example/dict-def/ej-def";
			} else if (LangConfig.current_dict.equals("eng-kor-dict")) {
				def_url = "https://dictionary.example/dict-def/ek-def";
			} else if (LangConfig.current_dict.equals("eng-fre-dict")) {
				def_url = "https://dictionary.example/dict-def/ef-def";
			} else if (LangConfig.current_dict.equals("eng-ger-dict")) {
				def_url = "https://dictionary.example/dict-def/eg-def";
			} else if (LangConfig.current_dict.equals("eng-ita-dict")) {
				def_url = "https://dictionary.example/dict-def/ei-def";
			} else if (LangConfig.current_dict.equals("eng-spa-dict")) {
				def_url = "https://dictionary.example/dict-def/es-def";
			} else if (LangConfig.current_dict.equals("eng-dut-dict")) {
				def_url = "https://dictionary.example/dict-def/en-def";
			} else if (LangConfig.current_dict.equals("eng-gre-dict")) {
				def_url = "https://dictionary.example/dict-def/ee-def";
			} else if (LangConfig.current_dict.equals("eng-por-dict")) {
				def_url = "https://dictionary.example/dict-def/ep-def";
			} else if (LangConfig.current_dict.equals("eng-rus-dict")) {
				def_url = "https://dictionary.example/dict-def/er-def";
			} else if (LangConfig.current_dict.equals("eng-tur-dict")) {
				def_url = "https://dictionary.example/dict-def/et-def";
			} else if (LangConfig.current_dict.equals("eng-ara-dict")) {
				def_url = "https://dictionary.example/dict-def/ea-def";
			} else if (LangConfig.current_dict.equals("eng-hin-dict")) {
				def_url = "https://dictionary.example/dict-def/ehi-def";
			} else if (LangConfig.current_dict.equals("eng-ind-dict")) {
				def_url = "https://dictionary.example/dict-def/eid-def";
			} else if (LangConfig.current_dict.equals("eng-tha-dict")) {
				def_url = "https://dictionary.example/dict-def/eth-def";
			} else if (LangConfig.current_dict.equals("eng-vie-dict")) {
				def_url = "https://dictionary.example/dict-def/evi-def";
			} else if (LangConfig.current_dict.equals("eng-swe-dict")) {
				def_url = "https://dictionary.example/dict-def/swe-def";
			} else if (LangConfig.current_dict.equals("eng-cze-dict")) {
				def_url = "https://dictionary.example/dict-def/cze-def";
			} else if (LangConfig.current_dict.equals("eng-fin-dict")) {
				def_url = "https://dictionary.example/dict-def/fin-def";
			} else if (LangConfig.current_dict.equals("eng-hrv-dict")) {
				def_url = "https://dictionary.example/dict-def/hrv-def";
			} else if (LangConfig.current_dict.equals("eng-srp-dict")) {
				def_url = "https://dictionary.example/dict-def/srp-def";
			} else {
				// Default to English Definition dict
				def_url = "https://dictionary.example/dict-def/eng-def";
			}
			try {
				URL url = null;
				HttpURLConnection urlConnection = null;

				url = new URL(def_url);
				if (def_url.startsWith("https://")) {
					urlConnection = (HttpsURLConnection) url.openConnection();
				} else {
					urlConnection = (HttpURLConnection) url.openConnection();
				}
				urlConnection.setReadTimeout(SharedClass.session_timeout);
				urlConnection.setConnectTimeout(SharedClass.socket_timeout);
				// Keeps http.agent from its first "(" onward. For example "Dalvik/2.1.0 (Linux; U;
				// Android 11)" becomes "Mozilla/5.0 (Linux; U; Android 11)". A missing property or
				// a missing "(" throws, and the catch below answers from the cache.
				urlConnection.setRequestProperty(
						"User-Agent",
						"Mozilla/5.0 "
								+ System.getProperty("http.agent").substring(
										System.getProperty("http.agent")
												.indexOf("(")));
				urlConnection.setRequestMethod("GET");
				urlConnection.connect();
				// response code
				int responseCode = urlConnection.getResponseCode();
				if (responseCode == 200) {
					BufferedReader in = new BufferedReader(
							new InputStreamReader(
									urlConnection.getInputStream()));
					String inputLine;
					StringBuilder response = new StringBuilder();

					while ((inputLine = in.readLine()) != null) {
						// readLine strips line terminators, so '\n' is re-added to keep the line
						// structure the extractor reads.
						response.append(inputLine + '\n');
					}
					String translation = SharedClass
							.extractTranslatedInformation(response.toString());
					// A fetched definition is cached under the source and destination codes for
					// offline fallback.
					LangConfig.updateTranslateCache(translate_text,
							source_language_code, dest_language_code,
							translation, mContext, "ixnevex");
					tmp_msg.obj = translation;
					// The caller treats translate_type + 1 as success. -2 means neither the server
					// nor the cache had text, and -3 means the worker thread could not be started.
					tmp_msg.what = translate_type + 1;
					urlConnection.getInputStream().close();
					urlConnection.disconnect();
				} else {
					urlConnection.disconnect();
					String translation = LangConfig.getTranslateCache(mContext,
							source_language_code, dest_language_code,
							translate_text);
					// A cached value equal to the provider tag used when storing counts as no
					// translation.
					if (translation.trim().length() > 0
							&& !translation.equalsIgnoreCase("ixnevex")) {
						tmp_msg.obj = translation;
						tmp_msg.what = translate_type + 1;
					} else {
						tmp_msg.what = -2;
					}
				}
				tmp_msg.setData(data);
				shared_handler.sendMessage(tmp_msg);
			} catch (Exception e) {
				String translation = LangConfig.getTranslateCache(mContext,
						source_language_code, dest_language_code,
						translate_text);
				if (translation.trim().length() > 0
						&& !translation.equalsIgnoreCase("ixnevex")) {
					tmp_msg.obj = translation;
					tmp_msg.what = translate_type + 1;
				} else {
					tmp_msg.what = -2;
				}
				SharedClass.appendLog((Exception) e);
				tmp_msg.setData(data);
				shared_handler.sendMessage(tmp_msg);
			}
		} else {
			// Identical languages echo the input without a network call. The tracking event above
			// has already been sent.
			if (source_language_code.equals(dest_language_code)) {
				Message tmp_msg2 = new Message();
				tmp_msg2.obj = translate_text;
				tmp_msg2.what = translate_type + 1;
				tmp_msg2.setData(data);
				shared_handler.sendMessage(tmp_msg2);
				return;
			}
			try {
				// A Handler built without a Looper binds to the calling thread's Looper, so this
				// method has to be called from a Looper thread. If there is none, the constructor
				// throws and the catch below reports -3.
				final Handler mHandler = new Handler() {
					public void handleMessage(Message msg) {
						// data is shared with the outer message and emptied before forwarding.
						data.clear();
						String returned_translation = (String) msg.obj;
						if (msg.what == 0) {
							LangConfig.updateTranslateCache(
									(String) msg.getData().get("current_word"),
									(String) msg.getData().get("target_lang"),
									(String) msg.getData().get("source_lang"),
									returned_translation,
									mContext, "google");
						} else if (msg.what == -1) {
							String translation = LangConfig.getTranslateCache(
									mContext,
									(String) msg.getData().get("target_lang"),
									(String) msg.getData().get("source_lang"),
									(String) msg.getData().get("current_word"));
							if (translation.trim().length() > 0
									&& !translation.equalsIgnoreCase("google")) {
								msg.obj = translation;
								msg.what = 0;
								returned_translation = translation;
							}
						}
						Message next_msg = new Message();
						next_msg.obj = returned_translation;
						next_msg.setData(msg.getData());
						// The forwarded message always carries translate_type + 1, even when
						// neither the service nor the cache produced text, so obj may hold no
						// translation.
						next_msg.what = translate_type + 1;
						shared_handler.sendMessage(next_msg);
					}
				};
				Thread getTranslationThread = new SharedClass.getOnlineTranslationThread(translate_text,
								source_language_code, dest_language_code,
								mContext, mHandler);
				getTranslationThread.start();
			} catch (Exception e) {
				SharedClass.appendLog((Exception) e);
				tmp_msg.what = -3;
				tmp_msg.setData(data);
				shared_handler.sendMessage(tmp_msg);
			}
		}
	}

	public static void sendTrackerEvent(Activity mContext, String category,
			String action, String label, long value) {
		// Analytics failures are swallowed so tracking never interrupts the caller.
		try {
			sendTrackerEvent(mContext.getApplicationContext(), category, action, label, value);
		} catch (Exception ef) {

		}
	}

	public static void setBackupTime(CloudBackup mContext, Long input_date) {

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Formats in the device's default time zone as year/month/day with 24-hour time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		final Editor edit = prefs.edit();
		edit.putString("BACKUP_TIME_UNI", sdf.format(new Date(input_date)));
		edit.commit();
	}

	public static void sendTrackerEvent(Context mContext, String category,
			String action, String label, long value) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString("category", category);
			bundle.putString("action", action);
			bundle.putString("label", label);
			bundle.putLong("value", value);
			FirebaseAnalytics.getInstance(mContext).a(bundle, "event");
		} catch (Exception exf) {
		}
	}

	public static void setTint(Context mContext, ImageView input_v,
			Drawable ic_input, int int_color_main, int int_color_accent) {
		try {
			input_v.setImageDrawable(ic_input);
			// The old filter is cleared first so the main color is not combined with a previous
			// tint.
			input_v.clearColorFilter();
			input_v.setColorFilter(mContext.getResources().getColor(
					int_color_main));
		} catch (Exception e1) {
			if (input_v != null) {
				input_v.setImageDrawable(ic_input);
			}
		} catch (OutOfMemoryError oom) {
			if (input_v != null) {

				input_v.setVisibility(View.INVISIBLE);
			}
		}

	}
}
