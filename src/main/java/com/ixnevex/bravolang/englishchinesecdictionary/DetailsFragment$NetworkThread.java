/*
 * Background worker whose run method picks its job from mode, sharing state by writing directly
 * into the fields of the object passed as target. Mode 0 takes a DetailsFragment. For the eng-chi
 * dictionary it fetches an online definition with a GET to url, or reuses the cached onlne_def,
 * then parses it into onlne_def_object and signals onlineDefHandler. For two fixed era-name words
 * in eng-jap-dict it builds a one-line definition, records history and stops. Otherwise it fills
 * translate_def from the history cache and signals translateHandler. Any other mode takes an
 * ImageTranslator$TranslateTask and POSTs a form-encoded usage report for an image translation to
 * SharedClass.ai_img_link, using wordId as the result status and url as its detail.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import app.ui.UiHelpers;

import org.json.JSONObject;

final class DetailsFragment$NetworkThread extends Thread {
	public final int mode;
	final Object target;
	final String wordId;
	final String url;
	public DetailsFragment$NetworkThread(int mode,Object v,String wordId,String url) {
		this.mode=mode;
		target=v;
		this.wordId=wordId;
		this.url=url;
	}
			
	@Override
	public final void run() {
		int i=mode;
		switch(i) {
			case 0:
				DetailsFragment v=(DetailsFragment) target;
				super.run();
				// The online-definition step needs a non-empty wordId and the eng-chi dictionary;
				// when it does not return early, control falls through to the translation step at
				// the end of this case.
				if (wordId.length() > 0 && LangConfig.current_dict.equals("eng-chi-dict")) {
					String onlne_def = v.onlne_def;
					Handler onlineDefHandler = v.onlineDefHandler;
					// An empty onlne_def means nothing has been fetched yet; any other value is
					// cached text that is parsed again in the else branch instead of going back to
					// the network.
					if (onlne_def.length() == 0) {
						if (v.checkInternetConnection()) {
							try {
								URL object = new URL(url);
								HttpURLConnection con = (HttpURLConnection) object.openConnection();
								con.setReadTimeout(SharedClass.session_timeout);
								con.setConnectTimeout(SharedClass.socket_timeout );
								con.setRequestMethod("GET");
								con.setRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
								con.disconnect();

								if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
									BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));

									String error_string;
									StringBuilder error = new StringBuilder();
									// Blank or whitespace-only lines are dropped and each kept
									// line gets a trailing newline, so the lines "{", "" and "}"
									// become "{\n}\n".
									while ((error_string = in.readLine()) != null) {
										if (error_string.trim().length() == 0)
											continue;

										error.append(error_string).append('\n');
									}

									in.close();

									v.onlne_def = error.toString();

									// The raw text is stored before parsing, so if the JSON is
									// invalid the exception goes to the outer catch but onlne_def
									// keeps the text; the next run then hits the cached branch,
									// whose parse failure clears it.
									if (v.onlne_def.trim().length() > 0) {
										v.onlne_def_object = new JSONObject(v.onlne_def);
										if (onlineDefHandler != null) {
											// A dictionary word's definition waits for showInfo,
											// which dispatches it when it runs after this.
											if (v.id <= 0 || v.mayApplyOnlineDefined && !v.isOnlineDefinedLoaded)
												onlineDefHandler.sendMessage(new Message());
											return;
										}
									}

									// Reached when the body is blank or no onlineDefHandler is
									// set; tracker failures are ignored so they cannot stop the
									// translation step that follows.
									try {
										if (SharedClass.isFullTracker) {
											v.sendTrackerEvent(1L, "Get Defined Word information", "Get information successfully", android.os.Build.VERSION.RELEASE + "");
										}
									} catch (Exception e) {
									}
								}

								try {
									con.getInputStream().close();
								} finally {
									con.disconnect();
								}
							} catch (Exception e) {
								try {
									if (SharedClass.isFullTracker) {
										v.sendTrackerEvent(1L, "Get Defined Word information", "Unable to get the information", android.os.Build.VERSION.RELEASE + "");
									}
								} catch (Exception e1) {
								}
							}
						} else {
							try {
								if (SharedClass.isFullTracker) {
									v.sendTrackerEvent(1L, "Get Defined Word information", "Internet connection is required to get information.", android.os.Build.VERSION.RELEASE + "");
								}
							} catch (Exception e) {
							}
						}
					} else {
						try {
							// Clearing onlne_def on a parse failure makes the next run fetch the
							// definition from the network again.
							v.onlne_def_object = new JSONObject(v.onlne_def);
							if (onlineDefHandler != null) {
								if (v.id <= 0 || v.mayApplyOnlineDefined && !v.isOnlineDefinedLoaded)
									onlineDefHandler.sendMessage(new Message());
								return;
							}
						} catch (Exception e) {
							v.onlne_def = "";
						}
					}
				} else if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && LangConfig.current_dict.equals("eng-jap-dict") && (v.word.equals("令和") || v.word.equals("令和時代"))) {
					LinkedHashMap<String, ArrayList<String>> def_map2;
					def_map2 = new LinkedHashMap<>();
					def_map2.put("30", new ArrayList<String>());
					ArrayList<String> def_lines2 = def_map2.get("30");
					// Fixed definition for the Reiwa era name
					String reiwa_message = "";
					if (v.word.equals("令和"))
						reiwa_message = "Reiwa era (Start date: 2019.5.1)";
					else if (v.word.equals("令和時代"))
						reiwa_message = "Reiwa period (Start year: 2019)";
					def_lines2.add(reiwa_message);
					v.translate_def = ((EngJapDBHelper) SharedClass.dbConnect).getDef2(v.word);
					// The old lists are emptied as well as the map, so anything still holding one
					// of those lists sees it empty.
					if (v.def_map != null) {
						for (Map.Entry<String, ArrayList<String>> e : v.def_map.entrySet()) {
							e.getValue().clear();
						}
						v.def_map.clear();
					}

					v.def_map = def_map2;

					(new Thread(new SharedClass.SearchDef(v.getActivity(), v.word))).start();
					if (v.infoHandler != null)
						UiHelpers.sendBlankMessage(v.infoHandler);

					// No history entry is written when the fragment is being recreated, and id is
					// forced to 0 because this word does not come from the dictionary table.
					if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen() && !v.recreate) {
						if (v.word.length() > 0) {
							v.id = 0;
							// Words opened from examples, English definitions, related words or
							// history are not inserted again.
							if (!v.examples && !v.eng_def && !v.related && !v.from_history)
								SharedClass.historyDB.insert_dict(v.word, v.id, v.translate_def, LangConfig.current_dict);

							try {
								// The word is sent only from the ResultDetails or ResultDetailsSub
								// activities, only when its trimmed length is within
								// collectionLimit, and only when sendWord is set; any failure is
								// ignored.
								if ((v.getActivity().getClass().getName().endsWith(".ResultDetails") || v.getActivity().getClass().getName().endsWith(".ResultDetailsSub")) && v.word.trim().length() <= SharedClass.collectionLimit && v.sendWord)
									SharedClass.sendword(v.getActivity(), v.id, v.word, v.translate_def, SharedClass.voice2, SharedClass.voice1);
							} catch (Exception e) {
							}
						}
					}
					return;
				}

				String translate_def = v.translate_def;
				Handler translateHandler = v.translateHandler;

				// A translation counts as missing when it is empty or merely echoes the word,
				// ignoring case, for example "Apple" for the word "apple"; only then is the
				// history cache consulted.
				if (translate_def.length() == 0 || v.translate_def.equalsIgnoreCase(v.word)) {
					if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen())
						v.translate_def = SharedClass.historyDB.getCache2(v.word);
				}

				if (translateHandler != null) {
					// If it is still missing, the word "Ixnevex" goes straight to an online
					// translation whose direction is the inverse of translate_to_eng, and every
					// other word has SharedJob 12 posted to the handler's thread.
					if (v.translate_def.length() == 0 || v.translate_def.equalsIgnoreCase(v.word)) {
						if (v.word.equalsIgnoreCase("Ixnevex")) {
							SharedClass.getOnlineTranslation(translateHandler, !v.translate_to_eng, v.word, 0, v.getActivity());
						} else if(translateHandler!=null) {
							translateHandler.post(new EngDef.SharedJob(this, 12));
						}
					} else {
						// An id of -1 or -2 marks a translated entry and sets the direction flags;
						// any other id leaves them as they are.
						if (v.id == -1) {
							//translate language: chi-eng
							v.translate_from_eng = false;
							v.translate_to_eng = true;
						} else if (v.id == -2) {
							//translate language: eng-chi
							v.translate_from_eng = true;
							v.translate_to_eng = false;
						}

						Message msg = new Message();
						msg.what = 0;
						translateHandler.sendMessage(msg);
					}
				}

			break;
			default:
				// In this mode wordId holds the result status, such as "Success", and url holds
				// the failure detail.
				String wordId=this.wordId;
				super.run();
				ImageTranslator$TranslateTask task=(ImageTranslator$TranslateTask) target;
				ImageTranslator c=task.translator;
				// No report is sent when there is no current bitmap.
				if(c.cur_bmp!=null) {
					try {
						String model= Build.MODEL;
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
						String uuid;
						// A missing UUID, or one stored as "unknown", is replaced by a random one
						// and saved with a synchronous commit, so later reports from the device
						// reuse the same id.
						if (prefs.contains("UUID")) {
							if (prefs.getString("UUID", "").equals("unknown")) {
								uuid = UUID.randomUUID().toString();
								SharedPreferences.Editor ed = prefs.edit();
								ed.putString("UUID", uuid);
								ed.commit();
							} else {
								uuid = prefs.getString("UUID", "");
							}
						} else {
							uuid = UUID.randomUUID().toString();
							SharedPreferences.Editor ed = prefs.edit();
							ed.putString("UUID", uuid);
							ed.commit();
						}
						// A mutable copy is scaled and encoded, so cur_bmp itself is never passed
						// to the scaler.
						Bitmap bmp=c.cur_bmp.copy(c.cur_bmp.getConfig(), true);
						bmp = c.downScaleBmp(bmp, SharedClass.upload_image_size_limit);
						int bmp_size = bmp.getByteCount();
						int bmp_size_new = bmp.getByteCount();
						String file_data = c.getFileToByte3(bmp);
						String link=SharedClass.ai_img_link;
						// Each value is URL-encoded as UTF-8, so an "&" or "=" inside a value
						// cannot break the form fields.
						String parameteres="platform=android"+
								"&bundle="+ URLEncoder.encode(c.getPackageName(), "UTF-8")+
								"&country="+ URLEncoder.encode(SharedClass.getLocation(c),"UTF-8")+
								"&uuid="+ URLEncoder.encode(uuid, "UTF-8")+
								"&device="+URLEncoder.encode(model,"UTF-8");
						parameteres += "&image=" + URLEncoder.encode(file_data, "UTF-8");
						// provider_id values 1 to 4 each map to a service label; any other id
						// leaves out the service field.
						if (task.provider_id == 1)
							parameteres += "&service=" + URLEncoder.encode("Tencent Paid", "UTF-8");
						else if (task.provider_id == 2)
							parameteres += "&service=" + URLEncoder.encode("Tencent Basic", "UTF-8");
						else if (task.provider_id == 3)
							parameteres += "&service=" + URLEncoder.encode("Google Vision", "UTF-8");
						else if (task.provider_id == 4)
							parameteres += "&service=" + URLEncoder.encode("Bing Vision", "UTF-8");
						Intent intent = c.getIntent();
						boolean isCamera = intent.getBooleanExtra("from_camera", false);
						if (isCamera)
							parameteres += "&source=" + URLEncoder.encode("Camera", "UTF-8");
						else
							parameteres += "&source=" + URLEncoder.encode("Album", "UTF-8");

						if (c.img_mode == 0)
							parameteres += "&feature=" + URLEncoder.encode("TEXT", "UTF-8");
						else
							parameteres += "&feature=" + URLEncoder.encode("OBJECT", "UTF-8");
						boolean isPremium = SharedClass.pro;
						if (isPremium) {
							parameteres += "&version=" + URLEncoder.encode("Premium", "UTF-8");
						} else {
							parameteres += "&version=" + URLEncoder.encode("Basic", "UTF-8");
						}
						// A result field is added only for the statuses Success, Terminated and
						// Failed; for the last two the detail is appended, so status "Failed" with
						// url "x" gives "Failed: x".
						if (wordId.equals("Success")) {
							if (c.img_mode == 0) {
								parameteres += "&result=" + URLEncoder.encode(wordId + ": Translation Processed", "UTF-8");
							} else {
								parameteres += "&result=" + URLEncoder.encode(wordId + ": Recognition Processed", "UTF-8");
							}
						} else if (wordId.equals("Terminated")) {
							parameteres += "&result=" + URLEncoder.encode(wordId + ": " + url, "UTF-8");
						} else if (wordId.equals("Failed")) {
							parameteres += "&result=" + URLEncoder.encode(wordId + ": " + url, "UTF-8");
						}
						String version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
						// The version is cut at its last dot and prefixed with "v", so "3.2.1" is
						// sent as "v3.2".
						version=version.substring(0, version.lastIndexOf("."));
						parameteres += "&appVersion=v" + URLEncoder.encode(version, "UTF-8");

						URL  object =new URL(link);

						HttpURLConnection con =null;
						if(link.startsWith("https://"))
							con= (HttpsURLConnection) object.openConnection();
						else
							con= (HttpURLConnection) object.openConnection();
						con.setReadTimeout(SharedClass.session_timeout);
						con.setConnectTimeout(SharedClass.socket_timeout );
						con.setRequestMethod("POST");
						con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						con.setRequestProperty("Charset", "utf-8");
						// Content-Length is computed from the same default-charset getBytes() call
						// that is written at the write below, so the header matches the body.
						con.setRequestProperty("Content-Length", Integer.toString(parameteres.getBytes().length));
						con.setRequestProperty("User-Agent","Mozilla/5.0 "+System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("))); //set custom user agent
						con.setDoInput(true);
						con.setDoOutput(true);
						try {
							OutputStream os = con.getOutputStream();
							try {
								os.write(parameteres.getBytes());
								os.flush();
							} finally {
								os.close();
							}
							// The response code is read only to complete the request; the body is
							// ignored and the connection is always disconnected.
							con.getResponseCode(); //get http response code
						} finally {
							con.disconnect();
						}
					} catch (Exception e) {
						SharedClass.appendLog(e);
					}
				}
			break;
		}
	}
}
