/*
 * Activity that shows the details fragment in examples mode, filled from its launching intent.
 * onCreate opens the database and copies the word id, word, page index, full-ad flag, explanation
 * order and optional language flag into the fragment. It then hands the serialized definition list
 * and the online example maps to setExamples. onResume calls initTitle only on the first resume
 * after onCreate, and then sets ready.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Example sentences of a word (DetailsFragment$ButtonClickListener actions 1, 14 and 15): the details fragment in
 * examples mode, for the definitions in "def" ("explain_order" picks one explanation of the
 * word), with the online examples of "extra_example".
 */
public class Examples extends ActivityClass {
    DetailsFragment detailsFragment;
    /**
     * True from the end of onCreate until the next onResume, so initTitle runs once per creation
     * and not on later resumes.
     */
    boolean create;
    boolean ready = false;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        slide = true;
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 10));
        if (SharedClass.openDB() < 0)
            finish();
        setContentView(R.layout.details_fragment);
        detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        Intent intent = getIntent();
        detailsFragment.id = intent.getIntExtra("id", 0);
        // A missing word extra becomes the empty string, so the fragment never receives null here.
        detailsFragment.setWord(intent.getStringExtra("word") != null ? intent.getStringExtra("word") : "");
        detailsFragment.page_index = intent.getIntExtra("index", 0);
        detailsFragment.has_full_ads = intent.getBooleanExtra("has_full_ads", false);
        detailsFragment.explain_order = intent.getIntExtra("explain_order", 0);
        // isEng is overwritten only when the extra is present; otherwise the fragment keeps its
        // own value.
        if (intent.hasExtra("isEng"))
            detailsFragment.isEng = intent.getBooleanExtra("isEng", false);
        detailsFragment.setExamples((ArrayList<String>) intent.getSerializableExtra("def"),
                (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("extra_example"));
        setTitle(R.string.example);
        create = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (create) {
            detailsFragment.initTitle();
            ready = true;
        }
        create = false;
    }
}
