package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The search screen: hosts SearchFragment. Extras: "searchWord" (text to search at once) and
 * "shared". A word screen opened from here may hand back a "searchWord" (request 5), which is
 * searched in place.
 */
public class SearchActivity extends ActivityClass {

    SearchFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);

        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_container);
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.search_container, searchFragment).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String word = intent.getStringExtra("searchWord");
        if (word != null && searchFragment != null) {
            searchFragment.setQuery(word);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("searchWord") != null && searchFragment != null) {
            searchFragment.setQuery(data.getStringExtra("searchWord"));
        }
    }
}
