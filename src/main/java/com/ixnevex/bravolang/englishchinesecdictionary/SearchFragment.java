package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The search screen's content: a search field in the toolbar (menu item search_option) and the
 * result list. Typing is handled by HistoryCallbacks (query listener), which starts a
 * SearchQueryThread; its results come back through searchHandler. An empty query shows the
 * recent (history) list.
 */
public class SearchFragment extends AdsFragment {

    /** The display word of the row last opened; the adapter marks the row showing it. */
    static String chosen_translate;

    /** Set once the search field is ready; typing before that is ignored. */
    boolean allowSearch = false;
    boolean auto_run = false;
    boolean search_last = false;
    /** The query whose results are shown. */
    String keyword;
    boolean search_started = false;

    MenuItem search_item;
    SearchView editInput;
    SearchListAdapter mAdapter;
    RecyclerView list;

    /** Signalled by History$Worker (mode 18) once the screen is up: shows the recent list. */
    final Handler readyHandler = new ReadyHandler(this);
    /** Receives the results of a SearchQueryThread. */
    final Handler searchHandler = new SearchHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        native_callback = new NativeAdHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent_view = inflater.inflate(R.layout.search_list, container, false);
        list = parent_view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBar((Toolbar) parent_view.findViewById(R.id.toolbar_search));
        parent_view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 18));
        sendScreenView(getClass().getSimpleName());
        new History$Worker(this, 18).start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_options, menu);
        search_item = menu.findItem(R.id.search_option);
        editInput = (SearchView) search_item.getActionView();
        editInput.setQueryHint(getString(R.string.search_hint));
        editInput.setOnQueryTextListener(new HistoryCallbacks(this, 0));
        editInput.setIconifiedByDefault(false);
        allowSearch = true;

        String word = getActivity().getIntent().getStringExtra("searchWord");
        if (word != null && word.length() > 0) {
            setQuery(word);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        readyHandler.removeCallbacksAndMessages(null);
        searchHandler.removeCallbacksAndMessages(null);
        if (list != null) list.setAdapter(null);
        if (mAdapter != null) mAdapter.clear();
        mAdapter = null;
        super.onDestroy();
    }

    /** Puts text into the search field, which runs the search as typing would. */
    void setQuery(String word) {
        if (editInput == null) return;
        editInput.setQuery(word, false);
    }

    void hideKeyboard() {
        hideKeyboard(editInput);
    }

    /** Shows the results of one query, unless the field has moved on to other text. */
    void showResults(String word, SearchResults[] results) {
        if (parent_view == null || getActivity() == null || getActivity().isFinishing()) return;
        if (editInput != null && !editInput.getQuery().toString().trim().equals(word)) return;
        keyword = word;
        setAdapter(new SearchListAdapter(getActivity(), results, this, word));
    }

    private void setAdapter(SearchListAdapter adapter) {
        SearchListAdapter old = mAdapter;
        mAdapter = adapter;
        list.setAdapter(adapter);
        if (old != null) old.clear();
    }

    static void markSearchStarted(SearchFragment fragment) {
        fragment.search_started = true;
    }

    static void clearSearchState(SearchFragment fragment) {
        fragment.search_started = false;
        fragment.searchHandler.removeCallbacksAndMessages(null);
    }

    static void collapseSearchItem(SearchFragment fragment) {
        fragment.search_item.collapseActionView();
    }

    /** Shows the recent words (history) as the list. */
    static void refreshSearchList(SearchFragment fragment) {
        if (fragment.parent_view == null || fragment.getActivity() == null) return;
        ArrayList<SearchResultList> recent = new ArrayList<>();
        if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) recent = SharedClass.historyDB.query(true);
        SearchResults[] results = new SearchResults[]{new SearchResults("history", recent)};
        fragment.setAdapter(new SearchListAdapter(fragment.getActivity(), results, fragment, ""));
    }

    /** Holder for the layout listener (GlobalLayoutListener kind 17) that sizes the list footer under an ad. */
    static final class GlobalLayoutListener2 {
        final SearchFragment owner;

        GlobalLayoutListener2(SearchFragment owner) {
            this.owner = owner;
        }
    }

    static final class ReadyHandler extends Handler {
        final SearchFragment fragment;

        ReadyHandler(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment.getActivity() == null || fragment.parent_view == null) return;
            if (fragment.editInput == null || fragment.editInput.getQuery().toString().trim().length() == 0) {
                refreshSearchList(fragment);
            }
        }
    }

    static final class SearchHandler extends Handler {
        final SearchFragment fragment;

        SearchHandler(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            fragment.showResults(msg.getData().getString("word"), (SearchResults[]) msg.obj);
        }
    }

    /**
     * Native-ad callback of the search screen: a loaded ad (what > 0) is laid out under the list
     * (GlobalLayoutListener kind 17 sizes the list footer); anything else hides the slot.
     */
    static final class NativeAdHandler extends Handler {
        final SearchFragment fragment;

        NativeAdHandler(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void handleMessage(Message msg) {
            if (fragment.getActivity() == null || fragment.parent_view == null || fragment.adView_wrapper == null) {
                return;
            }
            if (msg.what > 0) {
                fragment.parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                        new GlobalLayoutListener(new SearchFragment.GlobalLayoutListener2(fragment), 17));
            } else {
                fragment.adView_wrapper.setVisibility(View.GONE);
            }
        }
    }
}
