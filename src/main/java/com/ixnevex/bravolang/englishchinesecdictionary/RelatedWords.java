/*
 * Shows DetailsFragment in related-words mode. onCreate copies the id, word, page index and
 * full-ads flag from the intent into the fragment and then switches it to related mode. onResume
 * initializes the title once after creation and then marks the screen ready.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;

/**
 * All related words of a word (DetailsFragment$ButtonClickListener action 2): the details fragment in related mode.
 */
public class RelatedWords extends ActivityClass {
    DetailsFragment detailsFragment;
    boolean create;
    boolean ready = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which therefore runs with slide already true.
        slide = true;
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 23));
        // A negative result from SharedClass.openDB finishes the screen.
        if (SharedClass.openDB() < 0)
            finish();
        setContentView(R.layout.details_fragment);
        detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        Intent intent = getIntent();
        detailsFragment.id = intent.getIntExtra("id", 0);
        // A missing "word" extra becomes an empty string.
        detailsFragment.setWord(intent.getStringExtra("word") != null ? intent.getStringExtra("word") : "");
        detailsFragment.page_index = intent.getIntExtra("index", 0);
        detailsFragment.has_full_ads = intent.getBooleanExtra("has_full_ads", false);
        detailsFragment.setRelated();
        setTitle(R.string.related_word);
        create = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The create flag limits initTitle to the first onResume after onCreate, not later returns
        // to this screen.
        if (create) {
            detailsFragment.initTitle();
            ready = true;
        }
        create = false;
    }
}
