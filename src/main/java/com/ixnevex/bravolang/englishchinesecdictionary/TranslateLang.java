/*
 * Shows a list of translation languages for the user to pick one. onCreate reads which side is
 * being chosen and shows a progress cover. It then stores a ListReadyHandler in the static
 * create_handler and starts History$Worker. Once historyCurAdapter is filled, a message to that
 * handler puts the adapter on the list and fades the cover out. LanguageNameComparator sorts codes
 * by display name for the worker, and onDestroy drops the static handler.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

/**
 * Language picker of the translators. Extra "type" 0 picks the source language (with "auto"),
 * any other type the target language. The list (recent languages, then all languages) is built
 * off the main thread by History$Worker; a tap stores the choice (Analyzer2$MessageHandler$SharedClickListener default branch) and
 * leaves with RESULT_OK (EngDef$SharedBackCallback mode 29).
 */
public class TranslateLang extends ActivityClass {
    static Handler create_handler;

    int type;
    int action_count = 0;
    TranslateLangAdapter historyCurAdapter;
    View.OnClickListener click_listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        slide = true;
        super.onCreate(savedInstanceState);

        // Mode 29 of the shared back callback also serves the action bar's up arrow, which is
        // routed through the same dispatcher below.
        this.getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 29));

        // A missing extra reads as 0, so the screen then picks the source language.
        this.type = this.getIntent().getIntExtra("type", 0);
        this.setContentView(R.layout.translate_lang);
        this.setActionBar();
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(this.type == 0 ? R.string.source_language : R.string.target_language);
        }

        RecyclerView list = this.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The cover stays up until ListReadyHandler fades it out.
        this.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);

        this.click_listener = new Analyzer2$MessageHandler$SharedClickListener(this, 99);
        create_handler = new ListReadyHandler(this);
        new History$Worker(this, 99).start();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Going through the dispatcher runs the registered back callback, so the up arrow and
            // the back key leave the screen the same way.
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The static handler holds this activity through its owner field; clearing it lets the
        // destroyed activity be collected.
        create_handler = null;
        super.onDestroy();
    }

    /** The language list is ready: it is shown and the progress cover fades out. */
    static final class ListReadyHandler extends Handler {
        final TranslateLang owner;

        public ListReadyHandler(TranslateLang owner) {
            super(Looper.getMainLooper());
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // A list that arrives after the screen has begun to close is dropped.
            if (this.owner.isFinishing()) {
                return;
            }
            RecyclerView list = this.owner.findViewById(R.id.list);
            // historyCurAdapter must be set before the message is sent, or the list gets a null
            // adapter.
            list.setAdapter(this.owner.historyCurAdapter);
            // Fades the cover from fully opaque to transparent in 200 ms.
            AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
            fade.setDuration(200L);
            fade.setAnimationListener(new ViewVisibilityAnimationListener(this, 99));
            this.owner.findViewById(R.id.progress_wrapper).startAnimation(fade);
        }
    }

    /** Orders language codes by their shown names. */
    static final class LanguageNameComparator implements Comparator<String> {
        final History$Worker worker;

        public LanguageNameComparator(History$Worker task) {
            this.worker = task;
        }

        @Override
        public int compare(String a, String b) {
            // The worker's target must be a TranslateLang, or this cast fails.
            TranslateLang context = (TranslateLang) this.worker.target;
            // Compares display names ignoring case, so codes sort alphabetically by what the user
            // reads; each comparison looks up both names again.
            return SharedClass.getTranslateLangName2(context, a).compareToIgnoreCase(SharedClass.getTranslateLangName2(context, b));
        }
    }
}
