/*
 * Single-choice list adapter for the font size dialog. It reuses the platform's single-choice row
 * and, on each bind, ticks the row whose position equals the stored font_size.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Font size choices of Settings; the stored size ("font_size") is shown checked.
 */
final class Settings$FontSizeAdapter extends ArrayAdapter<String> {
    final Settings settings;

    public Settings$FontSizeAdapter(Settings settings, Context context, List<String> sizes) {
        super(context, android.R.layout.simple_list_item_single_choice, sizes);
        this.settings = settings;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The tick is worked out again from preferences on every bind, so a recycled row never
        // keeps an old tick. If font_size is unset it defaults to 2, the normal entry in the list
        // FontSizeClickListener builds.
        if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(settings.sharedPrefs.getInt("font_size", 2) == position);
        }
        return view;
    }
}
