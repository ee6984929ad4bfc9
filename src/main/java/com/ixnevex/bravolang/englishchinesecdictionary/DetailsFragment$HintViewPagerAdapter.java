/*
 * Builds the pages of a ViewPager2 hint overlay from a list of numeric strings, where each string
 * is both the page's view type and the base of its tag. onCreateViewHolder inflates hint2 for type
 * 1 and hint1 for every other type. onBindViewHolder styles and wires the matching button: id 0
 * gets a cancel handler, and id 1 gets a next handler, white arrow tints and the fragment's
 * animations. The fragment supplies resources, the activity and the animation calls, and the pager
 * is kept so that "next" can change its page.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.UiHelpers;

/**
 * This is a raw adapter, so binding casts each holder to HintViewHolder; that cast holds because
 * onCreateViewHolder only creates that type.
 */
final class DetailsFragment$HintViewPagerAdapter extends RecyclerView.Adapter
{

    final DetailsFragment fragment;
    /**
     * Each entry must parse as an int, or getItemViewType and binding throw NumberFormatException.
     */
    private final ArrayList id_list;
    final ViewPager2 pager;

    public DetailsFragment$HintViewPagerAdapter(DetailsFragment detailsFragment, ViewPager2 viewPager2, ArrayList ids)
    {
        super();
        fragment = detailsFragment;
        pager = viewPager2;
        // The caller's list is stored as is, so getItemCount reads its current size.
        id_list = ids;
    }


    public final int getItemCount()
    {
        return id_list.size();
    }


    /**
     * The view type is the parsed id, so "1" selects hint2 and "0" selects hint1.
     */
    public final int getItemViewType(int position)
    {
        return Integer.parseInt((String)id_list.get(position));
    }


    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // A position past the end of the list binds nothing.
        if(position < id_list.size()) {
            View v = ((HintViewHolder) holder).itemView;
            // The tag comes from the id, for example "page_1" for id 1.
            v.setTag("page_" + (String)id_list.get(position));
            if(Integer.parseInt((String)id_list.get(position)) == 0) {
                // The button background must already be a GradientDrawable, or this cast fails;
                // the stroke width and corner radius are read from dimension resources.
                GradientDrawable cancelBackground = ((GradientDrawable) v.findViewById(R.id.btn_cancel).getBackground());
                cancelBackground.setStroke(fragment.getResources().getDimensionPixelSize(R.dimen.content_margin_small), fragment.getResources().getColor(R.color.white));
                cancelBackground.setCornerRadius(fragment.getResources().getDimensionPixelSize(R.dimen.content_margin_half_small));
                (v.findViewById(R.id.btn_cancel)).setBackground(cancelBackground);
                (v.findViewById(R.id.btn_cancel)).setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 4));
                // Binding for id 0 stops here, so ids other than 0 and 1 leave the inflated page
                // unstyled.
                return;
            } else
            if(Integer.parseInt((String)id_list.get(position)) == 1) {
                GradientDrawable nextBackground = ((GradientDrawable) v.findViewById(R.id.btn_next).getBackground());
                nextBackground.setStroke(fragment.getResources().getDimensionPixelSize(R.dimen.content_margin_small), fragment.getResources().getColor(R.color.white));
                nextBackground.setCornerRadius(fragment.getResources().getDimensionPixelSize(R.dimen.content_margin_half_small));
                (v.findViewById(R.id.btn_next)).setBackground(nextBackground);
                (v.findViewById(R.id.btn_next)).setOnClickListener(new NextClickListener(this, position));
                // Both arrow images are tinted white, using the same color for both tint
                // arguments.
                SharedClass.setTint(fragment.getActivity(), (ImageView)v.findViewById(R.id.up_img), ((ImageView)v.findViewById(R.id.up_img)).getDrawable(), R.color.white, R.color.white);
                SharedClass.setTint(fragment.getActivity(), (ImageView)v.findViewById(R.id.down_img), ((ImageView)v.findViewById(R.id.down_img)).getDrawable(), R.color.white, R.color.white);
                // The animations run again each time page 1 is bound, not only on its first
                // display.
                fragment.setUpAnimation(v);
                DetailsFragment.startDragDownAnimation(fragment);
                return;
            }
        }
    }


    /**
     * Only type 1 uses hint2; 0 and any other id fall through to hint1.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        if(viewType == 1)
        {
            return new HintViewHolder(UiHelpers.inflateLayout(viewGroup, R.layout.hint2, viewGroup, false));
        } else
        {
            return new HintViewHolder(UiHelpers.inflateLayout(viewGroup, R.layout.hint1, viewGroup, false));
        }
    }

    /** "Next" on a hint page: moves the pager to the following page. */
    static final class NextClickListener implements View.OnClickListener {
        final DetailsFragment$HintViewPagerAdapter adapter;
        final int position;

        NextClickListener(DetailsFragment$HintViewPagerAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            // Uses the position captured at bind time, so "next" on page 1 moves the pager to page
            // 2.
            adapter.pager.setCurrentItem(position + 1);
        }
    }

    /** Page holder of the hint pager (hint1 / hint2 layouts). */
    static final class HintViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder adds no fields; binding finds its child views through itemView.
         */
        HintViewHolder(View itemView) {
            super(itemView);
        }
    }
}
