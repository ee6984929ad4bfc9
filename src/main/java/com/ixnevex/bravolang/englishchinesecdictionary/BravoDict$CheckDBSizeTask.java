package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;

/**
 * Checks in the background that the current dictionary database is present with an accepted
 * size, or that there is room to fetch it.
 */
public final class BravoDict$CheckDBSizeTask extends AsyncTask<Void, Void, Boolean> {
    final BravoDict owner;

    public BravoDict$CheckDBSizeTask(BravoDict owner) {
        this.owner = owner;
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        return SharedClass.checkDB(owner, LangConfig.current_dict);
    }
}
