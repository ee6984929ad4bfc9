/*
 * Handles main-thread messages for a DetailsFragment, with each handler instance fixed at
 * construction to one branch by messageType, so every message it receives runs that branch. The
 * branches turn word-analysis results into either a direct word page or a component picker
 * activity, apply purchase results, show ads and stop the swipe refresh, and apply online
 * translations with a reverse-direction retry and a cache fallback. Other branches trigger
 * fragment UI steps: info, similar list, title, word-list swipe and speech. Most branches first
 * check that the fragment is attached, has its view and a live activity, because a message can
 * arrive after the fragment is gone. State is shared through fields on the fragment (analyze_list,
 * translate_def, translate_to_eng, progressDialog) and static SharedClass fields, and any type
 * outside 0 to 10 falls through to resetting the speaker view with msg.what.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;


import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Each instance serves one fragment and one branch of handleMessage, so the fragment needs a
 * separate handler for each kind of message it posts.
 */
final class DetailsFragment$UiHandler extends Handler {
    /**
     * Chooses the switch branch for every message this instance handles; it is final, so one
     * instance can never switch branches.
     */
    public final int messageType;
    /**
     * Fragment whose fields and methods every branch reads and updates; it is held for the
     * handler's whole life.
     */
    final DetailsFragment detailsFragment;

    /**
     * The no-argument Handler constructor binds to the Looper of the calling thread, so this must
     * be created on the thread that should run handleMessage, normally the main thread for UI
     * work.
     */
    public DetailsFragment$UiHandler(DetailsFragment detailsFragment, int messageType) {
        super();
        this.messageType = messageType;
        this.detailsFragment = detailsFragment;
    }

    /**
     * Only the matching case runs, and each case returns on its own; only a messageType outside 0
     * to 10 reaches the speaker reset after the switch.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (this.messageType) {
            // Analysis finished: close the progress dialog, then turn analyze_list (a list of
            // lists of SearchResultList) into components and open either one word page or a picker
            // activity.
            case 0: {
                // Without this guard a late message could touch a detached fragment or a finishing
                // activity; the dialog is then left as it is.
                if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
                    return;
                }
                if (detailsFragment.progressDialog != null && detailsFragment.progressDialog.isShowing()) {
                    detailsFragment.progressDialog.dismiss();
                }

                // Cleared even if the dialog was not showing, so the next analysis starts without
                // a stale dialog.
                detailsFragment.progressDialog = null;
                // Calls resetAnalyzePercentage2 on the shared dbConnect only when one exists.
                if (SharedClass.dbConnect != null) {
                    SharedClass.dbConnect.resetAnalyzePercentage2();
                }

                if (detailsFragment.analyze_list != null) {
                    // In this dictionary each component carries a list of ids, so one component
                    // can stand for several readings.
                    if (LangConfig.current_dict.equals("eng-jap-dict")) {
                        ArrayList<ArrayList<Integer>> component_id_list = new ArrayList<>();
                        ArrayList<String> component_list = new ArrayList<>();
                        ArrayList<String> component_pinyin_list = new ArrayList<>();
                        try {
                            for (int i = 0; i < detailsFragment.analyze_list.size(); ++i) {
                                ArrayList<SearchResultList> searchResults = detailsFragment.analyze_list.get(i);

                                for (int j = 0, n = searchResults.size(); j < n; ++j) {
                                    SearchResultList searchResultElement = searchResults.get(j);
                                    String pinyin_sound = "";

                                    // An element counts as a non-English component when its id is
                                    // not English or when it has its own result list; only English
                                    // ids with no result list take the else branch.
                                    if (!MyDBHelper.isEnglish(searchResultElement.getId()) || searchResultElement.getResultList() != null) {
                                        // The element's own pinyin sound is the starting value,
                                        // and the loop below may replace it.
                                        if (searchResultElement.getPinyin().length() > 0) {
                                            pinyin_sound = searchResultElement.getPinyinSound();
                                        }

                                        if (searchResultElement.getResultList() != null) {
                                            // The component's label is the display word of the
                                            // first entry in its result list, so the list must
                                            // hold at least one entry or the get throws and the
                                            // catch below logs it.
                                            component_list.add(((SearchResultList) searchResultElement.getResultList().get(0)).getDisplayWord());
                                            ArrayList<Integer> id_list = new ArrayList<>();
                                            component_id_list.add(id_list);
                                            ArrayList<SearchResultList> resultList = searchResultElement.getResultList();

                                            // Every reading's id goes into the component's id
                                            // list, and the sound is rewritten on each pass, so
                                            // the last entry decides it: with readingCount 1 it is
                                            // that entry's pinyin sound, otherwise "...". Example:
                                            // three readings with readingCount 3 gives three ids
                                            // and the sound "...".
                                            for (int k = 0, m = resultList.size(); k < m; ++k) {
                                                SearchResultList rl = resultList.get(k);
                                                if (searchResultElement.getReadingCount() == 1) {
                                                    pinyin_sound = rl.getPinyinSound();
                                                } else {
                                                    pinyin_sound = "...";
                                                }

                                                id_list.add(rl.getId());
                                            }
                                        } else {
                                            // A non-English element with no result list becomes a
                                            // single-id component labelled by getCht.
                                            ArrayList<Integer> id_list = new ArrayList<>();
                                            component_id_list.add(id_list);
                                            id_list.add(searchResultElement.getId());
                                            component_list.add(searchResultElement.getCht());
                                        }
                                    } else {
                                        // English element: a single-id component, labelled by the
                                        // display word for a positive id and by getCht otherwise.
                                        ArrayList<Integer> id_list = new ArrayList<>();
                                        id_list.add(searchResultElement.getId());
                                        component_id_list.add(id_list);
                                        if (searchResultElement.getId() > 0) {
                                            component_list.add(searchResultElement.getDisplayWord());
                                        } else {
                                            component_list.add(searchResultElement.getCht());
                                        }

                                        // The sound source depends on voice1: when it equals the
                                        // en_uk string, pinyin comes first and chs is the
                                        // fallback; otherwise chs comes first and pinyin is the
                                        // fallback. If both are empty the sound stays "".
                                        if (SharedClass.voice1.equals(detailsFragment.getString(R.string.en_uk))) {
                                            if (searchResultElement.getPinyin().length() > 0) {
                                                pinyin_sound = searchResultElement.getPinyin();
                                            } else if (searchResultElement.getChs().length() > 0) {
                                                pinyin_sound = searchResultElement.getChs();
                                            }
                                        } else if (searchResultElement.getChs().length() > 0) {
                                            pinyin_sound = searchResultElement.getChs();
                                        } else if (searchResultElement.getPinyin().length() > 0) {
                                            pinyin_sound = searchResultElement.getPinyin();
                                        }
                                    }

                                    // One sound is added per element, so component_pinyin_list
                                    // stays index-aligned with component_list and
                                    // component_id_list.
                                    component_pinyin_list.add(pinyin_sound);
                                }
                            }

                            // With no components, the word page opens with id "-3" and msg.obj as
                            // the word, so in this case the sender must put a String in msg.obj.
                            if (component_id_list.size() == 0) {
                                SharedClass.openWordSub(detailsFragment.getActivity(), detailsFragment.getString(R.string.selected_word), "-3", (String) msg.obj, detailsFragment.page_index + 1, false);
                            } else if (component_id_list.size() == 1) {
                                // One component with one id opens that word directly; one
                                // component with several readings still goes to the picker so the
                                // user can choose.
                                if (((ArrayList) component_id_list.get(0)).size() == 1) {
                                    SharedClass.openWordSub(detailsFragment.getActivity(), detailsFragment.getString(R.string.selected_word), ((ArrayList) component_id_list.get(0)).get(0) + "", (String) component_list.get(0), detailsFragment.page_index + 1, false);
                                } else {
                                    // The picker gets the three parallel lists and an index one
                                    // above this fragment's page_index, and is started with
                                    // request code 5 so its result returns to the activity under
                                    // that code.
                                    Intent intent_word2 = new Intent(detailsFragment.getActivity(), SelectedWordAnalyzer2.class);
                                    intent_word2.putExtra("component_id_list", component_id_list);
                                    intent_word2.putExtra("component_list", component_list);
                                    intent_word2.putExtra("component_pinyin_list", component_pinyin_list);
                                    intent_word2.putExtra("index", detailsFragment.page_index + 1);
                                    // The "last" extra is forwarded from the current activity's
                                    // intent when present; otherwise it is the simple class name,
                                    // the text after the last dot, so "a.b.Home" gives "Home".
                                    if (detailsFragment.getActivity().getIntent().getStringExtra("last") != null) {
                                        intent_word2.putExtra("last", detailsFragment.getActivity().getIntent().getStringExtra("last"));
                                    } else {
                                        intent_word2.putExtra("last", detailsFragment.getActivity().getClass().getName().substring(detailsFragment.getActivity().getClass().getName().lastIndexOf(".") + 1));
                                    }

                                    intent_word2.putExtra("shared", false);
                                    detailsFragment.getActivity().startActivityForResult(intent_word2, 5);
                                    SharedClass.slideInTransition(detailsFragment.getActivity(), false);
                                }
                            } else {
                                // Two or more components always go to the picker, using the same
                                // extras as the single-component, multi-reading case above.
                                Intent intent_word2 = new Intent(detailsFragment.getActivity(), SelectedWordAnalyzer2.class);
                                intent_word2.putExtra("component_id_list", component_id_list);
                                intent_word2.putExtra("component_list", component_list);
                                intent_word2.putExtra("component_pinyin_list", component_pinyin_list);
                                intent_word2.putExtra("index", detailsFragment.page_index + 1);
                                if (detailsFragment.getActivity().getIntent().getStringExtra("last") != null) {
                                    intent_word2.putExtra("last", detailsFragment.getActivity().getIntent().getStringExtra("last"));
                                } else {
                                    intent_word2.putExtra("last", detailsFragment.getActivity().getClass().getName().substring(detailsFragment.getActivity().getClass().getName().lastIndexOf(".") + 1));
                                }

                                intent_word2.putExtra("shared", false);
                                detailsFragment.getActivity().startActivityForResult(intent_word2, 5);
                                SharedClass.slideInTransition(detailsFragment.getActivity(), false);
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }

                        // The lists are emptied after the activity has been started; each inner id
                        // list is cleared before the outer list is.
                        component_list.clear();
                        component_pinyin_list.clear();

                        for (int i = 0, n = component_id_list.size(); i < n; ++i) {
                            component_id_list.get(i).clear();
                        }

                        component_id_list.clear();
                    } else {
                        // Other dictionaries use a flat list with one id per element, and a
                        // non-positive id is kept as it is.
                        ArrayList<Integer> component_id_list = new ArrayList<>();
                        ArrayList<String> component_list = new ArrayList<>();
                        ArrayList<String> component_pinyin_list = new ArrayList<>();

                        try {
                            for (int i = 0; i < detailsFragment.analyze_list.size(); ++i) {
                                ArrayList<SearchResultList> searchResults = detailsFragment.analyze_list.get(i);

                                for (int j = 0, n = searchResults.size(); j < n; ++j) {
                                    SearchResultList searchResultElement = searchResults.get(j);
                                    // Both branches add the same id; only the label differs, the
                                    // display word for a positive id and getCht otherwise.
                                    if (searchResultElement.getId() > 0) {
                                        component_id_list.add(searchResultElement.getId());
                                        component_list.add(searchResultElement.getDisplayWord());
                                    } else {
                                        component_id_list.add(searchResultElement.getId());
                                        component_list.add(searchResultElement.getCht());
                                    }

                                    String pinyin_sound4 = "";
                                    // English ids use the same voice-dependent choice between
                                    // pinyin and chs as the branch above; other ids use the pinyin
                                    // sound, and only when pinyin is non-empty.
                                    if (MyDBHelper.isEnglish(searchResultElement.getId())) {
                                        if (SharedClass.voice1.equals(detailsFragment.getString(R.string.en_uk))) {
                                            if (searchResultElement.getPinyin().length() > 0) {
                                                pinyin_sound4 = searchResultElement.getPinyin();
                                            } else if (searchResultElement.getChs().length() > 0) {
                                                pinyin_sound4 = searchResultElement.getChs();
                                            }
                                        } else if (searchResultElement.getChs().length() > 0) {
                                            pinyin_sound4 = searchResultElement.getChs();
                                        } else if (searchResultElement.getPinyin().length() > 0) {
                                            pinyin_sound4 = searchResultElement.getPinyin();
                                        }
                                    } else if (searchResultElement.getPinyin().length() > 0) {
                                        pinyin_sound4 = searchResultElement.getPinyinSound();
                                    }

                                    component_pinyin_list.add(pinyin_sound4);
                                }
                            }

                            // With no components, language type 1 opens id "-3"; other types pass
                            // the negated msg.what as the id, so msg.what 7 gives "-7".
                            if (component_id_list.size() == 0) {
                                if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                    SharedClass.openWordSub(detailsFragment.getActivity(), detailsFragment.getString(R.string.selected_word), "-3", (String) msg.obj, detailsFragment.page_index + 1, false);
                                } else {
                                    SharedClass.openWordSub(detailsFragment.getActivity(), detailsFragment.getString(R.string.selected_word), (msg.what * -1) + "", (String) msg.obj, detailsFragment.page_index + 1, false);
                                }
                            } else if (component_id_list.size() == 1) {
                                // A single element opens directly, so the picker is only used for
                                // two or more.
                                SharedClass.openWordSub(detailsFragment.getActivity(), detailsFragment.getString(R.string.selected_word), component_id_list.get(0) + "", (String) component_list.get(0), detailsFragment.page_index + 1, false);
                            } else {
                                Intent intent_word = new Intent(detailsFragment.getActivity(), SelectedWordAnalyzer.class);
                                intent_word.putExtra("component_id_list", component_id_list);
                                intent_word.putExtra("component_list", component_list);
                                intent_word.putExtra("component_pinyin_list", component_pinyin_list);
                                intent_word.putExtra("index", detailsFragment.page_index + 1);
                                // translate_id carries the same negated msg.what, giving the
                                // picker the id that the empty-result case would have opened.
                                intent_word.putExtra("translate_id", msg.what * -1);
                                if (detailsFragment.getActivity().getIntent().getStringExtra("last") != null) {
                                    intent_word.putExtra("last", detailsFragment.getActivity().getIntent().getStringExtra("last"));
                                } else {
                                    intent_word.putExtra("last", detailsFragment.getActivity().getClass().getName().substring(detailsFragment.getActivity().getClass().getName().lastIndexOf(".") + 1));
                                }

                                intent_word.putExtra("shared", false);
                                detailsFragment.getActivity().startActivityForResult(intent_word, 5);
                                SharedClass.slideInTransition(detailsFragment.getActivity(), false);
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }

                        // Flat lists need only one clear each, after the activity has been
                        // started.
                        component_id_list.clear();
                        component_list.clear();
                        component_pinyin_list.clear();
                    }
                }
                return;
            }

            // Purchase result: msg.getData() must hold "action" and "message"; the title defaults
            // to the purchase_result string.
            case 1: {

                super.handleMessage(msg);
                if (detailsFragment.getActivity() != null) {
                    Bundle bundle = msg.getData();
                    String str = detailsFragment.getResources().getString(R.string.purchase_result);
                    // "paid" switches to the thanks title, writes hide_app=true with commit so it
                    // is stored before the method goes on, sets SharedClass.pro and animates the
                    // ad out. Any other action only shows the dialog.
                    if (bundle.getString("action").equals("paid")) {
                        str = detailsFragment.getResources().getString(R.string.thanks);
                        android.content.SharedPreferences.Editor editor;
                        editor = PreferenceManager.getDefaultSharedPreferences(detailsFragment.getActivity()).edit();
                        editor.putBoolean("hide_app", true);
                        editor.commit();
                        SharedClass.pro = true;
                        detailsFragment.hideAdAnimate();
                    } else if (bundle.getString("action").equals("refunded")) {
                    }

                    // A failure while building or showing the dialog is swallowed, so the purchase
                    // state set above stands even if no dialog appears.
                    try {
                        LayoutInflater li = (LayoutInflater) detailsFragment.getActivity().getSystemService("layout_inflater");
                        String msg_text = (String) bundle.getString("message");
                        AlertDialog.Builder builder = new AlertDialog.Builder(detailsFragment.getActivity(), R.style.AlertDialogTheme);
                        builder.setTitle(str);
                        builder.setMessage(msg_text);
                        builder.setPositiveButton(detailsFragment.getResources().getString(R.string.ok), new DialogDismissListener(20));
                        builder.create().show();
                    } catch (Exception e) {}
                    return;
                }
                return;
            }

            // Ad-load report: a positive msg.what shows the ad views; in every case the swipe
            // refresh is then disabled.
            case 2: {
                if (detailsFragment.getActivity() != null && detailsFragment.parent_view != null) {
                    if (msg.what > 0) {
                        try {
                            // The ads block is made visible only in the large layout and only when
                            // that view exists.
                            if (detailsFragment.isLarge && detailsFragment.parent_view.findViewById(R.id.ads_block) != null) {
                                detailsFragment.parent_view.findViewById(R.id.ads_block).setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }

                        try {
                            // Only when the wrapper already holds an ad view are its layout params
                            // changed, with a card_radius margin on all four sides, after which
                            // the wrapper's parent is shown.
                            if (detailsFragment.adView_wrapper.getChildAt(0) != null) {
                                RelativeLayout.LayoutParams adViewLayoutParams = (RelativeLayout.LayoutParams) detailsFragment.adView_wrapper.getChildAt(0).getLayoutParams();
                                adViewLayoutParams.addRule(13, -1);
                                adViewLayoutParams.setMargins((int) detailsFragment.getResources().getDimension(R.dimen.card_radius), (int) detailsFragment.getResources().getDimension(R.dimen.card_radius), (int) detailsFragment.getResources().getDimension(R.dimen.card_radius), (int) detailsFragment.getResources().getDimension(R.dimen.card_radius));
                                detailsFragment.adView_wrapper.getChildAt(0).setLayoutParams(adViewLayoutParams);
                                ((View) detailsFragment.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }

                    // Refreshing is disabled whether or not an ad was reported, so the refresh
                    // control never keeps spinning after this message.
                    if (detailsFragment.parent_view.findViewById(R.id.swipyrefreshlayout) != null) {
                        ((SwipyRefreshLayout2) detailsFragment.parent_view.findViewById(R.id.swipyrefreshlayout)).disableRefreshing();
                    }

                    return;
                }
                return;
            }

            // Loading notice: whatever msg.what says, the only effect is that the swipe refresh is
            // disabled when the view exists.
            case 3:
                if (detailsFragment.getActivity() == null || detailsFragment.parent_view == null) {
                    return;
                }

                int loading = msg.what;
                if (detailsFragment.parent_view.findViewById(R.id.swipyrefreshlayout) != null) {
                    ((SwipyRefreshLayout2) detailsFragment.parent_view.findViewById(R.id.swipyrefreshlayout)).disableRefreshing();
                }

                return;

            // Online translation result: a negative msg.what means failure, and otherwise msg.obj
            // holds the translated text.
            case 4:
                if (detailsFragment.isAdded() && detailsFragment.parent_view != null && detailsFragment.getActivity() != null && !detailsFragment.getActivity().isFinishing()) {
                    // -1 is logged as needing an internet connection and any other negative as no
                    // response; both fall back to the history cache for the word.
                    if (msg.what < 0) {
                        if (msg.what == -1) {
                            detailsFragment.sendTrackerEvent(1L, "Word translation", "Internet connection is required for translation", detailsFragment.word);
                        } else {
                            detailsFragment.sendTrackerEvent(1L, "Word translation", "Word translation without response", detailsFragment.word);
                        }

                        detailsFragment.translate_def = SharedClass.historyDB.getCache(detailsFragment.word);
                        DetailsFragment.showTranslation(detailsFragment);
                    } else {
                        if (msg.obj != null) {
                            // The event value is the length of the URL-encoded lower-case word, so
                            // "café" becomes "caf%C3%A9" and gives 9. The catch exists because
                            // encode declares a checked exception.
                            try {
                                detailsFragment.sendTrackerEvent(URLEncoder.encode(detailsFragment.word.toLowerCase(), "UTF-8").length(), "Word translation", "Character translated", detailsFragment.word);
                            } catch (Exception e) {
                            }

                            detailsFragment.translate_def = (String) msg.obj;
                            boolean showGoogle = SharedClass.from_google;
                            // An empty result, or one equal to the word ignoring case, with
                            // msg.what 1 triggers a retry in the other direction: translate_to_eng
                            // is toggled and its negation, the value it had before the toggle, is
                            // passed along with msg.what as the retry number.
                            if ((detailsFragment.translate_def.trim().length() == 0 || detailsFragment.translate_def.equalsIgnoreCase(detailsFragment.word)) && msg.what == 1) {
                                if (SharedClass.isFullTracker) {
                                    detailsFragment.sendTrackerEvent(1L, "Word translation", "Try again with reverse language pattern", detailsFragment.word);
                                }

                                detailsFragment.translate_to_eng = !detailsFragment.translate_to_eng;
                                int retryNumber = msg.what;
                                if (!detailsFragment.word.equalsIgnoreCase("Examplesoft")) {
                                    SharedClass.getOnlineTranslation(detailsFragment.translateHandler, !detailsFragment.translate_to_eng, detailsFragment.word, retryNumber, detailsFragment.getActivity());
                                } else {
                                    SharedClass.getOnlineTranslation(detailsFragment.translateHandler, !detailsFragment.translate_to_eng, detailsFragment.word, retryNumber, detailsFragment.getActivity());
                                }
                                return;
                            }
                        }

                        // When msg.obj is null and msg.what is not negative, translate_def keeps
                        // its earlier value, and this check then decides between showing that
                        // value and the cache fallback.
                        if (detailsFragment.translate_def.trim().length() > 0 && !detailsFragment.translate_def.equalsIgnoreCase(detailsFragment.word)) {
                            // History is saved only when the history database is open, the
                            // fragment is not being recreated and the word is non-empty.
                            if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen() && !detailsFragment.recreate && detailsFragment.word.length() > 0) {
                                (new History$Worker(this, 8)).start();
                            }

                            // Caching runs on a new thread to keep it off the UI thread: language
                            // type 1 caches a plain word; other types pass -1 when translating to
                            // English and -2 otherwise.
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                (new Thread(new SharedClass$CachePlainWord(detailsFragment.getActivity(), detailsFragment.word))).start();
                            } else if (detailsFragment.translate_to_eng) {
                                (new Thread(new SharedClass$CacheOnlineWord(detailsFragment.getActivity(), detailsFragment.word, -1))).start();
                            } else {
                                (new Thread(new SharedClass$CacheOnlineWord(detailsFragment.getActivity(), detailsFragment.word, -2))).start();
                            }

                            DetailsFragment.showTranslation(detailsFragment);
                        } else {
                            // An empty or unchanged translation is replaced by the cached entry
                            // for the word before it is shown.
                            detailsFragment.translate_def = SharedClass.historyDB.getCache(detailsFragment.word);
                            DetailsFragment.showTranslation(detailsFragment);
                        }
                    }

                    super.handleMessage(msg);
                    return;
                }

                return;

            // Similar-word list ready; it is shown only while the fragment is attached and its
            // activity is live.
            case 5:
                if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
                    return;
                }
                DetailsFragment.showSimilarList(detailsFragment);
                super.handleMessage(msg);
                return;

            // Local details loaded: the info is shown first, then the content is marked ready, and
            // only then is the ad measurement scheduled, so the measurement comes after the
            // content is in place.
            case 6:
                if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
                    return;
                }

                detailsFragment.showInfo();
                DetailsFragment.markStandardLocalContentReady(detailsFragment);
                detailsFragment.scheduleStandardAdMeasurement();
                super.handleMessage(msg);
                return;

            // Title data ready; the title view is set up under the usual attach checks.
            case 7:
                if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
                    return;
                }
                detailsFragment.setupTitleView();
                super.handleMessage(msg);
                return;

            // Word list ready; swiping between words is set up under the usual attach checks.
            case 8:
                if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
                    return;
                }

                DetailsFragment.setUpWordListSwipe(detailsFragment);
                super.handleMessage(msg);
                return;

            // Speech request: the data bundle supplies "id" and "lang", both stored on the
            // fragment before speaking.
            case 9:

                if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
                    return;
                }

                boolean playAudio = SharedClass.from_google;
                detailsFragment.tts_id = msg.getData().getInt("id");
                detailsFragment.speak_lang = msg.getData().getString("lang");
                // Without the "temp" flag the entry is spoken by its id; with it, the literal
                // "word" string is spoken, and nothing is spoken if that string is absent.
                if (!msg.getData().getBoolean("temp", false)) {
                    detailsFragment.speakTTS(detailsFragment.tts_id, detailsFragment.speak_lang);
                } else if (msg.getData().getString("word") != null) {
                    detailsFragment.speakTTS(msg.getData().getString("word"), detailsFragment.speak_lang);
                }

                super.handleMessage(msg);
                return;

            // Lookup reply for readyHandler; this type is set by the Looper constructor below.
            case 10: {
                Handler readyHandler = detailsFragment.readyHandler;
                if (detailsFragment.getActivity() != null) {
                    // Passes the first entry of the second result list on to the ready handler
                    String result = "";
                    // msg.obj must be an array of lists with at least two entries; anything other
                    // than msg.what 1 with a non-null obj sends an empty string.
                    if (msg.what == 1 && msg.obj != null) {
                        ArrayList resultList = ((ArrayList[]) msg.obj)[1];
                        if (!resultList.isEmpty()) {
                            result = (String) resultList.get(0);
                        }
                    }

                    // A message is sent even when the result is empty, so whatever waits on
                    // readyHandler always gets a reply while the activity exists.
                    if (readyHandler != null) {
                        Message readyMessage = new Message();
                        readyMessage.obj = result;
                        readyHandler.sendMessage(readyMessage);
                    }
                }
                return;
            }
        }

        // Only message types outside 0 to 10 get here: the speaker view is reset with msg.what,
        // under the same attach checks.
        if (!detailsFragment.isAdded() || detailsFragment.parent_view == null || detailsFragment.getActivity() == null || detailsFragment.getActivity().isFinishing()) {
            return;
        }

        detailsFragment.resetSpeakerView(msg.what);
        super.handleMessage(msg);
    }

    /**
     * Binds to the given looper instead of the calling thread's, and always uses branch 10.
     */
    public DetailsFragment$UiHandler(DetailsFragment detailsFragment, Looper looper) {
        super(looper);
        this.messageType = 10;
        this.detailsFragment = detailsFragment;
    }
}
