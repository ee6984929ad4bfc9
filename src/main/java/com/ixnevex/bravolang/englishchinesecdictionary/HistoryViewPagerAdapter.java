/*
 * Gives ViewPager2 one page per title id, each inflated from history_page and bound to the
 * HistoryCursorAdapter at the same index of adapter_list, so the two lists must stay aligned.
 * Binding sets up the page through History.setupHistoryPage and attaches a clear listener only for
 * the history and main bookmark pages. It then shows the empty view when the page has no rows.
 * setEditable sets the visibility passed to each page adapter on later binds and locks swiping
 * while editing is on.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.UiHelpers;

final class HistoryViewPagerAdapter extends RecyclerView.Adapter {
    final History history;
    private final ViewPager2 pager;
    private boolean editable;
    private ArrayList<String> title_id_list;
    private ArrayList<HistoryCursorAdapter> adapter_list;

    public HistoryViewPagerAdapter(History history, ViewPager2 viewPager, ArrayList adapter_list, ArrayList title_id_list) {
        this.history = history;
        this.pager = viewPager;
        this.editable = false;
        this.title_id_list = title_id_list;
        this.adapter_list = adapter_list;
    }

    /**
     * Empties both lists and drops them. The lists passed to the constructor are cleared as well,
     * since they are held by reference. Afterwards getItemCount would dereference null, so the
     * pager must no longer query this adapter. Exceptions are swallowed.
     */
    public final void clear() {
        try {
            if (this.title_id_list != null) {
                this.title_id_list.clear();
            }
            this.title_id_list = null;
            if (this.adapter_list != null) {
                this.adapter_list.clear();
            }
            this.adapter_list = null;
        } catch (Exception ignored) { }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.title_id_list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Binding is skipped when the position is beyond either title_id_list or the History's
        // page_id_list, which leaves a recycled view as it was.
        if (i < this.title_id_list.size()) {
            if (i < this.history.page_id_list.size()) {
                View view = ((HistoryViewHolder) viewHolder).itemView;
                HistoryCursorAdapter historyCursorAdapter = this.adapter_list.get(i);
                // Tags the view with its position, for example "page_2" for the third page.
                view.setTag("page_" + i);
                History.setupHistoryPage(this.history, historyCursorAdapter, this.history.page_id_list.get(i).equals("history_olxnRqRzMEFBCrZE") ? new HistoryClearClickListener(this, 0) : this.history.page_id_list.get(i).equals("favorite_dnbDHkhnMUABwrfR") ? new HistoryClearClickListener(this, 1) : null, view);
                if (this.editable) {
                    historyCursorAdapter.setVisible(View.VISIBLE);
                } else {
                    historyCursorAdapter.setVisible(View.GONE);
                }
                // Refreshing the adapter after setVisible redraws its rows with the new
                // visibility.
                historyCursorAdapter.notifyDataSetChanged();
                if (historyCursorAdapter.getItemCount() > 0) {
                    view.findViewById(R.id.empty).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                }
                // The clear button on the page layout is hidden on every bind, whatever the page.
                view.findViewById(R.id.btn_clear).setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HistoryViewHolder(UiHelpers.inflateLayout(viewGroup, R.layout.history_page, viewGroup, false));
    }

    /**
     * Changes only the flag and pager input; pages already bound keep their old visibility until
     * they are bound again.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
        // Swiping between pages is blocked while editing
        if (editable) {
            this.pager.setUserInputEnabled(false);
        } else {
            this.pager.setUserInputEnabled(true);
        }
    }
}
