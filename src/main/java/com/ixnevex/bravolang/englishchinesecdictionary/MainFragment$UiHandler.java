/*
 * Applies UI updates to the main fragment: handlerId, fixed at construction, picks the kind of
 * update, and each message's what value picks a branch within it. Id 0 shows or hides the floating
 * action button. Id 1 renders a looked-up word from the message's Bundle into either the card
 * layout or the definition list, clears the fragment's working flag and schedules a follow-up task
 * 100 ms later. Ids 2, 3 and every other id show or hide the ads container, each with its own
 * margins and stroke. Every branch first checks that the fragment still has the views it needs and
 * does nothing otherwise.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.UiHelpers;

final class MainFragment$UiHandler extends Handler {
    public MainFragment$UiHandler(MainFragment fragment, int handlerId) {
        super();
        this.handlerId = handlerId;
        this.fragment = fragment;
    }

    /**
     * Selects the branch taken in handleMessage; set once in the constructor.
     */
    public final int handlerId;
    final MainFragment fragment;


    @Override
    public final void handleMessage(Message msg) {
        switch (this.handlerId) {
            case 0:
                final MainFragment fragment0 = this.fragment;
                // Skips when the fragment is detached, its activity is gone or finishing, or the
                // root view is missing.
                if (!(fragment0.isAdded() && fragment0.getActivity() != null && !fragment0.getActivity().isFinishing() && fragment0.parent_view != null)) {
                    break;
                }
                // what == -1 hides the button and any other value shows it; each call acts only
                // when the visibility would change.
                if (msg.what == -1) {
                    if (fragment0.fab.getVisibility() == View.VISIBLE) {
                        fragment0.fab.hide();

                    }
                } else {
                    if (fragment0.fab.getVisibility() != View.VISIBLE) {
                        fragment0.fab.show();
                    }
                }
                super.handleMessage(msg);
                break;
            case 1:
                final MainFragment fragment1 = this.fragment;
                if (fragment1.parent_view == null) {
                    break;
                }

                // Only what == 0 carries content; other values skip rendering but still clear
                // working and schedule the follow-up.
                if (msg.what == 0) {
                    final boolean from_google = SharedClass.from_google;

                    // Reads "word" and "word2" from the Bundle into the fragment; word2 must be
                    // non-null, because card mode reads its length.
                    fragment1.word = msg.getData().getString("word");
                    fragment1.word2 = msg.getData().getString("word2");

                    if (fragment1.isCard) {
                        // Card mode: the definition goes into the def view, and the headword is
                        // set up but kept invisible for now.
                        String def = msg.getData().getString("def");
                        ((TextView) fragment1.parent_view.findViewById(R.id.def)).setText(def + "");
                        ((TextView) fragment1.parent_view.findViewById(R.id.word)).setVisibility(View.INVISIBLE);
                        ((TextView) fragment1.parent_view.findViewById(R.id.word)).setText(fragment1.word + "");
                        ((TextView) fragment1.parent_view.findViewById(R.id.word)).setTextColor(
                                SharedClass.getThemeColor(fragment1.getActivity(), R.attr.title_color3));
                        if (SharedClass.isStandardTheme) {
                            ((TextView) fragment1.parent_view.findViewById(R.id.def)).setTextColor(
                                    fragment1.getResources().getColor(R.color.grey9));
                        }
                        // A non-empty word2 changes the headword text to "word2 (word)".
                        if (fragment1.word2.length() > 0) {
                            ((TextView) fragment1.parent_view.findViewById(R.id.word)).setText(fragment1.word2 + " (" + fragment1.word + ")");
                        }
                        fragment1.parent_view.findViewById(R.id.word2).setVisibility(View.GONE);
                        // Unless set_large_card is set, the word stays invisible and a
                        // GlobalLayoutListener with code 15 is registered on def_wrapper; with a
                        // large card the word is shown at once.
                        if (!fragment1.set_large_card) {
                            fragment1.parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(
                                    new GlobalLayoutListener(this, 15));
                        } else {
                            fragment1.parent_view.findViewById(R.id.word).setVisibility(View.VISIBLE);
                        }

                    } else {
                        // List mode: the "def_list" strings replace def_wrapper's children, one
                        // inflated line each.
                        ArrayList<String> def_list = msg.getData().getStringArrayList("def_list");

                        ((TextView) fragment1.parent_view.findViewById(R.id.title)).setText(fragment1.word);

                        ((ViewGroup) fragment1.parent_view.findViewById(R.id.def_wrapper)).removeAllViews();
                        for (String def : def_list) {
                            View line = fragment1.inflater.inflate(
                                    R.layout.word_list_item_suggest, null);
                            ((TextView) line.findViewById(R.id.text)).setText(def);

                            // With more than one definition, each line is single-line and ends
                            // with an ellipsis; a lone definition may wrap.
                            if (def_list.size() > 1) {
                                ((TextView) line.findViewById(R.id.text)).setSingleLine(true);
                                ((TextView) line.findViewById(R.id.text)).setEllipsize(TextUtils.TruncateAt.END);
                            }

                            // Scales the layout's text size by the chosen font factor; at the last
                            // index the factor is lowered by 0.1, so a last value of 1.5 turns 20
                            // px text into 28 px instead of 30 px.
                            if (SharedClass.font_size_index == SharedClass.font_size_values.length - 1) {
                                ((TextView) line.findViewById(R.id.text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ((TextView) line.findViewById(R.id.text)).getTextSize() * (SharedClass.font_size_values[SharedClass.font_size_index] - 0.1f));
                            } else {
                                ((TextView) line.findViewById(R.id.text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ((TextView) line.findViewById(R.id.text)).getTextSize() * SharedClass.font_size_values[SharedClass.font_size_index]);
                            }

                            // Height 0 with weight 1 gives every line an equal share of
                            // def_wrapper's height.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
                            lp.weight = 1;
                            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            ((ViewGroup) fragment1.parent_view.findViewById(R.id.def_wrapper)).addView(line,
                                    lp);
                        }
                        // Empties the list taken from the Bundle once its lines are built.
                        def_list.clear();
                    }

                    // Starts the fragment's show animation on def_wrapper only after new content
                    // was written.
                    fragment1.parent_view.findViewById(R.id.def_wrapper).startAnimation(fragment1.animate_show);
                }
                // Cleared for every message, whether or not content was rendered.
                fragment1.working = false;

                try {
                    // The task gets this handler and the code 10; a one-shot Timer runs it once
                    // after 100 ms.
                    final BravoDict$Worker$DelayTask tmptask = new BravoDict$Worker$DelayTask(this, 10);
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                tmptask.run();
                            } finally {
                                // Cancelling in finally ends the Timer's thread after its single
                                // run, even if the task throws.
                                timer.cancel();
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    // If scheduling fails, the fragment's readyHandler, when present, gets a blank
                    // message instead.
                    if (fragment1.readyHandler != null) {
                        UiHelpers.sendBlankMessage(fragment1.readyHandler);
                    }
                }
                break;
            case 2:
                final MainFragment fragment2 = this.fragment;
                // The ad branches need the activity, the root view and adView_wrapper.
                if (fragment2.getActivity() == null ||
                        fragment2.parent_view == null ||
                        fragment2.adView_wrapper == null) {
                    break;
                }
                // A positive what shows ads_container and gives adView_wrapper a card_radius
                // margin on all four sides; zero or negative hides the container. The cast needs
                // the wrapper's layout params to be LinearLayout.LayoutParams.
                if (msg.what > 0) {
                    fragment2.parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams_search = (LinearLayout.LayoutParams) fragment2.adView_wrapper.getLayoutParams();
                    layoutParams_search.setMargins((int) fragment2.getResources().getDimension(R.dimen.card_radius),
                            (int) fragment2.getResources().getDimension(R.dimen.card_radius),
                            (int) fragment2.getResources().getDimension(R.dimen.card_radius),
                            (int) fragment2.getResources().getDimension(R.dimen.card_radius));
                    fragment2.adView_wrapper.setLayoutParams(layoutParams_search);
                } else {
                    fragment2.parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                }
                break;
            case 3:
                final MainFragment fragment3 = this.fragment;
                if (fragment3.getActivity() == null ||
                        fragment3.parent_view == null ||
                        fragment3.adView_wrapper == null) {
                    break;
                }
                if (msg.what > 0) {
                    try {
                        // Same as id 2, but the card stroke width is first set to 0 when
                        // ads_container is a MaterialCardView; failures there are ignored.
                        if (fragment3.parent_view.findViewById(R.id.ads_container) instanceof MaterialCardView) {
                            ((MaterialCardView) fragment3.parent_view.findViewById(R.id.ads_container)).setStrokeWidth(
                                    (int) (0 * fragment3.screenDensity));
                        }
                    } catch (Exception ignored) {
                    }
                    fragment3.parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams_search = (LinearLayout.LayoutParams) fragment3.adView_wrapper.getLayoutParams();
                    layoutParams_search.setMargins((int) fragment3.getResources().getDimension(R.dimen.card_radius),
                            (int) fragment3.getResources().getDimension(R.dimen.card_radius),
                            (int) fragment3.getResources().getDimension(R.dimen.card_radius),
                            (int) fragment3.getResources().getDimension(R.dimen.card_radius));
                    fragment3.adView_wrapper.setLayoutParams(layoutParams_search);
                } else {
                    fragment3.parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                }
                break;
            default:
                final MainFragment fragment4 = this.fragment;
                if (fragment4.getActivity() == null ||
                        fragment4.parent_view == null ||
                        fragment4.adView_wrapper == null) {
                    break;
                }
                if (msg.what > 0) {
                    // A positive what makes the container INVISIBLE rather than VISIBLE and
                    // registers a OneShotLayoutListener, with code 0 in card mode and 1 otherwise.
                    if (fragment4.isCard) {
                        fragment4.parent_view.findViewById(R.id.ads_container).setVisibility(View.INVISIBLE);
                        fragment4.parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                                new MainFragment$UiHandler$OneShotLayoutListener(this, 0));
                    } else {
                        fragment4.parent_view.findViewById(R.id.ads_container).setVisibility(View.INVISIBLE);
                        LinearLayout.LayoutParams layoutParams_search = (LinearLayout.LayoutParams) fragment4.adView_wrapper.getLayoutParams();
                        // Outside card mode the wrapper's margins are set to zero before the
                        // listener is registered.
                        layoutParams_search.setMargins(0, 0, 0, 0);
                        fragment4.adView_wrapper.setLayoutParams(layoutParams_search);
                        final boolean from_google = SharedClass.from_google;
                        fragment4.parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                                new MainFragment$UiHandler$OneShotLayoutListener(this, 1));
                    }

                    try {
                        // Draws a border 2 × screenDensity pixels wide in the theme color, or in
                        // black under the standard theme; errors while styling are ignored.
                        if (fragment4.parent_view.findViewById(R.id.ads_container)
                                instanceof MaterialCardView) {
                            ((MaterialCardView) fragment4.parent_view.findViewById(R.id.ads_container)).setStrokeWidth(
                                    (int) (2 * fragment4.screenDensity));
                            ((MaterialCardView) fragment4.parent_view.findViewById(R.id.ads_container)).setStrokeColor(
                                    SharedClass.getThemeColor(fragment4.getActivity(), R.attr.theme_color));
                            if (SharedClass.isStandardTheme) {
                                ((MaterialCardView) fragment4.parent_view.findViewById(R.id.ads_container)).setStrokeColor(
                                        fragment4.getResources().getColor(R.color.black));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    // Zero or negative what hides the container.
                    fragment4.parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                }
                break;
        }

    }
}
