package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

/** The language list is ready: it is shown and the progress cover fades out. */
final class TranslateLang$ListReadyHandler extends Handler {
    final TranslateLang owner;

    public TranslateLang$ListReadyHandler(TranslateLang owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.owner.isFinishing()) {
            return;
        }
        RecyclerView list = this.owner.findViewById(R.id.list);
        list.setAdapter(this.owner.historyCurAdapter);
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(200L);
        fade.setAnimationListener(new ViewVisibilityAnimationListener(this, 99));
        this.owner.findViewById(R.id.progress_wrapper).startAnimation(fade);
    }
}
