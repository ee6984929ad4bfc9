/*
 * Binds one page of the popular-words pager for each PopularWordAdapter in a list shared with the
 * owning PopularWord activity. Each page holds an inner vertical list that gets that page's
 * adapter, plus an empty-state message that shows when the adapter has no items. The page count
 * follows the list size, and each bound page view is tagged "page_<position>". On large landscape
 * screens the page card is narrowed to screen_w2 and uses different theme colours.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.UiHelpers;

final class PopularWord$HistoryViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, not a copy, so entries the activity adds or
     * removes change what getItemCount reports after the next notify.
     */
    private final ArrayList<PopularWordAdapter> adapter_list;
    final PopularWord owner;

    public PopularWord$HistoryViewPagerAdapter(PopularWord pop, ArrayList<PopularWordAdapter> arraylist) {
        super();
        owner = pop;
        adapter_list = arraylist;
    }

    @Override
    public final int getItemCount() {
        return adapter_list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A position at or past the list size leaves the holder untouched.
        if (i < adapter_list.size()) {
            View view = ((PopularWord$HistoryViewPagerAdapter$PopularViewHolder) holder).itemView;
            ActivityClass activityclass = owner;
            PopularWordAdapter popularwordadapter = adapter_list.get(i);
            Handler handler = PopularWord.create_handler;
            // Any exception during page setup is swallowed, and the tag below is still set.
            try {
                // On large landscape screens the card wrapper takes the width screen_w2 and the
                // title_color2 background.
                if (activityclass.isLarge && activityclass.isLandscape()) {
                    FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) view.findViewById(R.id.wrapper).getLayoutParams();
                    layoutparams.width = (int) activityclass.screen_w2;
                    ((CardView) view.findViewById(R.id.wrapper)).setLayoutParams(layoutparams);
                    ((CardView) view.findViewById(R.id.wrapper)).setCardBackgroundColor(SharedClass.getThemeColor(activityclass, R.attr.title_color2));
                }
                RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.historyList);
                // The empty-state block contains an image and a text. Here the image is hidden,
                // and only the unavailable message shows, in word_color5.
                view.findViewById(R.id.empty).findViewById(R.id.image).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.empty).findViewById(R.id.text)).setText(R.string.popular_words_unavailable);
                ((TextView) view.findViewById(R.id.empty).findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor(activityclass, R.attr.word_color5));
                // An adapter with no items shows the message. Otherwise the message is hidden and
                // only the list shows.
                if (popularwordadapter.getItemCount() == 0) {
                    view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.empty).setVisibility(View.GONE);
                }
                // Default list background, overwritten on large landscape screens by the next
                // block.
                recyclerview.setBackgroundColor(SharedClass.getThemeColor(activityclass, R.attr.background_color2));
                if (activityclass.isLarge && activityclass.isLandscape()) {
                    recyclerview.setBackgroundColor(SharedClass.getThemeColor(activityclass, R.attr.title_color2));
                    view.findViewById(R.id.empty).setBackgroundColor(SharedClass.getThemeColor(activityclass, R.attr.background_color));
                }
                // Each bind installs this position's adapter and a fresh LinearLayoutManager. A
                // recycled page view therefore switches fully to the adapter of its new position.
                recyclerview.setAdapter(popularwordadapter);
                recyclerview.setHasFixedSize(true);
                recyclerview.setLayoutManager(new LinearLayoutManager(activityclass));
                recyclerview.setItemAnimator(new DefaultItemAnimator());
                // The shared history layout has a clear button that this screen does not show.
                view.findViewById(R.id.btn_clear).setVisibility(View.GONE);
            } catch (Exception exception) {
            }
            if (view != null) {
                // A page bound at position 2 is tagged "page_2".
                view.setTag("page_" + i);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // Every page inflates the history_page layout without attaching it to the parent, because
        // the RecyclerView inside ViewPager2 adds the item view itself.
        return new PopularWord$HistoryViewPagerAdapter$PopularViewHolder(UiHelpers.inflateLayout(viewgroup, R.layout.history_page, viewgroup, false));
    }
}
