package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.facebook.appevents.p_2;
import dialog.DialogParams;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public abstract class SharedClass {
	public static String DB_PATH;
	public static String DB_PATH_EXTRA;
	public static String ZIP_PATH;
	public static String ZIP_PATH_EXTRA;
	public static boolean pro;
	public static int bookmark_limit;
	public static int bookmarkgroup_limit;
	public static int favorite_limit;
	public static int notes_limit;
	public static int analyzer_limit;
	public static int grammer_ai_limit;
	public static int image_translate_limit;
	public static int image_translate_text_limit;
	public static int image_translate_count;
	public static int session_timeout;
	public static int socket_timeout;


	/**
	 * Picks where the main dictionary database lives and stores it in DB_PATH. The order is
	 * external app folder, then internal databases folder, then an unpacked zip that still needs
	 * room to extract. It returns true if a database of an accepted size was found, or if a zip
	 * was found and one location has enough free space.
	 */
	public static boolean setDB(Context ctx) {
		// Check SD card exists or not
		boolean isSDPresent = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
		boolean externalDbChecked = false;
		boolean found = false;
		double rootAvailableSpace = 0.0;
		double externalAvailableSpace = 0.0;
		if (isSDPresent) {
			try {
				externalDbChecked = true;
				String db_PathExternal = Environment.getExternalStorageDirectory()
						+ "/Android/data/" + ctx.getPackageName()
						+ "/databases/";

					// This overrides the path built just above. replace drops every "/files" in
					// the string, so ".../Android/data/pkg/files" becomes
					// ".../Android/data/pkg/databases/". A null from getExternalFilesDir throws
					// here and lands in the catch, which turns off the external option for the
					// rest of the method.
					db_PathExternal = ctx.getExternalFilesDir(null)
							.getPath().replace("/files", "") + "/databases/";
				// check db exists
				long fileSize = MyDBHelper.checkDataBase(db_PathExternal);
				if (fileSize > 0) {
					// check file size
					if (fileSize == MyDBHelper.DATABASE_SIZE || fileSize == MyDBHelper.DATABASE_SIZE2) {
						DB_PATH = db_PathExternal;
						found = true;
					} else {
						// A file of any other size is treated as incomplete and deleted, so it
						// will not be picked up later.
						File del_db_file = new File(db_PathExternal + MyDBHelper.DB_NAME);
						if (del_db_file.exists()) {
							del_db_file.delete();
						}
					}
				}
			} catch (Exception e) {
				// Clearing this keeps the zip branch below from trying external storage again
				// after it has already failed once.
				externalDbChecked = false;
				DB_PATH = "";
			}
		}
		if (!found) {
			// not found so lets check in package database folder
			String db_PathInternal = "/data/data/"
					+ ctx.getPackageName() + "/databases/";
			// check db exists
			long fileSize = MyDBHelper.checkDataBase(db_PathInternal);
			if (fileSize > 0) {
				// check file size
				if (fileSize == MyDBHelper.DATABASE_SIZE || fileSize == MyDBHelper.DATABASE_SIZE2) {
					DB_PATH = db_PathInternal;
					found = true;
				} else {
					File del_db_file = new File(db_PathInternal + MyDBHelper.DB_NAME);
					if (del_db_file.exists()) {
						del_db_file.delete();
					}
				}
			}
		}

		if ( !found) {
			// check zip file exists or not
			found = findZipFile(ctx, LangConfig.current_dict);
			if ( found) {
				ZIP_PATH = getZipPath(ctx, LangConfig.current_dict);
				boolean External_SD_Directory = false;

				// check free space available on both device & external storage
				rootAvailableSpace = (LangConfig.getInternalAvailableSpaceInBytes() * 1.0);
				externalAvailableSpace = (double) LangConfig.getExternalAvailableSpaceInBytes(ctx) * 1.0;
				// found is reset here, so a zip alone is not enough. There must also be room to
				// extract it.
				if (externalDbChecked) {
					// external card added
					found = false;
					try {
						// Needs strictly more than twice the database size free, presumably room
						// for both the zip and the extracted file.
						if ((externalAvailableSpace) > (MyDBHelper.DATABASE_SIZE * 2.0)) {
							External_SD_Directory = true;
							DB_PATH = Environment.getExternalStorageDirectory()
									+ "/Android/data/" + ctx.getPackageName()
									+ "/databases/";
								DB_PATH = ctx.getExternalFilesDir(null)
										.getPath().replace("/files", "") + "/databases/";
							File pathFile = new File(DB_PATH);
							if (!pathFile.exists()) {
								pathFile.mkdirs();
							}
							found = true;
						}
					} catch (Exception ex) {
						found = false;
						DB_PATH = "";
					}
					if (found) {
						// send tracker event
						try {
							// Integer division by 2^30 truncates. For example, 5,905,580,032 bytes
							// is reported as "5 GB".
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							// The Activity cast throws if ctx is not an Activity. The empty catch
							// then only skips the event, and the chosen path still stands.
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB External", 1);
						} catch (Exception ex2) {
						}
					}
				}

				if (!found) {
					// either card not found or not enough space
					// check on internal memory
					if ((rootAvailableSpace) > (MyDBHelper.DATABASE_SIZE * 2.0)) {
						// The internal fallback clears DB_PATH instead of naming a folder.
						DB_PATH = "";
						found = true;
						// send tracker event
						try {
							long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB Root", 1);
						} catch (Exception ex2) {
						}
					}
				}


				// Reached only when neither location has enough space. The method then returns
				// false even though the zip exists.
				if (!found) {
					try {
						// send tracker event
						if (External_SD_Directory) {
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB External", 1);
						}
						long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
						SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB Root", 1);
					} catch (Exception ex2) {
					}
				}
			}
		}

		return found;
	}

	/**
	 * Same search as setDB, but for the extra database. It uses DB_PATH_EXTRA and ZIP_PATH_EXTRA,
	 * and accepts three exact file sizes. The largest of the three is used as the free-space
	 * threshold.
	 */
	public static boolean setDBExtra(Context ctx) {
		// Check SD card exists or not
		boolean isSDPresent = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
		boolean externalDbChecked = false;
		boolean found = false;
		double rootAvailableSpace = 0.0;
		double externalAvailableSpace = 0.0;
		if (isSDPresent) {
			try {
				externalDbChecked = true;
				String db_PathExternal = Environment.getExternalStorageDirectory()
						+ "/Android/data/" + ctx.getPackageName()
						+ "/databases/";

					db_PathExternal = ctx.getExternalFilesDir(null)
							.getPath().replace("/files", "") + "/databases/";
				// check db exists
				long dbsize = ExtraDBHelper.checkDataBase(db_PathExternal);
				if (dbsize > 0) {
					// check file size
					if (dbsize == 63932416L || dbsize == 33081344L || dbsize == 55446528L) {
						DB_PATH_EXTRA = db_PathExternal;
						found = true;
					} else {
						// The file checked and deleted here is "engPic.jpg", not a name taken from
						// ExtraDBHelper.
						File del_db_file = new File(db_PathExternal + "engPic.jpg");
						if (del_db_file.exists()) {
							del_db_file.delete();
						}
					}
				}
			} catch (Exception e) {
				externalDbChecked = false;
				DB_PATH_EXTRA = "";
			}
		}
		if (!found) {
			// not found so lets check in package database folder
			String db_PathInternal = "/data/data/"
					+ ctx.getPackageName() + "/databases/";
			// check db exists
			long dbsize = ExtraDBHelper.checkDataBase(db_PathInternal);
			if (dbsize > 0) {
				// check file size
				if (dbsize == 63932416L || dbsize == 33081344L || dbsize == 55446528L) {
					DB_PATH_EXTRA = db_PathInternal;
					found = true;
				} else {
					File del_db_file = new File(db_PathInternal + "engPic.jpg");
					if (del_db_file.exists()) {
						del_db_file.delete();
					}
				}
			}
		}
		if ( !found) {
			// check zip file exists or not
			found = findExtraZipFile(ctx);
			if ( found) {
				ZIP_PATH_EXTRA = getExtraZipPath(ctx, 0L);
				boolean External_SD_Directory = false;

				// check free space available on both device & external storage
				rootAvailableSpace = (LangConfig.getInternalAvailableSpaceInBytes() * 1.0);
				externalAvailableSpace = (double) LangConfig.getExternalAvailableSpaceInBytes(ctx) * 1.0;
				if (externalDbChecked) {
					// external card added
					found = false;
					try {
						if ((externalAvailableSpace) > (63932416L * 2.0)) {
							External_SD_Directory = true;
							DB_PATH_EXTRA = Environment.getExternalStorageDirectory()
									+ "/Android/data/" + ctx.getPackageName()
									+ "/databases/";
								DB_PATH_EXTRA = ctx.getExternalFilesDir(null)
										.getPath().replace("/files", "") + "/databases/";
							File pathFile = new File(DB_PATH_EXTRA);
							if (!pathFile.exists()) {
								pathFile.mkdirs();
							}
							found = true;
						}
					} catch (Exception ex) {
						found = false;
						DB_PATH_EXTRA = "";
					}
					if (found) {
						// send tracker event
						try {
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB External", 1);
						} catch (Exception ex2) {
						}
					}
				}

				if (!found) {
					// either card not found or not enough space
					// check on internal memory
					if ((rootAvailableSpace) > (63932416L * 2.0)) {
						DB_PATH_EXTRA = "";
						found = true;
						// send tracker event
						try {
							long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB Root", 1);
						} catch (Exception ex2) {
						}
					}
				}


				if (!found) {
					try {
						// send tracker event
						if (External_SD_Directory) {
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB External", 1);
						}
						long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
						SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB Root", 1);
					} catch (Exception ex2) {
					}
				}
			}
		}

		return found;
	}

	public static void setItemIconColor(int color, MenuItem item) {
		Drawable icon = item.getIcon();
		if (icon == null) return;
		// Copies and mutates the drawable so the tint does not reach other menu items that share
		// the same icon state.
		Drawable wrapDrawable = icon.getConstantState().newDrawable().mutate();
		wrapDrawable.setTint(color);
		item.setIcon(wrapDrawable);
	}

	/**
	 * Loads usage limits from default preferences. A stored value of the wrong type makes getInt
	 * throw, and the catch then restores every default in that group. The pro branch overwrites
	 * almost all stored values, and only the pro grammar limit is still read from preferences.
	 */
	public static void setLimitParameters(Context ctx) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

		try {
			image_translate_limit = prefs.getInt("IMAGE_TRANSLATE_LIMIT", 5);
			image_translate_text_limit = prefs.getInt("IMAGE_TRANSLATE_TEXT_LIMIT", Integer.MAX_VALUE);
		} catch (Exception ex) {
			image_translate_limit = 5;
			image_translate_text_limit = Integer.MAX_VALUE;
		}

		try {
			notes_limit = prefs.getInt("NOTES_LIMIT", 100);
			analyzer_limit = prefs.getInt("ANALYZER_LIMIT", 1000);
			favorite_limit = prefs.getInt("FAVORITE_LIMIT", 500);
			bookmark_limit = prefs.getInt("BOOKMARK_LIMIT", 500);
			bookmarkgroup_limit = prefs.getInt("BOOKMARKGROUP_LIMIT", 3);
			grammer_ai_limit = prefs.getInt("GRAMMER_AI_LIMIT", 1000);
		} catch (Exception ex) {
			notes_limit = 100;
			analyzer_limit = 1000;
			favorite_limit = 500;
			bookmark_limit = 500;
			bookmarkgroup_limit = 3;
			grammer_ai_limit = 1000;
		}

		if (pro) {
			analyzer_limit = 2000;
			favorite_limit = 10000;
			bookmark_limit = 10000;
			bookmarkgroup_limit = 100;
			image_translate_limit = Integer.MAX_VALUE;
			image_translate_text_limit = Integer.MAX_VALUE;
			notes_limit = 10000;
			grammer_ai_limit = prefs.getInt("GRAMMER_AI_LIMIT_PRO_STR", 2000);
		}
		else {
			// free version - check image translate count
			try {
				// The count defaults to the current limit. A stored count of exactly 5 is replaced
				// by the limit and written back.
				image_translate_count = prefs.getInt("IMAGE_TRANSLATE_LIMIT_COUNT", image_translate_limit);
				if (image_translate_count == 5) {
					image_translate_count = image_translate_limit;
					updateImageTranslateLimit((Activity)ctx, image_translate_count);
				}
			} catch (Exception ex) {}
		}
	}

	/**
	 * Merges the pipe-separated list f into PRO_BACKUP_FILE, keeping first-seen order and dropping
	 * duplicates. For example, "a|b" plus "b|c" gives "a|b|c". When nothing is stored yet, f is
	 * saved as given, without de-duplication.
	 */
	public static void setProBackupFile2(Context ctx, String f) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

		String proBackupFile = getProBackupFile(ctx);
		if (proBackupFile.length() == 0) {
			final SharedPreferences localPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			Editor ed = localPrefs.edit();
			ed.putString("PRO_BACKUP_FILE", f);
			ed.commit();
		} else {
			List<String> list = new ArrayList<String>();
			// The pipe is escaped because split takes a regex, and a bare "|" would split between
			// every character.
			String[] currBackupArray = proBackupFile.split("\\|");
			String[] newBackupArray = f.split("\\|");

			for (String s : currBackupArray) {
				if (!list.contains(s)) list.add(s);
			}
			for (String s : newBackupArray) {
				if (!list.contains(s)) list.add(s);
			}

			String backup = "";
			for (String s : list) {
				if (backup.length() > 0) backup += "|";
				backup += s;
			}
			Editor ed = prefs.edit();
			ed.putString("PRO_BACKUP_FILE", backup);
			ed.commit();
		}
	}

	/**
	 * Shows a mutated copy of the icon so tinting does not affect other users of the same
	 * resource. With useFilter set, the icon takes colorPress while the icon or its parent is
	 * pressed, and color otherwise.
	 */
	public static void setTint(final Context ctx, ImageView iconView, int iconID, final int color, final int colorPress, final boolean useFilter) {
		try {
			iconView.setImageDrawable(ctx.getDrawable(iconID).getConstantState().newDrawable().mutate());
			if (useFilter) {
				iconView.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
				iconView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								v.setAlpha((float) 1.0);
								((ImageView) v).setColorFilter(ctx.getResources().getColor(colorPress), PorterDuff.Mode.SRC_IN);
								break;
							}
							case MotionEvent.ACTION_MOVE: {
								break;
							}
							case MotionEvent.ACTION_UP:
								((ImageView) v).setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								v.setAlpha((float) 1.0);
								break;
							case MotionEvent.ACTION_CANCEL: {
								((ImageView) v).setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								v.setAlpha((float) 1.0);
								break;
							}
						}
						// Returning false lets click and long-click handlers still receive the
						// event.
						return false;
					}
				});
				((View) iconView.getParent()).setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								iconView.setColorFilter(ctx.getResources().getColor(colorPress), PorterDuff.Mode.SRC_IN);
								break;
							}
							case MotionEvent.ACTION_MOVE: {
								break;
							}
							case MotionEvent.ACTION_UP:
								iconView.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								break;
							case MotionEvent.ACTION_CANCEL: {
								iconView.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								break;
							}
						}
						return false;
					}
				});
			} else {
				iconView.clearColorFilter();
				iconView.setColorFilter(ctx.getResources().getColor(color));
			}
		} catch (Exception ex) {
			// On any failure the plain, untinted resource is shown instead.
			if (iconView != null) iconView.setImageResource(iconID);
		} catch (OutOfMemoryError err) {
			// If memory runs out while copying the drawable, the icon is hidden rather than the
			// screen crashing.
			if (iconView != null) iconView.setVisibility(View.INVISIBLE);
		}
	}

	public static void setTint2(Context ctx, ImageView iconView, int iconID, int color, int filtermode) {
		try {
			iconView.setImageDrawable(ctx.getDrawable(iconID).getConstantState().newDrawable().mutate());
			iconView.clearColorFilter();
			iconView.setColorFilter(color);
		} catch (Exception ex) {
			if (iconView != null) iconView.setImageResource(iconID);
		} catch (OutOfMemoryError err) {
			if (iconView != null) iconView.setVisibility(View.INVISIBLE);
		}
	}

	public static void slideInTransition(Context context, boolean vertical) {
		if (vertical) ((Activity) context).overridePendingTransition(R.anim.page_slide_in_top, R.anim.page_fade_back);
		else ((Activity) context).overridePendingTransition(R.anim.page_slide_in_left, R.anim.page_fade_back);
	}

	public static void slideOutTransition(Context context, boolean vertical) {
		if (vertical) ((Activity) context).overridePendingTransition(R.anim.page_fade_forward, R.anim.page_slide_out_bottom);
		else ((Activity) context).overridePendingTransition(R.anim.page_fade_forward, R.anim.page_slide_out_right);
	}

	/**
	 * Returns the HTTP status code of a GET to mp3File, or -1 when the string is empty or any step
	 * throws. The response body is never read.
	 */
	public static int testSoundLink(String mp3File) {
		if (mp3File.length() == 0) return -1;

		int failed = -1;
		if (mp3File.startsWith("https")) {
			try {
				URL url = new URL(mp3File);
				HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
				connection.setReadTimeout(SharedClass.session_timeout);
				connection.setConnectTimeout(SharedClass.socket_timeout);
				// Keeps everything from the first "(" of http.agent onward after "Mozilla/5.0 ".
				// If there is no "(", substring throws and the result is -1.
				connection.setRequestProperty("User-Agent",
						"Mozilla/5.0 " +
								System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
				connection.setRequestMethod("GET");
				connection.connect();
				int response = connection.getResponseCode();
				connection.disconnect();
				return response;
			} catch (Exception ex) {
				SharedClass.appendLog(ex);
			}
		} else {
			try {
				URL url = new URL(mp3File);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setReadTimeout(SharedClass.session_timeout);
				connection.setConnectTimeout(SharedClass.socket_timeout);
				connection.setRequestProperty("User-Agent",
						"Mozilla/5.0 " +
								System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
				connection.setRequestMethod("GET");
				connection.connect();
				int response = connection.getResponseCode();
				connection.disconnect();
				return response;
			} catch (Exception ex) {
				SharedClass.appendLog(ex);
			}
		}

		return failed;
	}

	/**
	 * Order matters here. pro is set before setLimitParameters runs, so the pro limits take
	 * effect. The noads file and hide_app flag are written only on the first unlock, while limits
	 * are reapplied on every call.
	 */
	public static void unLock(Context ctx, boolean dialog) {
		if (!SharedClass.pro) {
			// write the noads file
			try {
				FileOutputStream fos = ctx.openFileOutput("noads", Context.MODE_PRIVATE);
				fos.write("T".getBytes());
				fos.close();
			} catch (FileNotFoundException e) {
				SharedClass.appendLog(e);
			} catch (IOException e) {
				SharedClass.appendLog(e);
			}
			// hide app
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			Editor ed = prefs.edit();
			ed.putBoolean("hide_app", true);
			ed.commit();
			SharedClass.pro = true;
		}

		SharedClass.setLimitParameters(ctx); // set rest limits
		if (dialog) {
			try {
				p_2 alertDialog = new p_2(ctx, R.style.AlertDialogTheme);
				alertDialog.r(R.string.thanks);
				String text = ctx.getResources().getString(R.string.purchase_result_success2) + "\n" +
						ctx.getResources().getString(R.string.purchase_result_success);
				((DialogParams) alertDialog.c).message = text;
				alertDialog.p(ctx.getResources().getString(R.string.ok), new Settings$31(22));
				alertDialog.b().show();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Recursively detaches background drawables from their views and empties view groups.
	 */
	public static void unbindDrawables(View view) {
		try {
			if (view != null) {
				if (view.getBackground() != null)
					view.getBackground().setCallback(null);
				// AdapterView is skipped because it does not support removeAllViews.
				if ((view instanceof ViewGroup) && !(view instanceof AdapterView)) {
					final int size = ((ViewGroup) view).getChildCount();
					// Children are visited before removeAllViews, which would otherwise leave them
					// unreachable.
					for (int i = 0; i < size; i++)
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					((ViewGroup) view).removeAllViews();
				}
			}
		} catch (Exception ignored) {
		}
	}

}
