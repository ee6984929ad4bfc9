package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Language picker of the translators. Extra "type" 0 picks the source language (with "auto"),
 * any other type the target language. The list (recent languages, then all languages) is built
 * off the main thread by History$7; a tap stores the choice (Analyzer2$MessageHandler$SharedClickListener default branch) and
 * leaves with RESULT_OK (EngDef$1 mode 29).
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

        this.getOnBackPressedDispatcher().addCallback(this, new EngDef$1(this, 29));

        this.type = this.getIntent().getIntExtra("type", 0);
        this.setContentView(R.layout.translate_lang);
        this.setActionBar();
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(this.type == 0 ? R.string.source_language : R.string.target_language);
        }

        RecyclerView list = this.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);

        this.click_listener = new Analyzer2$MessageHandler$SharedClickListener(this, 99);
        create_handler = new TranslateLang$ListReadyHandler(this);
        new History$7(this, 99).start();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        create_handler = null;
        super.onDestroy();
    }
}
