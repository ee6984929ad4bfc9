package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;

import org.json.JSONObject;

import ui.ProgressDrawables;

/**
 * Detail screen for one entry. It builds the section blocks, handles favourites and scrolling, and
 * in onDestroy clears and drops every list, map, player, timer and task it holds.
 */
public class DetailsFragment extends AdsFragment2 {

    MenuItem favitem;
    private MenuItem helpitem, historyitem;

    ProgressDialog progressDialog;
    ViewPager2.OnPageChangeCallback callback;
    DetailsListAdapter listAdapter;
    ViewPager2 viewPager;
    ObjectAnimator drag_down, drag_up;

    private TextToSpeech mTts;

    Analyzer.OnAudioFocus onAudioFocus;

    ArrayList<ExampleSentenceList> exampleList;
    ArrayList<SearchResultList> related_list, similar_list;
    ArrayList<ArrayList<SearchResultList>> analyze_list;
    ArrayList<String> def_list;
    LinkedHashMap<String, ArrayList<String>> def_map, engDef_map;
    LinkedHashMap<Integer, ArrayList<String>> synonym_map;
    LinkedHashMap<String, String> grammar_map, grammar_map_extra, chiDef_map;
    ArrayList<Integer> explain_order_list;
    ArrayList<MediaPlayer> playerList;

    ArrayList<ProgressBar> progressBarList;
    ArrayList<DetailsFragment.PrepareSoundTask> playerTaskList;

    ArrayList<HashMap<String, String>> online_exampleList;

    JSONObject onlne_def_object;
    HashMap<String, String> basic_info_map;
    AudioManager audioManager;
    DetailsFragment.AnalyzeTask analyzeTask;
    boolean translate_from_eng = true;
    boolean translate_to_eng = true;
    String translate_def = "", indexTitle = "", def_from_data = "", onlne_def = "";

    private ArrayList<String> tenseList = new ArrayList<>();
    private ArrayList<String> comparisonsList = new ArrayList<>();
    private ArrayList<String> changeList = new ArrayList<>();
    private ArrayList<String> derivationList = new ArrayList<>();
    private ArrayList<String> pluralList = new ArrayList<>();
    private HashMap<String, String> pos_map;

    ArrayList<View> speakerList;
    ArrayList<Boolean> playerReadyList;
    ArrayList<Timer> playerTimerList;


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width is rechecked only on large layouts, but the multi-window UI is refreshed in
        // every case.
        if (isLarge) checkScreenWidth();
        updateMultiWindowsUI();
    }


    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // isWindow is updated before the UI refresh so the refresh sees the new mode.
        isWindow = isInMultiWindowMode;
        if (isLarge) checkScreenWidth();
        updateMultiWindowsUI();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean from_google = SharedClass.from_google;

        isImage = true;

        playerList = new ArrayList<>();


        speakerList = new ArrayList<>();
        progressBarList = new ArrayList<>();
        playerReadyList = new ArrayList<>();
        playerTaskList = new ArrayList<>();
        playerTimerList = new ArrayList<>();

        pos_map = new HashMap<>();
        // pos_map pairs the two resource arrays by index, so pos_str must be at least as long as
        // pos_values. If a value repeats, the later string wins.
        String[] val_list = getResources().getStringArray(R.array.pos_values);
        String[] str_list = getResources().getStringArray(R.array.pos_str);
        for (int i = 0; i < val_list.length; i++) {
            pos_map.put(val_list[i], str_list[i]);
        }
        // 初始化

        translate_from_eng = true;
        // This resets to false, unlike the field initializer, so each creation starts with the
        // lookup not translating to English.
        translate_to_eng = false;
        translate_def = "";
        def_from_data = "";
        onlne_def = "";


        // All three ad callbacks react the same way when the ad completes: they click the loading
        // view, but only if it exists.
        banner_callback = new SimpleCallback() {
            @Override
            public void onComplete() {
                super.onComplete();
                toastLog("Details onBannerOpened");
                if (loading != null) loading.performClick();
            }
        };

        rect_callback = new SimpleCallback() {
            @Override
            public void onComplete() {
                super.onComplete();
                toastLog("Details onRectOpened");
                if (loading != null) loading.performClick();
            }
        };

        native_callback = new SimpleCallback() {
            @Override
            public void onComplete() {
                super.onComplete();
                toastLog("Details onNativeOpened");
                if (loading != null) loading.performClick();
            }
        };

        // The three code lists split 1 to 19 with no overlap: tense holds 2 to 11, comparisons
        // holds 12 and 13, and derivation holds 1 and 14 to 19. changeList and pluralList stay
        // empty here.
        tenseList.add("2");
        tenseList.add("3");
        tenseList.add("4");
        tenseList.add("5");
        tenseList.add("6");
        tenseList.add("7");
        tenseList.add("8");
        tenseList.add("9");
        tenseList.add("10");
        tenseList.add("11");

        comparisonsList.add("12");
        comparisonsList.add("13");

        derivationList.add("1");
        derivationList.add("14");
        derivationList.add("15");
        derivationList.add("16");
        derivationList.add("17");
        derivationList.add("18");
        derivationList.add("19");

    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu items are cached so the favourite star and other items can be changed later.
        inflater.inflate(R.menu.details_options, menu);
        favitem = menu.findItem(R.id.bookmark_option);
        historyitem = menu.findItem(R.id.history_option);
        helpitem = menu.findItem(R.id.help_option);
    }


    @Override @SuppressWarnings("ConstantConditions")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        boolean from_google = SharedClass.from_google;

        // Inflated without attaching, because the fragment returns the view itself.
        parent_view = inflater.inflate(R.layout.details, container, false);

        // The edge-to-edge insets go to the parent of content_wrapper, which must be a
        // CoordinatorLayout or the cast fails.
        applyEdgeToEdge((CoordinatorLayout) parent_view.findViewById(R.id.content_wrapper).getParent(),
                parent_view.findViewById(R.id.content_wrapper));
        // enable edge to edge

        Drawable indeterminateDrawable = ProgressDrawables.indeterminateDrawable((ProgressBar) parent_view.findViewById(R.id.loading));
        ((ProgressBar) parent_view.findViewById(R.id.loading)).setIndeterminateDrawable(indeterminateDrawable);

        parent_view.findViewById(R.id.basic_block).findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_half_small), 0, (int) getResources().getDimension(R.dimen.content_margin_half));

        // The English definition, example, related and grammar blocks share one title-bar layout.
        // Each block shows its more button and opens a CrossRoadFragment with ignore_check set and
        // one target field filled in. That fragment is shown inside AnyExampleFragment, and then
        // popTwoFragment runs.
        View header = parent_view.findViewById(R.id.engDef_block);
        View title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment newItem = new CrossRoadFragment();
                ((CrossRoadFragment) newItem).ignore_check = true;
                ((CrossRoadFragment) newItem).toEngDictionary_index = SharedClass.index;

                loadFragment(new AnyExampleFragment(), new AnyExampleFragment(), newItem);  //using anyExample fragment to show the detail of dictionary

                setTitle(word);

                popTwoFragment();
            }
        });

        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.eng_def);

        parent_view.findViewById(R.id.engDef_block).findViewById(R.id.content).setPaddingRelative(0, 0, 0, (int) getResources().getDimension(R.dimen.content_margin_half));


        header = parent_view.findViewById(R.id.example_block);
        title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment newItem = new CrossRoadFragment();
                ((CrossRoadFragment) newItem).ignore_check = true;
                ((CrossRoadFragment) newItem).toExampleSentences_index = SharedClass.index;

                loadFragment(new AnyExampleFragment(), new AnyExampleFragment(), newItem, fragment_default_itemId);  //using anyExample fragment to show the detail of dictionary

                setTitle(word);

                popTwoFragment();
            }
        });
        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.example);

        header = parent_view.findViewById(R.id.related_block);
        title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment newItem = new CrossRoadFragment();
                ((CrossRoadFragment) newItem).ignore_check = true;
                ((CrossRoadFragment) newItem).toRelatedWord_tagString = related_tagString;

                loadFragment(new AnyExampleFragment(), new AnyExampleFragment(), newItem, fragment_default_itemId);  //using anyExample fragment to show the detail of dictionary

                setTitle(word);

                popTwoFragment();
            }
        });
        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.related_word);

        header = parent_view.findViewById(R.id.grammar_block);
        title_bar = header.findViewById(R.id.title_bar).findViewById(R.id.word_title);

        header.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        header.findViewById(R.id.root_container).setPaddingRelative(0, 0, 0, (int) getResources().getDimension(R.dimen.content_margin_half));

        title_bar.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        title_bar.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment newItem = new CrossRoadFragment();
                ((CrossRoadFragment) newItem).ignore_check = true;
                ((CrossRoadFragment) newItem).toInflections_index = SharedClass.index;

                // Like the English definition block, this one calls loadFragment without
                // fragment_default_itemId. The example and related blocks pass it.
                loadFragment(new AnyExampleFragment(), new AnyExampleFragment(), newItem);  //using anyExample fragment to show the detail of dictionary

                setTitle(word);

                popTwoFragment();
            }
        });

        ((TextView) title_bar.findViewById(R.id.title)).setText(R.string.grammar);

        parent_view.findViewById(R.id.toolbar_custom).setElevation(10.0F);

        parent_view.findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAddSearchDetailsFavorite();

                // performAddSearchDetailsFavorite runs first, and isAddDetailsFav then picks the
                // branch. After an add, the star icon is set and a snackbar offers removal.
                // Otherwise the entry is deleted directly. favitem is assigned only in
                // onCreateOptionsMenu, so this branch depends on the menu having been created.
                if (isAddDetailsFav) {

                    favitem.setIcon(R.drawable.ic_star_middle);

                    Snackbar snackbar = Snackbar.make(parent_view.findViewById(R.id.content_wrapper), getString(R.string.remove_word).replaceAll("%1", word), Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.remove, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A delete counts as successful only when it removes more than zero
                            // rows. If dbConnect is null, isDeleteDetailsFav keeps whatever value
                            // it held before.
                            if (SharedClass.dbConnect != null)
                                isDeleteDetailsFav = SharedClass.dbConnect.delSearchDetailsFavorite(main_title, mainTextColor) > 0;

                            if (isDeleteDetailsFav) {
                                toastLog(getString(R.string.delete_item_successful));
                                deleteLastCheck();
                                return;
                            }

                            toastLog(getString(R.string.delete_item_fail));

                        }
                    });

                    snackbar.show();

                    return;
                }

                if (SharedClass.dbConnect != null)
                    isDeleteDetailsFav = SharedClass.dbConnect.delSearchDetailsFavorite(main_title, mainTextColor) > 0;

                if (isDeleteDetailsFav) {
                    toastLog(getString(R.string.delete_entry_successful));
                    deleteLastCheck();
                    return;
                }

                toastLog(getString(R.string.delete_entry_fail));

            }
        });
        setOnTouch(parent_view);

        // Returning false leaves the touch to the scroll view. The listener only feeds drag_dy
        // into the shared handler.
        parent_view.findViewById(R.id.scrollview).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                nested_scrollview_touch_event(drag_dy, parent_view);

                return false;
            }
        });

        ((NestedScrollView) parent_view.findViewById(R.id.scrollview)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive delta starts drag_down, and a zero or negative delta starts drag_up.
                // Either animator may still be null, so it is checked before starting.
                if (scrollY - oldScrollY > 0) {
                    if (drag_down != null)
                        drag_down.start();
                } else {
                    if (drag_up != null)
                        drag_up.start();
                }
            }
        });

        ((SwipyRefreshLayout2) parent_view.findViewById(R.id.swipyrefreshlayout)).setOnRefreshListener(new SwipyRefreshLayout2.OnRefreshListener2() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Refresh fires only when dy has been pulled at least one double margin upward.
                // For example, with a 32 px content_margin_double, dy must be -32 or less.
                if (dy <= -getResources().getDimension(R.dimen.content_margin_double))
                    loading.performClick();
            }
        });

        ((RecyclerView) parent_view.findViewById(R.id.list)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ListScrolled(recyclerView);
            }
        });

        // Returning true consumes every touch on the message area, so touches never reach the
        // views beneath it.
        parent_view.findViewById(R.id.message_area).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) { // add to check is touched listview item
                return true;
            }
        });

        // A ViewPager2's first child is its internal RecyclerView. The enforcer is added to it
        // both as a scroll listener and as an item-touch listener.
        viewPager = (ViewPager2) parent_view.findViewById(R.id.viewpager);

        // Get the child RecyclerView instance
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);

        // Create a SingleScrollDirectionEnforcer
        SingleScrollDirectionEnforcer scrollDirectionEnforcer = new SingleScrollDirectionEnforcer();

        // Use the SingleScrollDirectionEnforcer as both OnScrollListener and OnItemTouchListener
        recyclerView.addOnScrollListener(scrollDirectionEnforcer);
        recyclerView.addOnItemTouchListener(scrollDirectionEnforcer);

        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Return the list to its top whenever another page is selected
                @SuppressWarnings("ConstantConditions") RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent_view.findViewById(R.id.list)).getLayoutManager();

                // Any layout manager other than a staggered grid is cast to LinearLayoutManager.
                // The list must have a layout manager by the time a page is selected.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    // Scroll to the first item position
                    ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                } else {
                    layoutManager.scrollToPosition(0);
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                }


            }
        };

        // This callback is registered here and unregistered in onDestroy.
        viewPager.registerOnPageChangeCallback(callback);

        return parent_view;
    }


    @Override
    public final void onDestroy() {

        try {
            if (indexTitle.length() > 0) {
                try {
                    boolean from_google = SharedClass.from_google;
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
            }
        } catch (Exception ignored) {
        }

        if (basic_info_map != null) {
            basic_info_map.clear();
        }
        basic_info_map = null;

        // Each inner list is cleared before the map itself, so any holder of an inner list
        // reference sees it empty.
        if (def_map != null) {
            for (HashMap.Entry<String, ArrayList<String>> entry : def_map.entrySet()) {
                ArrayList<String> tempList = entry.getValue();
                tempList.clear();
                tempList = null;
            }
            def_map.clear();
        }
        def_map = null;

        if (engDef_map != null) {
            for (HashMap.Entry<String, ArrayList<String>> entry : engDef_map.entrySet()) {
                ArrayList<String> tempList = entry.getValue();
                tempList.clear();
                tempList = null;
            }
            engDef_map.clear();
        }
        engDef_map = null;

        if (chiDef_map != null)
            chiDef_map.clear();
        chiDef_map = null;

        if (grammar_map != null)
            grammar_map.clear();
        grammar_map = null;

        if (grammar_map_extra != null)
            grammar_map_extra.clear();
        grammar_map_extra = null;

        if (synonym_map != null) {
            for (HashMap.Entry<Integer, ArrayList<String>> entry : synonym_map.entrySet()) {
                ArrayList<String> tempList = entry.getValue();
                tempList.clear();
                tempList = null;
            }
            synonym_map.clear();
        }
        synonym_map = null;

        if (exampleList != null)
            exampleList.clear();
        exampleList = null;

        if (related_list != null)
            related_list.clear();
        related_list = null;

        if (similar_list != null)
            similar_list.clear();
        similar_list = null;

        if (def_list != null) {
            def_list.clear();
        }
        def_list = null;

        if (pos_map != null) {
            pos_map.clear();
        }
        pos_map = null;

        if (explain_order_list != null) {

            explain_order_list.clear();
        }
        explain_order_list = null;

        // Exceptions here are swallowed so that the rest of the teardown still runs.
        try {

            speakerList.clear();

            progressBarList.clear();

            playerReadyList.clear();

        } catch (Exception ignored) {
        }

        speakerList = null;
        progressBarList = null;
        playerReadyList = null;

        // Players and timers are released on a background thread. That thread is the only code
        // that nulls playerTaskList and playerTimerList, so nothing after thread.start() may rely
        // on those two lists.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (userAdLoader != null) userAdLoader.cancel();
                    userAdLoader = null;
                } catch (Exception ignored) {
                }

                try {

                    for (int i = 0; i < playerTaskList.size(); i++) {

                        // The get is wrapped so that a list which shrinks between size() and get()
                        // yields a null task that is skipped, and the loop goes on.
                        PrepareSoundTask task = null;
                        try {
                            task = playerTaskList.get(i);
                        }
                        catch (IndexOutOfBoundsException ignored) { }

                        if (task != null) {

                            // Each player is stopped before it is released. Its reference and the
                            // task's view references are then dropped so the task no longer holds
                            // the views. A task is cancelled with interruption only if it is not
                            // already cancelled.
                            if (task.player != null) {
                                task.player.stop();
                                task.player.release();
                                task.player = null;
                            }

                            task.speakButton = null;
                            task.progressbar = null;
                            if (!task.isCancelled()) task.cancel(true);
                            task = null;

                        }

                    }

                    playerTaskList.clear();
                } catch (Exception ignored) {
                }
                playerTaskList = null;

                try {

                    for (int i = 0; i < playerTimerList.size(); i++) {

                        // Same guard as for the tasks: an index that has gone out of range leaves
                        // timer null, and that slot is skipped.
                        Timer timer = null;
                        try {
                            timer = playerTimerList.get(i);
                        }
                        catch (IndexOutOfBoundsException ignored) { }

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }

                    playerTimerList.clear();
                } catch (Exception ignored) {
                }
                playerTimerList = null;
            }
        });

        thread.start();

        // Audio focus is abandoned with the same listener it was requested with. After that, both
        // references are dropped.
        if (onAudioFocus != null && audioManager != null)
            audioManager.abandonAudioFocus(onAudioFocus);

        audioManager = null;
        onAudioFocus = null;

        if (mTts != null) mTts.shutdown();

        if (SharedClass.dbConnect != null)
            SharedClass.dbConnect.resetAnalyzePercentage2();


        if (analyze_list != null) {

            for (ArrayList<SearchResultList> def_list : analyze_list) {
                def_list.clear();
            }

            analyze_list.clear();

        }
        analyze_list = null;

        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
        progressDialog = null;

        // The analyze task is cancelled with interruption before its reference is dropped.
        if (analyzeTask != null) {
            analyzeTask.cancel(true);
        }
        analyzeTask = null;

        onlne_def_object = null;

        if (online_exampleList != null) {

            for (HashMap<String, String> entry : online_exampleList) {
                entry.clear();
            }

            online_exampleList.clear();
        }

        online_exampleList = null;

        if (listAdapter != null)
            listAdapter.clear();
        listAdapter = null;

        if (tenseList != null)
            tenseList.clear();
        tenseList = null;

        if (comparisonsList != null)
            comparisonsList.clear();
        comparisonsList = null;

        if (changeList != null)
            changeList.clear();
        changeList = null;

        if (derivationList != null)
            derivationList.clear();
        derivationList = null;

        if (pluralList != null)
            pluralList.clear();
        pluralList = null;

        favitem = null;
        historyitem = null;
        helpitem = null;

        // The page callback is unregistered while both references are still set, and only then are
        // they nulled.
        if (callback != null && viewPager != null)
            viewPager.unregisterOnPageChangeCallback(callback);
        callback = null;
        viewPager = null;

        // Animator cancellation failures are ignored so that teardown continues.
        try {
            if (drag_down != null) drag_down.cancel();
        } catch (Exception ignored) {
        }
        drag_down = null;

        try {
            if (drag_up != null) drag_up.cancel();
        } catch (Exception ignored) {
        }
        drag_up = null;

        // The superclass teardown runs last, after this fragment's own cleanup.
        super.onDestroy();

    }
}
