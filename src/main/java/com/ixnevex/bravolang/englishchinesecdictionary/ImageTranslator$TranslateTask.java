package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Recognises the cropped picture through the vision service (provider 3, "Google Vision"): text
 * mode (img_mode 0) asks TEXT_DETECTION at R.string.google_img_link and fills img_text_list /
 * rect_list / img_text_lang_list with the found texts and their boxes; object mode asks
 * OBJECT_LOCALIZATION and LABEL_DETECTION at SharedClass.google_obj_link and fills img_text_list
 * with "object|translation" (URL-encoded, objects with a box first, then labels). The result goes to
 * translateHandler: what 0 text, 1 objects, -1 no connection, -2 nothing found, -3 failure.
 */
final class ImageTranslator$TranslateTask extends AsyncTask<Void, Void, Integer> {
    final ImageTranslator translator;
    final Bitmap bitmap;
    final int provider_id = 3;

    public ImageTranslator$TranslateTask(ImageTranslator translator, Bitmap bitmap) {
        this.translator = translator;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        ImageTranslator translator = this.translator;
        translator.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);
        translator.findViewById(R.id.button_translate).setClickable(false);
    }

    private static String post(String link, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(link).openConnection();
        con.setReadTimeout(SharedClass.session_timeout * 3);
        con.setConnectTimeout(SharedClass.socket_timeout);
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        con.setDoOutput(true);
        OutputStream os = con.getOutputStream();
        os.write(body.getBytes("UTF-8"));
        os.flush();
        os.close();
        if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
            con.disconnect();
            return null;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = in.readLine()) != null) {
            response.append(line);
        }
        in.close();
        con.disconnect();
        return response.toString();
    }

    // The configured link and key (SharedClass.loadConfig), else the built-in link.
    private String link(String link, String key, int link_id) throws Exception {
        if (link == null || link.length() == 0) {
            link = this.translator.getString(link_id);
        }
        if (key != null && key.length() > 0) {
            link += (link.contains("?") ? "&" : "?") + "key=" + URLEncoder.encode(key, "UTF-8");
        }
        return link;
    }

    // Translates one recognised name into the target language, waiting for LangConfig.translate.
    private String translate(String text, String target) {
        final String[] result = {""};
        final CountDownLatch latch = new CountDownLatch(1);
        HandlerThread thread = new HandlerThread("ObjectTranslate");
        thread.start();
        Handler handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what >= 0 && msg.obj != null) {
                    result[0] = msg.obj.toString();
                }
                latch.countDown();
            }
        };
        LangConfig.translate(text, "en-US", target, this.translator, handler);
        try {
            latch.await(SharedClass.session_timeout + SharedClass.socket_timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        thread.quitSafely();
        return result[0];
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        ImageTranslator translator = this.translator;
        if (this.bitmap == null) {
            return -3;
        }
        if (!SharedClass.checkInternetConnection(translator)) {
            return -1;
        }
        String status = "Failed";
        String reason = "";
        int result = -3;
        try {
            String content = ImageTranslator.getFileToByte2(this.bitmap);
            translator.rect_list.clear();
            translator.rect_list_canvas.clear();
            translator.img_text_list.clear();
            translator.img_text_lang_list.clear();
            translator.click_list.clear();
            if (translator.img_mode == 0) {
                String body = "{\"requests\":[{\"image\":{\"content\":\"" + content + "\"},\"features\":[{\"type\":\"TEXT_DETECTION\"}]}]}";
                String response = post(link(SharedClass.google_img_link, SharedClass.google_img_key, R.string.google_img_link), body);
                if (response == null) {
                    reason = "No response";
                } else {
                    JSONObject first = new JSONObject(response).getJSONArray("responses").getJSONObject(0);
                    JSONArray annotations = first.optJSONArray("textAnnotations");
                    String locale = "";
                    // The first annotation is the whole text; the others are its parts with boxes.
                    for (int i = 0; annotations != null && i < annotations.length(); i++) {
                        JSONObject annotation = annotations.getJSONObject(i);
                        if (i == 0) {
                            locale = annotation.optString("locale", "");
                            continue;
                        }
                        String text = annotation.optString("description", "").trim();
                        JSONArray vertices = annotation.getJSONObject("boundingPoly").getJSONArray("vertices");
                        if (text.length() == 0 || vertices.length() == 0) {
                            continue;
                        }
                        Rect rect = null;
                        for (int v = 0; v < vertices.length(); v++) {
                            int x = vertices.getJSONObject(v).optInt("x", 0);
                            int y = vertices.getJSONObject(v).optInt("y", 0);
                            if (rect == null) {
                                rect = new Rect(x, y, x, y);
                            } else {
                                rect.union(x, y);
                            }
                        }
                        translator.img_text_list.add(text);
                        translator.rect_list.add(rect);
                        translator.img_text_lang_list.add(locale);
                        translator.click_list.add(Boolean.FALSE);
                    }
                    result = translator.img_text_list.size() > 0 ? 0 : -2;
                    status = "Success";
                }
            } else {
                String body = "{\"requests\":[{\"image\":{\"content\":\"" + content + "\"},\"features\":[{\"type\":\"OBJECT_LOCALIZATION\"},{\"type\":\"LABEL_DETECTION\"}]}]}";
                String response = post(link(SharedClass.google_obj_link, SharedClass.google_obj_key, R.string.google_obj_link), body);
                if (response == null) {
                    reason = "No response";
                } else {
                    JSONObject first = new JSONObject(response).getJSONArray("responses").getJSONObject(0);
                    String target = SharedClass.getTranslateTargetLang(translator);
                    JSONArray objects = first.optJSONArray("localizedObjectAnnotations");
                    for (int i = 0; objects != null && i < objects.length(); i++) {
                        JSONObject object = objects.getJSONObject(i);
                        String name = object.optString("name", "").trim();
                        JSONArray vertices = object.getJSONObject("boundingPoly").getJSONArray("normalizedVertices");
                        if (name.length() == 0 || vertices.length() == 0) {
                            continue;
                        }
                        Rect rect = null;
                        for (int v = 0; v < vertices.length(); v++) {
                            int x = (int) (vertices.getJSONObject(v).optDouble("x", 0) * this.bitmap.getWidth());
                            int y = (int) (vertices.getJSONObject(v).optDouble("y", 0) * this.bitmap.getHeight());
                            if (rect == null) {
                                rect = new Rect(x, y, x, y);
                            } else {
                                rect.union(x, y);
                            }
                        }
                        translator.rect_list.add(rect);
                        translator.img_text_list.add(URLEncoder.encode(name, "UTF-8") + "|" + URLEncoder.encode(translate(name, target), "UTF-8"));
                    }
                    JSONArray labels = first.optJSONArray("labelAnnotations");
                    for (int i = 0; labels != null && i < labels.length(); i++) {
                        String name = labels.getJSONObject(i).optString("description", "").trim();
                        if (name.length() > 0) {
                            translator.img_text_list.add(URLEncoder.encode(name, "UTF-8") + "|" + URLEncoder.encode(translate(name, target), "UTF-8"));
                        }
                    }
                    result = translator.img_text_list.size() > 0 ? 1 : -2;
                    status = "Success";
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            reason = e.toString();
        }
        if (isCancelled()) {
            status = "Terminated";
            reason = "Cancelled";
        }
        new DetailsFragment$NetworkThread(1, this, status, reason).start();
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        ImageTranslator translator = this.translator;
        if (translator.isFinishing() || translator.translateHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = result;
        msg.obj = this.bitmap;
        translator.translateHandler.sendMessage(msg);
    }
}
