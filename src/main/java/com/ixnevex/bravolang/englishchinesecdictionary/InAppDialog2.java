package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.view.View;

/**
 * Promotion screen of the Voice Translator app (opened from the details screen): the feature list
 * is laid out by GlobalLayoutListener kind 13; the button opens the app's store page.
 */
public class InAppDialog2 extends ActivityClass {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
        setContentView(R.layout.inapp_dialog2);
        findViewById(R.id.top_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 13));
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed();
            }
        });
        findViewById(R.id.btn_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedClass.openNewApp(InAppDialog2.this, getString(R.string.voice_translator_package));
            }
        });
    }

    void handleBackPressed() {
        finish();
        SharedClass.slideOutTransition(this, true);
    }
}
