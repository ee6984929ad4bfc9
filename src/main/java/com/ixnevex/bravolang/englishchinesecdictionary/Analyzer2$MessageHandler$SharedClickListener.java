/*
 * Routes clicks from many screens through one View.OnClickListener: clickAction picks a switch
 * branch, and owner is cast to the type that branch needs, so each pair must match or the cast
 * throws ClassCastException. Most branches read an integer position or a language code from the
 * tapped view's tag. They then open a word, dialog or screen through SharedClass, or update the
 * owner's fields. Three branches set the owner's transiting flag before opening a word, so
 * repeated taps do nothing while it stays set. The default branch handles translation-language
 * picks, writes them to default SharedPreferences and then goes back.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URLEncoder;
import java.util.ArrayList;


final class Analyzer2$MessageHandler$SharedClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 14 each select a branch, and any other value falls to the
     * translation-language branch.
     */
    public final int clickAction;
    /**
     * Untyped so that one listener class serves every screen; its runtime type must be the one the
     * selected branch casts to.
     */
    final Object owner;

    public Analyzer2$MessageHandler$SharedClickListener(Object owner, int clickAction) {
        this.clickAction = clickAction;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        // Shared scratch string that starts empty. Case 6 uses it as the dialog title suffix, and
        // the default branch uses it as the joined target-language list.
        String joined = "";
        Object o = owner;
        switch (action) {
            case 0:
                Analyzer2$MessageHandler wrapper = (Analyzer2$MessageHandler) o;
                Analyzer2 analyzer = wrapper.analyzer;
                // Skipped when the result view is null, so a tap before the view exists does
                // nothing.
                if (analyzer.grammar_result_tv != null) {
                    // Passes the analyzer, the full result text and the parent view to
                    // SharedClass.copyClipboard.
                    SharedClass.copyClipboard(
                            analyzer,
                            analyzer.grammar_result_tv.getText().toString(),
                            wrapper.analyzer.findViewById(R.id.parent));
                }
                break;
            case 1:
                Analyzer3$MessageHandler inputWrapper = (Analyzer3$MessageHandler) o;
                TextView input = inputWrapper.analyzer.input;
                // The tag must be non-null here, or toString throws.
                if (input != null) {
                    // The tapped view's tag holds the text to put into the input.
                    // Analyzer3.startAnalyze runs only after the text has been replaced.
                    input.setText(view.getTag().toString());
                    inputWrapper.analyzer.startAnalyze();
                }
                break;
            case 2:
                Fragment hostFragment = ((DetailsFragment$AdLayoutOwner) o).fragment;
                // Starts InAppDialog2 from the hosting activity, then applies
                // SharedClass.slideInTransition. getActivity must be non-null, so the fragment has
                // to still be attached.
                Intent intent = new Intent(hostFragment.getActivity(), InAppDialog2.class);
                hostFragment.getActivity().startActivity(intent);
                SharedClass.slideInTransition(hostFragment.getActivity(), true);
                break;
            case 3:
                DetailsFragment fragment = ((DetailsFragment$SimilarListLayoutListener) o).fragment;
                // transiting is set before opening, so further taps are ignored while it stays
                // true; this listener never clears it.
                if (!fragment.transiting) {
                    fragment.transiting = true;
                    // The tag is a 0-based index into similar_list. For example, tag "2" opens the
                    // third similar word by its id, with the tapped TextView's text as the word
                    // and page_index + 1 as the next page.
                    SharedClass.openWordSub(
                            fragment.getActivity(),
                            fragment.getString(R.string.suggested_word),
                            fragment.similar_list.get(Integer.parseInt(view.getTag().toString())).getId() + "",
                            ((TextView) view).getText().toString(),
                            fragment.page_index + 1,
                            false);
                }
                break;
            case 4:
                DetailsFragment$HintViewPagerAdapter adapter = (DetailsFragment$HintViewPagerAdapter) o;
                // Gone, so the message area also stops taking layout space.
                adapter.fragment.parent_view.findViewById(R.id.message_area).setVisibility(View.GONE);
                break;
            case 5:
                GameActivity$QuestionPagerAdapter adapter5 = (GameActivity$QuestionPagerAdapter) o;
                GameActivity activity = adapter5.activity;
                try {
                    // The same tag indexes both id_list and question_word_list. Any exception,
                    // such as a non-numeric tag or an index out of range, is caught, and the tap
                    // then has no effect.
                    SharedClass.openWordSub(
                            activity,
                            activity.getString(R.string.word_exercise),
                            adapter5.id_list.get(Integer.parseInt(view.getTag().toString())) + "",
                            activity.question_word_list.get(Integer.parseInt(view.getTag().toString())));
                } catch (Exception ignored) {
                }
                break;
            case 6:
                HistoryGroupAdapter adapter2 = (HistoryGroupAdapter) o;
                HistoryGroup group = (HistoryGroup) adapter2.mContext;
                // Each group_list entry is a name, then "_" and a suffix; the name is cut at the
                // last "_", so "Day_one_3" gives "Day_one". An entry without "_" makes lastIndexOf
                // return -1, and substring then throws.
                String groupName = adapter2.group_list.get(Integer.parseInt(view.getTag().toString()))
                        .substring(0, adapter2.group_list.get(Integer.parseInt(view.getTag().toString())).lastIndexOf("_"));
                // The full entry, suffix included, is the key passed to the show and editor-action
                // listeners.
                String groupKey = adapter2.group_list.get(Integer.parseInt(view.getTag().toString()));
                LinearLayout layout = new LinearLayout(group);
                TextInputLayout til = new TextInputLayout(
                        new ContextThemeWrapper(group, R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox),
                        null);
                til.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                til.setBoxBackgroundColor(SharedClass.getThemeColor(group, R.attr.background_color));
                til.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                TextInputEditText editView = new TextInputEditText(til.getContext(), null);
                editView.setHint(R.string.name_group_msg);
                // Only for the standard theme are hint colours set per enabled state (grey9 when
                // enabled, greyc when disabled), along with a greyc outline.
                if (SharedClass.isStandardTheme) {
                    int[][] iArr = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
                    int[] colors = new int[]{group.getResources().getColor(R.color.grey9), group.getResources().getColor(R.color.greyc)};
                    ColorStateList colorStateList = new ColorStateList(iArr, colors);
                    til.setDefaultHintTextColor(colorStateList);
                    til.setBoxStrokeColor(group.getResources().getColor(R.color.greyc));
                }
                // The 10-character filter also applies to setText below, so a longer name is cut
                // short in the field.
                editView.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(10)});
                // This is why a name over 10 characters appears in full in the title. For example,
                // "Weekend words" (13 characters) adds " (Weekend words)" to the title.
                if (groupName.length() > 10) {
                    joined = " (" + groupName + ")";
                }
                editView.setText(groupName);
                editView.setMaxLines(1);
                editView.setSingleLine(true);
                editView.setGravity(Gravity.START);
                // Removes the edit text's own background, so only the TextInputLayout outline is
                // drawn around it.
                editView.setBackgroundDrawable(null);
                til.addView(editView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.addView(til, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setPaddingRelative((int) (group.getResources().getDimension(R.dimen.content_margin2)), 0, (int) (group.getResources().getDimension(R.dimen.content_margin2)), 0);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(group, R.style.AlertDialogTheme);
                String dialogTitle = group.getString(R.string.name_group) + joined;
                alertDialogBuilder.setTitle(dialogTitle);
                alertDialogBuilder.setView(layout);
                // The OK button gets no listener here. The cancel, show, dismiss and editor-action
                // listeners all receive the same edit view, and the show and editor ones also get
                // the old name and the full key.
                alertDialogBuilder.setPositiveButton(R.string.ok, null);
                alertDialogBuilder.setNegativeButton(R.string.cancel, new HistoryGroup.RenameCancelClickListener(group, editView));
                AlertDialog nameGroupDialog = alertDialogBuilder.create();
                nameGroupDialog.setOnShowListener(new HistoryGroup.RenameShowListener(group, editView, groupName, groupKey));
                nameGroupDialog.setOnDismissListener(new HistoryGroup.RenameDismissListener(group, editView));
                editView.setOnEditorActionListener(new HistoryGroup.RenameEditorActionListener(group, nameGroupDialog, editView, groupName, groupKey));
                nameGroupDialog.show();
                break;
            case 7:
                ImageActivity activity2 = (ImageActivity) o;
                try {
                    // Analytics failures, including NoSuchMethodError, are caught so that the
                    // purchase dialog below still opens.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity2);
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "Close Ads");
                    analytics.logEvent("Close_Ads", bundle);
                } catch (Exception | NoSuchMethodError e) {
                }
                SharedClass.openIapDialogAds(activity2);
                break;
            case 8:
                ImageActivity$ImageListAdapter adapter3 = (ImageActivity$ImageListAdapter) o;
                // The tag holds the tapped image's position. It becomes tap_index and, when
                // listAdapter2 exists, also its ads_index and the scroll target of list_large.
                int pos = Integer.parseInt(view.getTag().toString());
                adapter3.activity.tap_index = pos;
                adapter3.activity.findViewById(R.id.img_wrapper).setVisibility(View.INVISIBLE);
                if (adapter3.activity.listAdapter2 != null) {
                    adapter3.activity.listAdapter2.ads_index = pos;
                    RecyclerView listView = adapter3.activity.findViewById(R.id.list_large);
                    listView.scrollToPosition(pos);
                }
                adapter3.activity.isImage = true;
                adapter3.activity.isBanner = false;
                adapter3.activity.callads2 = true;
                adapter3.activity.getNativeAds();
                // The follow-up job is posted 500 ms later only when readyHandler exists; without
                // it, nothing is scheduled.
                if (adapter3.activity.readyHandler != null) {
                    adapter3.activity.readyHandler.postDelayed(new EngDef.SharedJob(this, 22), 500);
                }
                break;
            case 9:
                ImageActivity$ImageListAdapter2 adapter4 = (ImageActivity$ImageListAdapter2) o;
                ImageView imgView = view.findViewById(R.id.img_display);
                // The image view is found inside the tapped row and passed, with the adapter, to
                // the static showSetAsIconDialog.
                ImageActivity$ImageListAdapter2.showSetAsIconDialog(adapter4, imgView);
                break;
            case 10:
                AppCompatActivity inapp = ((InAppDialog3$WrapperLayoutListener) o).dialog;
                // The wrapper is made visible first so that the inner dialog can animate in.
                inapp.findViewById(R.id.dialog_wrapper).setVisibility(View.VISIBLE);
                // Y moves from 2.0 to 0.0 times the view's own height, so it slides up from two
                // heights below its place over 500 ms. Fill before and fill after hold the start
                // and end positions.
                Animation inAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                inAnimation.setDuration(500);
                inAnimation.setFillBefore(true);
                inAnimation.setFillAfter(true);
                inapp.findViewById(R.id.coke_dialog).startAnimation(inAnimation);
                break;
            case 11:
                PopularWordAdapter wordAdapter = (PopularWordAdapter) o;
                if (wordAdapter.word_list != null) {
                    int position = Integer.parseInt(view.getTag().toString());
                    // The tag is a 0-based position; a position at or past the list size is
                    // ignored.
                    if (position < wordAdapter.word_list.size()) {
                        SearchResultList searchResultList2 = wordAdapter.word_list.get(position);
                        if (searchResultList2 != null) {
                            // Words with a count above 3 open with extended search: a count of 4
                            // gives true, and 3 gives false.
                            boolean extSearch = searchResultList2.getCount() > 3;
                            // Words with an id above 0 open by id. Otherwise the id string is "0"
                            // for language type 1, "-2" for a "source" adapter and "-1" in every
                            // other case.
                            if (searchResultList2.getId() > 0) {
                                SharedClass.openWord(
                                        wordAdapter.mContext,
                                        searchResultList2.getId() + "",
                                        searchResultList2.getDisplayWord(),
                                        wordAdapter.mContext.getString(R.string.popular_word),
                                        extSearch,
                                        null
                                );
                            } else {
                                if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                    SharedClass.openWord(
                                            wordAdapter.mContext,
                                            "0",
                                            searchResultList2.getDisplayWord(),
                                            wordAdapter.mContext.getString(R.string.popular_word),
                                            extSearch,
                                            null
                                    );
                                } else {
                                    if (wordAdapter.type.equals("source")) {
                                        SharedClass.openWord(
                                                wordAdapter.mContext,
                                                "-2",
                                                searchResultList2.getDisplayWord(),
                                                wordAdapter.mContext.getString(R.string.popular_word),
                                                extSearch,
                                                null
                                        );
                                    } else {
                                        SharedClass.openWord(
                                                wordAdapter.mContext,
                                                "-1",
                                                searchResultList2.getDisplayWord(),
                                                wordAdapter.mContext.getString(R.string.popular_word),
                                                extSearch,
                                                null
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 12:
                // In case 12 the owner is the dialog itself; a null owner is allowed and skipped.
                AlertDialog alertDialog = (AlertDialog) o;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
            case 13:
                SelectedWordAnalyzer analyzer2 = ((SelectedWordAnalyzer$WordListAdapter) o).analyzer;
                // A null tag or a transition already in progress leaves the tap unhandled.
                if (view.getTag() != null && !analyzer2.transiting) {
                    analyzer2.transiting = true;
                    // The tag is 1-based, so tag "1" reads index 0 of both component_id_list2 and
                    // component_word_list.
                    SharedClass.openWordSub(
                            analyzer2,
                            analyzer2.getString(R.string.selected_word),
                            analyzer2.component_id_list2.get(Integer.parseInt(view.getTag().toString()) - 1) + "",
                            analyzer2.component_word_list.get(Integer.parseInt(view.getTag().toString()) - 1),
                            analyzer2.index + 1,
                            false);
                }
                break;
            case 14:
                // Here each entry of component_id_list2 is itself a list of ids per component, and
                // only its first id is used.
                SelectedWordAnalyzer2 analyzer3 = ((SelectedWordAnalyzer2$WordListAdapter) o).owner;
                if (view.getTag() != null && !analyzer3.transiting) {
                    // Opens only when this component has exactly one id; only then is the flag set.
                    if (analyzer3.component_id_list2.get(Integer.parseInt(view.getTag().toString()) - 1).size() == 1) {
                        analyzer3.transiting = true;
                        SharedClass.openWordSub(
                                analyzer3,
                                analyzer3.getString(R.string.selected_word),
                                analyzer3.component_id_list2.get(Integer.parseInt(view.getTag().toString()) - 1).get(0) + "",
                                analyzer3.component_word_list2.get(Integer.parseInt(view.getTag().toString()) - 1),
                                analyzer3.index + 1,
                                false);
                    }
                }
                break;
            default:
                TranslateLang translateLang = (TranslateLang) o;
                // Needs both historyCurAdapter and a tag; the tag is the chosen language code.
                if (translateLang.historyCurAdapter != null && view.getTag() != null) {
                    boolean fromGoogle = SharedClass.from_google;
                    // action_count rises once for every accepted pick, whether source or target.
                    translateLang.action_count++;
                    // type 0 picks the source language; any other type picks the target.
                    if (translateLang.type == 0) {
                        // "auto" is saved as the current language but never added to the recent
                        // list.
                        if (!view.getTag().toString().equals("auto")) {
                            ArrayList<String> default_source_list = SharedClass.getTranslateSourceList(translateLang);
                            // Moves the pick to the front without a duplicate, so [ja, fr, en]
                            // with "fr" becomes [fr, ja, en].
                            if (default_source_list.contains(view.getTag().toString())) {
                                default_source_list.remove(view.getTag().toString());
                            }
                            default_source_list.add(0, view.getTag().toString());
                            SharedClass.updateTranslateSourceList(translateLang, default_source_list);
                        }
                        SharedClass.updateTranslateSourceLang(translateLang, view.getTag().toString());
                    } else {
                        if (!view.getTag().toString().equals("auto")) {
                            // Uses the same move-to-front as the source list, but the result is
                            // saved here directly under TRANSLATE_SELECT_TARGET_LANG_LIST.
                            ArrayList<String> default_target_list = SharedClass.getTranslateTargetList(translateLang);
                            if (default_target_list.contains(view.getTag().toString())) {
                                default_target_list.remove(view.getTag().toString());
                            }
                            default_target_list.add(0, view.getTag().toString());
                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(translateLang);
                            // Join the URL-encoded language codes with "|"
                            for (String langCode : default_target_list) {
                                // joined starts empty, so the first code gets no separator: [fr,
                                // en] gives "fr|en".
                                if (joined.length() > 0)
                                    joined += "|";
                                try {
                                    joined = joined + URLEncoder.encode(langCode, "UTF-8");
                                } catch (Exception e) {
                                    joined = joined + langCode;
                                }
                            }
                            default_target_list.clear();
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("TRANSLATE_SELECT_TARGET_LANG_LIST", joined);
                            // commit writes synchronously, so the list is stored before the screen
                            // closes below.
                            editor.commit();
                        }
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(translateLang);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("TRANSLATE_TARGET_LANG", view.getTag().toString());
                        editor.commit();
                    }
                    // Runs only after the chosen language is saved, so the previous screen is
                    // reached with the new choice already stored.
                    translateLang.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
        }
    }
}
