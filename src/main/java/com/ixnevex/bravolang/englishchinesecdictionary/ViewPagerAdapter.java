/*
 * Builds each upgrade page in code from a feature key: an optional picture sized to a third of the
 * page, then the feature's title. The pager asks for pages by position. Each page is added to the
 * container at the size given in the constructor and removed again when the pager lets it go.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of the older upgrade screen (InAppDialog): one page per pro feature, its picture above its
 * title. disableImage() leaves the pictures out when the screen is tight.
 */
final class ViewPagerAdapter extends PagerAdapter {
    final InAppDialog dialog;
    final String[] items;
    final int width;
    final float height;
    /**
     * Read when a page is created, so disableImage only affects pages built after the call.
     */
    private boolean showImage = true;

    ViewPagerAdapter(InAppDialog dialog, String[] items, int width, float height) {
        this.dialog = dialog;
        this.items = items;
        this.width = width;
        this.height = height;
    }

    void disableImage() {
        showImage = false;
    }

    /** Title of a feature key (same keys and texts as the InAppDialog3 table). */
    private int title(String key) {
        switch (key) {
            case "cloud": return R.string.restore_bookmarks;
            case "group": return R.string.bookmarks_groups;
            case "bookmark": return R.string.bookmarks_per_groups;
            case "note": return R.string.word_notes;
            case "translator": return R.string.word_translate;
            case "character": return R.string.input_characters;
            case "search": return R.string.search_preview_def;
            case "image": return R.string.image_translate;
            // Any key not listed here gets the no-ads title.
            default: return R.string.no_ads;
        }
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(dialog);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        if (showImage) {
            ImageView image = new ImageView(dialog);
            image.setImageResource(R.drawable.img_yes);
            // Example: width 900 and height 600 give a 300 by 200 picture; every page shows the
            // same drawable.
            page.addView(image, new LinearLayout.LayoutParams(width / 3, (int) (height / 3)));
        }
        TextView text = new TextView(dialog);
        text.setGravity(Gravity.CENTER);
        text.setText(title(items[position]));
        page.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each page fills the width and height given to the constructor.
        container.addView(page, new ViewGroup.LayoutParams(width, (int) height));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be removed directly.
        container.removeView((View) object);
    }
}
