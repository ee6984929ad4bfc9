package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Switches of the Settings screen: 0 show phrasebook, 1 save captured photos, 2 image search.
 * Each stores its preference and the shared flag the other screens read.
 */
final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    final Settings settings;

    public ToggleListener(Settings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SharedPreferences.Editor editor = settings.sharedPrefs.edit();
        switch (mode) {
            case 0:
                editor.putBoolean("show_phrasebook", checked);
                SharedClass.show_phrasebook = checked;
                break;
            case 1:
                editor.putBoolean("SAVE_IMAGE", checked);
                SharedClass.isSaveImage = checked;
                break;
            default:
                editor.putBoolean("ENABLE_IMAGE_SEARCH", checked);
                SharedClass.enable_img_search = checked;
                break;
        }
        editor.commit();
    }
}
