package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * All English definitions of a word (opened from the details screen's English definition block,
 * DetailsFragment$ButtonClickListener action 0): the details fragment in eng_def mode, with the definitions passed
 * as "engDefKey" / "engDefValue" (parallel lists).
 */
public class EngDef extends ActivityClass {
    DetailsFragment detailsFragment;
    boolean create;
    boolean ready = false;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        slide = true;
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$1(this, 0));
        if (SharedClass.openDB() < 0)
            finish();
        setContentView(R.layout.details_fragment);
        detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        Intent intent = getIntent();
        detailsFragment.id = intent.getIntExtra("id", 0);
        detailsFragment.setWord(intent.getStringExtra("word") != null ? intent.getStringExtra("word") : "");
        detailsFragment.page_index = intent.getIntExtra("index", 0);
        detailsFragment.has_full_ads = intent.getBooleanExtra("has_full_ads", false);
        if (intent.hasExtra("isEng"))
            detailsFragment.isEng = intent.getBooleanExtra("isEng", false);
        LinkedHashMap<String, ArrayList<String>> engDef_map = new LinkedHashMap<>();
        ArrayList<String> keys = (ArrayList<String>) intent.getSerializableExtra("engDefKey");
        ArrayList<ArrayList<String>> values = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("engDefValue");
        if (keys != null && values != null) {
            for (int i = 0; i < keys.size() && i < values.size(); i++) {
                engDef_map.put(keys.get(i), values.get(i));
            }
        }
        detailsFragment.setEngDef(engDef_map);
        setTitle(R.string.eng_def);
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
