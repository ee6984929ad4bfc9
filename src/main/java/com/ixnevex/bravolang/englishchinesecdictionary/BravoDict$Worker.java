package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;

import java.util.Timer;

/**
 * Background work of the launcher activity, chosen by mode: 0 opens the dictionary database, 1 is
 * the per-onStart job, 2 fetches the remote configuration.
 */
final class BravoDict$Worker extends Thread {
    // One daemon timer for every launch, so a closed database leaves no timer thread behind
    private static final Timer retryTimer = new Timer(true);
    public final int mode;
    final BravoDict owner;

    public BravoDict$Worker(BravoDict owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    SharedClass.initDB(owner);
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                    // Launch extras skipped in onCreate while the database was closed
                    if (owner.intent_pending) {
                        owner.intent_pending = false;
                        owner.runOnUiThread(new EngDef.SharedJob(owner, 30));
                    }
                    if (owner.mainfragment != null) {
                        Message msg = new Message();
                        msg.what = 0;
                        owner.mainfragment.handler.sendMessage(msg);
                    }
                } else {
                    retryTimer.schedule(new BravoDict$Worker$DelayTask(this, 0), 100);
                }
                return;
            case 2:
                SharedClass.getConfiguration(owner.configHandler, owner);
                return;
            default:
                return;
        }
    }
}
