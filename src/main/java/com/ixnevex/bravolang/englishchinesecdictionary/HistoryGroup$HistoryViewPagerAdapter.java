/*
 * Supplies the pages of the group screen's ViewPager2, one per entry in the title list; the
 * activity builds it with a one-title list, so the pager holds a single page. Binding a page
 * connects that page's RecyclerView to the activity's shared group adapter, gives it a vertical
 * linear layout and an ItemTouchHelper for the rows, and hides the page's clear button. clear()
 * releases the title list during teardown, so no counting or binding may follow it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.UiHelpers;

    final class HistoryGroup$HistoryViewPagerAdapter extends RecyclerView.Adapter {
        /**
         * Owning activity: holds the shared group adapter and is the context for the layout
         * manager and the touch callback.
         */
        final HistoryGroup historyGroup;
        private final ViewPager2 pager;
        /**
         * Only the size of this list is used, as the page count and as the bound for positions;
         * clear() sets it to null.
         */
        private ArrayList<String> titles;

        public HistoryGroup$HistoryViewPagerAdapter(HistoryGroup group, ArrayList titles1, ViewPager2 pager) {
            super();
            historyGroup = group;
            this.titles = titles1;
            this.pager = pager;
        }

        /**
         * Empties and drops the title list; getItemCount and onBindViewHolder both read titles, so
         * neither may run afterwards.
         */
        public final void clear() {
            if (titles != null) {
                titles.clear();
            }
            titles = null;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The page layout is inflated without attaching it to the parent, because RecyclerView
            // attaches item views itself.
            return new HistoryGroup$HistoryViewPagerAdapter$HistoryGroupViewHolder(
                    UiHelpers.inflateLayout(
                            parent,
                            R.layout.history_page
                            , parent, false
                    )
            );
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Positions past the title list are skipped; with the single title the activity
            // passes, only position 0 is bound.
            if (position >= titles.size()) {
                return;
            }

            View pageView = ((HistoryGroup$HistoryViewPagerAdapter$HistoryGroupViewHolder) holder).itemView;

            // Until the activity has an adapter, the page is left without one and shows no rows.
            if (historyGroup.historyCurAdapter != null) {

                HistoryGroupAdapter adapter = historyGroup.historyCurAdapter;

                final RecyclerView recyclerView =
                        (RecyclerView) pageView.findViewById(R.id.historyList);
                // Every bound page uses the activity's one adapter, so row changes the activity
                // makes show up on the page.
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);

                recyclerView.setLayoutManager(new LinearLayoutManager(historyGroup, RecyclerView.VERTICAL, false));

                // The callback is built over the same adapter whose rows it acts on.
                History$ItemTouchHelperCallback callback = new History$ItemTouchHelperCallback(historyGroup,
                        adapter, 1);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(recyclerView);
                // The adapter keeps the helper so its rows can start drags through it.
                adapter.setItemTouchHelper(itemTouchHelper);

                pageView.findViewById(R.id.btn_clear).setVisibility(View.GONE);
            }

            pageView.findViewById(R.id.btn_clear).setVisibility(View.GONE);

        }

        @Override
        public final int getItemCount() {
            return titles.size();
        }

        // Always turns off swiping between pages.
        public final void setEditable(boolean editable) {
            pager.setUserInputEnabled(false);
        }

    }
