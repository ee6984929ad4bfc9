package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.os.Handler;

/**
 * Opens the database of the chosen dictionary (LangConfig.current_dict) off the main thread
 * (unpacking it first when needed) and reports SharedClass.openDB's result (0 = ready) as the
 * what of a message to DictSelect.loadResultHandler.
 */
final class DBLoadTask extends AsyncTask {
    final DictSelect dictSelect;

    DBLoadTask(DictSelect dictSelect) {
        super();
        this.dictSelect = dictSelect;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // A first open's result counts: open() can fail yet leave the (empty) database open, and a second
            // openDB would then answer 0.
            if (SharedClass.dbConnect == null) return SharedClass.initDB(dictSelect);
            return SharedClass.openDB();
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return -1;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Handler handler = dictSelect.loadResultHandler;
        if (handler != null) {
            handler.sendEmptyMessage((Integer) result);
        }
    }
}
