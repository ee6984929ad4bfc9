/*
 * Downloads each URL in turn on whatever thread runs it and decodes it to a bitmap. For each
 * success it keeps the URL, refer, title and bitmap at matching indexes in four new lists. It then
 * reports once to the handler.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.ixnevex.bravolang.englishchinesecdictionary.SharedClass;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the images found by SharedClass.parseImagesFromHtml, on its own thread. The handler
 * then gets message 1 with obj = ArrayList[]{urls, refers, titles, bitmaps}, holding only the
 * images that loaded (same index = same image), or message 0 when none loaded.
 */
public final class ImageFetchTask implements Runnable {

    public final ArrayList<String> urls;
    public final ArrayList<String> refers;
    public final ArrayList<String> titles;
    public final Handler handler;

    public ImageFetchTask(ArrayList<String> urls, ArrayList<String> refers, ArrayList<String> titles, Handler handler, int kind) {
        this.urls = urls;
        this.refers = refers;
        this.titles = titles;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ArrayList<String> okUrls = new ArrayList<>();
        ArrayList<String> okRefers = new ArrayList<>();
        ArrayList<String> okTitles = new ArrayList<>();
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // refers and titles must hold at least as many items as urls, with their entries in step
        // by index.
        for (int i = 0; i < urls.size(); i++) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(urls.get(i)).openConnection();
                conn.setConnectTimeout(SharedClass.socket_timeout);
                conn.setReadTimeout(SharedClass.session_timeout);
                Bitmap bitmap;
                // The stream is closed and the connection disconnected even if reading or decoding
                // throws.
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
                // A body that does not decode to a bitmap is dropped without a log entry.
                if (bitmap == null) continue;
                okUrls.add(urls.get(i));
                okRefers.add(refers.get(i));
                okTitles.add(titles.get(i));
                bitmaps.add(bitmap);
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
        // For example, three URLs where the second fails give lists of two, with index 0 the first
        // image and index 1 the third; an empty url list also sends message 0.
        if (bitmaps.isEmpty()) handler.sendMessage(handler.obtainMessage(0));
        else handler.sendMessage(handler.obtainMessage(1, new ArrayList[]{okUrls, okRefers, okTitles, bitmaps}));
    }
}
