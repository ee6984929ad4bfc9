/*
 * Routes every tappable control on a dictionary entry's detail screen to one handler, chosen by
 * the integer passed in when the listener is built. Each handler reads shared state on the owning
 * DetailsFragment (the transiting flag, entry id, word, parent view and entry maps) together with
 * static state in SharedClass and LangConfig, then launches another screen, opens a popup or
 * dialog, copies text, or adds a flashcard. Most screen launches set the fragment's transiting
 * flag first and return early while it is set, so repeated taps do not start a second screen. Two
 * small nested helpers keep the grammar arrow button disabled while it rotates and order
 * definition strings with the longest first.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import android.util.Pair;
import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;
import java.util.Comparator;

final class DetailsFragment$ButtonClickListener implements View.OnClickListener {
    // Selects which of the detail screen's click handlers this listener runs.
    public final int action;
    /**
     * Fragment whose fields every handler reads; the grammar toggle also writes its grammar_expand
     * flag. Handlers that check it do nothing while owner.transiting is set.
     */
    final DetailsFragment owner;

    public DetailsFragment$ButtonClickListener(DetailsFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    /**
     * Opens the note editor for the current entry, or shows a limit dialog instead. Nothing
     * happens while the fragment is transiting or when SharedClass.historyDB is null or closed.
     */
    private final void openNotes(android.view.View view) {
        if (!owner.transiting && SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
            // A note exists if a lookup by id finds one (only tried when id > 0) or a lookup by
            // word finds one (only tried when the word is non-empty). For example, an entry with
            // id 0 and word "run" is checked by word alone.
            boolean hasNote = (owner.id > 0 && SharedClass.historyDB.notes_get(owner.id) != null) || (owner.word.length() > 0 && SharedClass.historyDB.notes_get(owner.word) != null);
            // The note count limit applies only to new notes, so an existing note can always be
            // edited. Example: with notes_limit 50, 50 stored notes and no note for this word, a
            // user without pro sees the upgrade dialog.
            if (!hasNote && SharedClass.historyDB.checkNotesNum() >= SharedClass.notes_limit && !SharedClass.pro) {
                try {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.getActivity(), R.style.AlertDialogTheme);
                    dialogBuilder.setTitle(R.string.premium_locked);
                    dialogBuilder.setMessage(R.string.upgrade_add_notes);
                    dialogBuilder.setNegativeButton(owner.getString(R.string.cancel), new DialogDismissListener(27));
                    dialogBuilder.setPositiveButton(owner.getString(R.string.know_more), new DetailsFragment$DialogChoiceListener(this.owner, 3));
                    dialogBuilder.create().show();
                } catch (Exception e) {
                }
            } else if (!hasNote && SharedClass.historyDB.checkNotesNum() >= SharedClass.notes_limit) {
                // A pro user who reaches the limit gets a plain notice with one OK button and no
                // upgrade offer. Any exception while building or showing a dialog is swallowed, so
                // the tap then does nothing.
                try {
                    AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(owner.getActivity(), R.style.AlertDialogTheme);
                    dialogBuilder2.setTitle(R.string.cannot_add_notes);
                    dialogBuilder2.setMessage(R.string.full_notes_msg);
                    dialogBuilder2.setPositiveButton(owner.getString(R.string.ok), new DialogDismissListener(21));
                    dialogBuilder2.create().show();
                } catch (Exception e2) {
                }
            } else {
                // Reached when a note already exists or the count is below the limit; the editor
                // receives both the id and the word, so either lookup can find the note.
                Intent intent = new Intent(owner.getActivity(), AddNote.class);
                intent.putExtra("id", owner.id);
                intent.putExtra("word", owner.word);
                owner.getActivity().startActivity(intent);
                // The slide animation is applied after startActivity so that it overrides the
                // default transition for this launch.
                SharedClass.slideInTransition(owner.getActivity(), true);
            }
        }
    }

    /**
     * Builds plain-text share content from a title and one definition, then opens the system
     * chooser. Any exception during the build or launch is swallowed.
     */
    private final void shareWord(android.view.View view) {
        if (!owner.transiting) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String shareTitle = owner.word;
                String shareDefinition = "";
                // Dictionary entries (id > 0) read the definition from dbConnect. If that
                // connection is null or closed, the title stays owner.word and the definition
                // stays empty.
                if (owner.id > 0) {
                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                        HashMap<String, ArrayList<String>> hashMap;
                        // chi_mode 1 asks for "t", chi_mode 2 for "s", and any other value uses
                        // the script held in SharedClass.chi_details.
                        if (owner.chi_mode == 1) {
                            hashMap = SharedClass.dbConnect.getFirstDefinitionForPos(owner.id, "t");
                        } else if (owner.chi_mode == 2) {
                            hashMap = SharedClass.dbConnect.getFirstDefinitionForPos(owner.id, "s");
                        } else {
                            hashMap = SharedClass.dbConnect.getFirstDefinitionForPos(owner.id, SharedClass.chi_details);
                        }
                        // Share the headword with the first stored definition.
                        for (java.util.Map.Entry<String, ArrayList<String>> entry : hashMap.entrySet()) {
                            // Keys ending in "_pinyin" are skipped. shareTitle ends as the last other key
                            // visited, in HashMap's unspecified order. shareDefinition keeps the first
                            // definition found and is never appended to again.
                            if (!entry.getKey().endsWith("_pinyin")) {
                                shareTitle = entry.getKey();
                                for (String definition : entry.getValue()) {
                                    if (shareDefinition.length() == 0) {
                                        shareDefinition = shareDefinition + definition;
                                        break;
                                    }
                                }
                            }
                        }
                        // The map is emptied once the title and definition have been copied out,
                        // since nothing else reads it after this point.
                        hashMap.clear();
                    }
                } else {
                    // The title becomes "US_chsWord (word)" only when both values are non-empty.
                    // Otherwise shareTitle stays the plain word.
                    if (owner.basic_info_map != null && owner.basic_info_map.size() > 0 && owner.basic_info_map.containsKey("word") && ((String) owner.basic_info_map.get("word")).length() > 0 && owner.basic_info_map.containsKey("US_chsWord") && ((String) owner.basic_info_map.get("US_chsWord")).length() > 0) {
                        shareTitle = ((String) owner.basic_info_map.get("US_chsWord")) + " (" + ((String) owner.basic_info_map.get("word")) + ")";
                    }
                    // Entries without a database id take their definition from the cache text
                    // stored for the word. If historyDB is closed, the definition stays empty.
                    if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
                        shareDefinition = SharedClass.historyDB.getCache(owner.word);
                    }
                }
                // The first template line gets "%1" replaced by the title and "%2" by the
                // definition. The second line has every "%" replaced by the share link. Example:
                // template "%1: %2", title "run" and definition "to move fast" give "run: to move
                // fast".
                intent.putExtra("android.intent.extra.TEXT", owner.getString(R.string.share_msg_word_1).replace("%1", shareTitle).replace("%2", shareDefinition) + "\n" + owner.getString(R.string.share_msg_word_2).replace("%", SharedClass.shareLink));
                // The subject is only the first template line, without the link line.
                intent.putExtra("android.intent.extra.SUBJECT", owner.getString(R.string.share_msg_word_1).replace("%1", shareTitle).replace("%2", shareDefinition));
                // Wrapping the intent in a chooser makes the system show the list of share targets
                // with the sharing title.
                owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.sharing)));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Opens the examples screen for one tapped definition. It passes the definitions taken from
     * the view's tag and, when online examples are loaded, only those examples that mention one of
     * them.
     */
    private final void openDefinitionExamples(final android.view.View view) {
        if (!owner.transiting) {
            // The flag is set before the launch, so a second tap arriving before the new screen
            // opens hits the transiting guard and returns.
            DetailsFragment.setTransiting(owner);
            Intent intent = new Intent(owner.getActivity(), Examples.class);
            intent.putExtra("has_full_ads", owner.has_full_ads);
            intent.putExtra("id", owner.id);
            intent.putExtra("word", owner.word);
            // page_index is passed on as a one-based position, for example page 0 becomes index 1.
            intent.putExtra("index", owner.page_index + 1);
            // isEng is only sent for entries without a database id (id <= 0).
            if (owner.id <= 0) {
                intent.putExtra("isEng", owner.isEng);
            }
            ArrayList wordDefinitionList = new ArrayList();
            try {
                // An integer tag is an explanation index used to query the definition list. Any
                // exception in this block, whether the tag is not a number or the database call
                // fails, leads to the text path below with wordDefinitionList still the new empty
                // list.
                int parseInt = Integer.parseInt(view.getTag().toString());
                wordDefinitionList = SharedClass.dbConnect.getWordDefinitionList(owner.id, parseInt);
                intent.putExtra("explain_order", parseInt);
            } catch (Exception e) {
                // The tag holds the definition text itself rather than an explanation index.
                String tagText = view.getTag().toString();
                // When neither MyDBHelper.isEnglish(owner.id) nor owner.isEng holds, the whole tag
                // text becomes the single definition.
                if (!MyDBHelper.isEnglish(owner.id) && !owner.isEng) {
                    wordDefinitionList.add(tagText);
                } else {
                    // The text is split on comma, slash, semicolon and one further separator
                    // character, and each piece is trimmed. Example: "big, large" gives "big" and
                    // "large"; after sorting, "def" holds ["large", "big"].
                    for (String piece : tagText.split("[,/;\uff1b]")) {
                        String trim = piece.trim();
                        // A piece longer than one character that ends with either of the two
                        // listed characters is also added without that last character, ahead of
                        // the full piece. The contains checks keep each string only once.
                        if (trim.length() > 1 && (trim.endsWith("\u7684") || trim.endsWith("\u5730"))) {
                            String shortened = trim.substring(0, trim.length() - 1);
                            if (!wordDefinitionList.contains(shortened.trim())) {
                                wordDefinitionList.add(shortened.trim());
                            }
                        }
                        if (!wordDefinitionList.contains(trim.trim())) {
                            wordDefinitionList.add(trim.trim());
                        }
                    }
                }
                // Sorting runs after deduplication, so the order of "def" comes only from
                // LongestFirstComparator, not from the order in the tag.
                Collections.sort(wordDefinitionList, new LongestFirstComparator());
                intent.putExtra("explain_order", -1);
            }
            // The list goes into the intent as a Serializable ArrayList, whichever path produced
            // it.
            intent.putExtra("def", wordDefinitionList);
            if (owner.online_exampleList != null) {
                // Keep only the online examples that mention one of the definitions.
                ArrayList arrayList = new ArrayList();
                // Each online example map is added at most once: the inner loop stops at the first
                // definition that matches.
                Iterator it = owner.online_exampleList.iterator();
                while (it.hasNext()) {
                    HashMap hashMap = (HashMap) it.next();
                    String engSentence = (String) hashMap.get("eng");
                    String chiSentence = (String) hashMap.get("chi");
                    Iterator it2 = wordDefinitionList.iterator();
                    while (it2.hasNext()) {
                        String wordDefinition = (String) it2.next();
                        // For these entries the definitions are compared with the English
                        // sentence. Other entries use the Chinese sentence further down.
                        if (!MyDBHelper.isEnglish(owner.id) && !owner.isEng) {
                            if (engSentence.contains(wordDefinition)) {
                                arrayList.add(hashMap);
                                break;
                            }
                            // A definition beginning with "to " also matches on the text that
                            // follows it. Example: "to run" matches any sentence containing "run".
                            // This path then moves straight on to the next definition and skips
                            // the " sb" test.
                            if (wordDefinition.toLowerCase().startsWith("to ")) {
                                if (engSentence.contains(wordDefinition.toLowerCase().substring(3))) {
                                    arrayList.add(hashMap);
                                    break;
                                }
                                continue;
                            }
                            // A definition ending in " sb" matches on the text before that ending.
                            // Example: "tell sb" matches a sentence containing "tell". The plain
                            // contains test above is case-sensitive, while these two tests
                            // lowercase the definition first.
                            if (wordDefinition.toLowerCase().endsWith(" sb") && engSentence.contains(wordDefinition.toLowerCase().substring(0, wordDefinition.length() - 3))) {
                                arrayList.add(hashMap);
                                break;
                            }
                            continue;
                        }
                        // English entries match when the Chinese sentence contains the definition
                        // text exactly.
                        if (chiSentence.contains(wordDefinition)) {
                            arrayList.add(hashMap);
                            break;
                        }
                    }
                }
                intent.putExtra("extra_example", arrayList);
            }
            // The suggestion flag from the current activity's intent is forwarded unchanged, false
            // if it is absent.
            intent.putExtra("suggestion", owner.getActivity().getIntent().getBooleanExtra("suggestion", false));
            // "last" keeps the screen the user started from. An existing value is forwarded;
            // otherwise the current activity's simple class name is used, for example
            // "...englishchinesecdictionary.History" gives "History".
            if (owner.getActivity().getIntent().getStringExtra("last") != null) {
                intent.putExtra("last", owner.getActivity().getIntent().getStringExtra("last"));
            } else {
                intent.putExtra("last", owner.getActivity().getClass().getName().substring(owner.getActivity().getClass().getName().lastIndexOf(".") + 1));
            }
            intent.putExtra("shared", true);
            // The toolbar and custom toolbar are shared elements named per entry. For id 42 they
            // are "BarTransitionA42" and "BarTransitionB42", so the target screen must use the
            // same names for the animation to pair them.
            owner.getActivity().startActivityForResult(intent, 5, ActivityOptions.makeSceneTransitionAnimation(owner.getActivity(), Pair.create(owner.parent_view.findViewById(R.id.toolbar), "BarTransitionA" + owner.id), Pair.create(owner.parent_view.findViewById(R.id.toolbar_custom), "BarTransitionB" + owner.id)).toBundle());
        }
    }

    /**
     * Handles list-style definition taps with the same steps as openDefinitionExamples: tag
     * parsing, split and sort, example filtering, and a launch with request code 5 and the shared
     * toolbar transition.
     */
    private final void openListDefinitionExamples(final android.view.View view) {
        if (!owner.transiting) {
            DetailsFragment.setTransiting(owner);
            Intent intent = new Intent(owner.getActivity(), Examples.class);
            intent.putExtra("has_full_ads", owner.has_full_ads);
            intent.putExtra("id", owner.id);
            intent.putExtra("word", owner.word);
            intent.putExtra("index", owner.page_index + 1);
            if (owner.id <= 0) {
                intent.putExtra("isEng", owner.isEng);
            }
            ArrayList wordDefinitionList = new ArrayList();
            try {
                // An integer tag selects an explanation index. Any exception in this block falls
                // back to treating the tag as definition text, with explain_order set to -1.
                int parseInt = Integer.parseInt(view.getTag().toString());
                wordDefinitionList = SharedClass.dbConnect.getWordDefinitionList(owner.id, parseInt);
                intent.putExtra("explain_order", parseInt);
            } catch (Exception e) {
                // The tag holds the definition text itself rather than an explanation index.
                String tagText = view.getTag().toString();
                if (!MyDBHelper.isEnglish(owner.id) && !owner.isEng) {
                    wordDefinitionList.add(tagText);
                } else {
                    // Same split, trim and trailing-character expansion as the tag-text path in
                    // openDefinitionExamples.
                    for (String piece : tagText.split("[,/;\uff1b]")) {
                        String trim = piece.trim();
                        if (trim.length() > 1 && (trim.endsWith("\u7684") || trim.endsWith("\u5730"))) {
                            String shortened = trim.substring(0, trim.length() - 1);
                            if (!wordDefinitionList.contains(shortened.trim())) {
                                wordDefinitionList.add(shortened.trim());
                            }
                        }
                        if (!wordDefinitionList.contains(trim.trim())) {
                            wordDefinitionList.add(trim.trim());
                        }
                    }
                }
                // Sorting happens after deduplication, so the order comes only from
                // LongestFirstComparator.
                Collections.sort(wordDefinitionList, new LongestFirstComparator());
                intent.putExtra("explain_order", -1);
            }
            intent.putExtra("def", wordDefinitionList);
            if (owner.online_exampleList != null) {
                // Keep only the online examples that mention one of the definitions.
                ArrayList arrayList = new ArrayList();
                Iterator it = owner.online_exampleList.iterator();
                while (it.hasNext()) {
                    HashMap hashMap = (HashMap) it.next();
                    String engSentence = (String) hashMap.get("eng");
                    String chiSentence = (String) hashMap.get("chi");
                    Iterator it2 = wordDefinitionList.iterator();
                    while (it2.hasNext()) {
                        String wordDefinition = (String) it2.next();
                        // As in openDefinitionExamples, these entries match against the English
                        // sentence, with the "to " and " sb" variants.
                        if (!MyDBHelper.isEnglish(owner.id) && !owner.isEng) {
                            if (engSentence.contains(wordDefinition)) {
                                arrayList.add(hashMap);
                                break;
                            }
                            if (wordDefinition.toLowerCase().startsWith("to ")) {
                                if (engSentence.contains(wordDefinition.toLowerCase().substring(3))) {
                                    arrayList.add(hashMap);
                                    break;
                                }
                                continue;
                            }
                            if (wordDefinition.toLowerCase().endsWith(" sb") && engSentence.contains(wordDefinition.toLowerCase().substring(0, wordDefinition.length() - 3))) {
                                arrayList.add(hashMap);
                                break;
                            }
                            continue;
                        }
                        if (chiSentence.contains(wordDefinition)) {
                            arrayList.add(hashMap);
                            break;
                        }
                    }
                }
                intent.putExtra("extra_example", arrayList);
            }
            intent.putExtra("suggestion", owner.getActivity().getIntent().getBooleanExtra("suggestion", false));
            if (owner.getActivity().getIntent().getStringExtra("last") != null) {
                intent.putExtra("last", owner.getActivity().getIntent().getStringExtra("last"));
            } else {
                intent.putExtra("last", owner.getActivity().getClass().getName().substring(owner.getActivity().getClass().getName().lastIndexOf(".") + 1));
            }
            intent.putExtra("shared", true);
            owner.getActivity().startActivityForResult(intent, 5, ActivityOptions.makeSceneTransitionAnimation(owner.getActivity(), Pair.create(owner.parent_view.findViewById(R.id.toolbar), "BarTransitionA" + owner.id), Pair.create(owner.parent_view.findViewById(R.id.toolbar_custom), "BarTransitionB" + owner.id)).toBundle());
        }
    }

    /**
     * Adds the related word in the view's tag as a flashcard, and logs a tracker event with the
     * same word first.
     */
    private final void addRelatedFlashcard(android.view.View view) {
        if (!owner.transiting) {
            DetailsFragment.setTransiting(owner);
            // The tag must be a String here; the cast would fail for any other type.
            owner.sendTrackerEvent(1L, "Button action", "Tap related flashcard", (String) view.getTag());
            DetailsFragment.addFlashcard(owner, (String) view.getTag());
        }
    }

    /**
     * Unlike most handlers, this one has no transiting check, so it runs on every tap.
     */
    private final void addTranslationFlashcard(android.view.View view) {
        owner.sendTrackerEvent(1L, "Button action", "Tap translation flashcard", owner.translate_def);
        DetailsFragment.addFlashcard(this.owner, this.owner.translate_def);
    }

    /**
     * Dispatches on the action fixed at construction. Every case returns on its own, and values
     * not listed fall through to the web search in default.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                boolean transiting = owner.transiting;
                boolean from_google = SharedClass.from_google;
                // No definition screen opens when there is no English definition map to pass.
                if (owner.transiting || owner.engDef_map == null) {
                    return;
                }
                DetailsFragment.setTransiting(owner);
                Intent intent = new Intent(owner.getActivity(), EngDef.class);
                intent.putExtra("id", owner.id);
                intent.putExtra("word", owner.word);
                intent.putExtra("index", owner.page_index + 1);
                intent.putExtra("suggestion", owner.getActivity().getIntent().getBooleanExtra("suggestion", false));
                intent.putExtra("has_full_ads", owner.has_full_ads);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // The map is sent as two parallel lists, so key i of engDefKey belongs with value
                // i of engDefValue. Both follow the map's iteration order.
                for (java.util.Map.Entry entry : owner.engDef_map.entrySet()) {
                    arrayList.add((String) entry.getKey());
                    arrayList2.add((ArrayList) entry.getValue());
                }
                intent.putExtra("engDefKey", arrayList);
                intent.putExtra("engDefValue", arrayList2);
                if (owner.id <= 0) {
                    intent.putExtra("isEng", owner.isEng);
                }
                if (owner.getActivity().getIntent().getStringExtra("last") != null) {
                    intent.putExtra("last", owner.getActivity().getIntent().getStringExtra("last"));
                } else {
                    intent.putExtra("last", owner.getActivity().getClass().getName().substring(owner.getActivity().getClass().getName().lastIndexOf(".") + 1));
                }
                intent.putExtra("shared", true);
                // All examples, definition and related-word launches from this class use request
                // code 5, so results come back to the activity under that code.
                owner.getActivity().startActivityForResult(intent, 5, ActivityOptions.makeSceneTransitionAnimation(owner.getActivity(), Pair.create(owner.parent_view.findViewById(R.id.toolbar), "BarTransitionA" + owner.id), Pair.create(owner.parent_view.findViewById(R.id.toolbar_custom), "BarTransitionB" + owner.id)).toBundle());
                return;
            case 1:
                if (owner.transiting) {
                    return;
                }
                DetailsFragment.setTransiting(owner);
                Intent examplesIntent = new Intent(owner.getActivity(), Examples.class);
                examplesIntent.putExtra("has_full_ads", owner.has_full_ads);
                examplesIntent.putExtra("id", owner.id);
                examplesIntent.putExtra("word", owner.word);
                // Unlike actions 14 and 15, this full examples screen gets the whole def_list and
                // every online example, unfiltered.
                examplesIntent.putExtra("def", owner.def_list);
                if (owner.online_exampleList != null) {
                    examplesIntent.putExtra("extra_example", owner.online_exampleList);
                }
                examplesIntent.putExtra("index", owner.page_index + 1);
                if (owner.id <= 0) {
                    examplesIntent.putExtra("isEng", owner.isEng);
                }
                examplesIntent.putExtra("suggestion", owner.getActivity().getIntent().getBooleanExtra("suggestion", false));
                if (owner.getActivity().getIntent().getStringExtra("last") != null) {
                    examplesIntent.putExtra("last", owner.getActivity().getIntent().getStringExtra("last"));
                } else {
                    examplesIntent.putExtra("last", owner.getActivity().getClass().getName().substring(owner.getActivity().getClass().getName().lastIndexOf(".") + 1));
                }
                examplesIntent.putExtra("shared", true);
                owner.getActivity().startActivityForResult(examplesIntent, 5, ActivityOptions.makeSceneTransitionAnimation(owner.getActivity(), Pair.create(owner.parent_view.findViewById(R.id.toolbar), "BarTransitionA" + owner.id), Pair.create(owner.parent_view.findViewById(R.id.toolbar_custom), "BarTransitionB" + owner.id)).toBundle());
                return;
            case 2:
                if (owner.transiting) {
                    return;
                }
                DetailsFragment.setTransiting(owner);
                Intent relatedIntent = new Intent(owner.getActivity(), RelatedWords.class);
                relatedIntent.putExtra("id", owner.id);
                relatedIntent.putExtra("word", owner.word);
                relatedIntent.putExtra("index", owner.page_index + 1);
                relatedIntent.putExtra("has_full_ads", owner.has_full_ads);
                relatedIntent.putExtra("suggestion", owner.getActivity().getIntent().getBooleanExtra("suggestion", false));
                if (owner.getActivity().getIntent().getStringExtra("last") != null) {
                    // Without a forwarded "last", only four known activity names are recognised.
                    // From any other activity no "last" extra is added.
                    relatedIntent.putExtra("last", owner.getActivity().getIntent().getStringExtra("last"));
                } else if (owner.getActivity().getClass().getName().endsWith(".History")) {
                    relatedIntent.putExtra("last", "History");
                } else if (owner.getActivity().getClass().getName().endsWith(".ResultDetails")) {
                    relatedIntent.putExtra("last", "ResultDetails");
                } else if (owner.getActivity().getClass().getName().endsWith(".SearchActivity")) {
                    relatedIntent.putExtra("last", "SearchActivity");
                } else if (owner.getActivity().getClass().getName().endsWith(".Analyzer")) {
                    relatedIntent.putExtra("last", "Analyzer");
                }
                relatedIntent.putExtra("shared", true);
                owner.getActivity().startActivityForResult(relatedIntent, 5, ActivityOptions.makeSceneTransitionAnimation(owner.getActivity(), Pair.create(owner.parent_view.findViewById(R.id.toolbar), "BarTransitionA" + owner.id), Pair.create(owner.parent_view.findViewById(R.id.toolbar_custom), "BarTransitionB" + owner.id)).toBundle());
                return;
            case 3:
                if (this.owner.transiting) {
                    return;
                }
                // fillAfter keeps the arrow at its final rotated position once the animation ends
                // instead of snapping back.
                Animation rotate = LangConfig.rotate();
                rotate.setFillAfter(true);
                // The grammar_expand flag is flipped before the animation starts, so the next tap
                // collapses even if the expand is still running.
                if (!this.owner.grammar_expand) {
                    rotate.setAnimationListener(new GrammarArrowListener(this, 1));
                    this.owner.grammar_expand = true;
                    if (this.owner.parent_view != null) {
                        this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand).clearAnimation();
                        final View view2 = this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand);
                        View expandContent = this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand);
                        // Measuring first yields the full content height for the expand animation
                        // to grow towards.
                        expandContent.measure(-1, -2);
                        int measuredHeight = expandContent.getMeasuredHeight();
                        // The height is set to 1 before the view is made visible, so the block
                        // starts nearly closed and grows to the measured height without a flash of
                        // full content.
                        expandContent.getLayoutParams().height = 1;
                        expandContent.setVisibility(View.VISIBLE);
                        Animation expandAnimation = new CustomAnimation$HeightAnimation(expandContent, measuredHeight, 0);
                        expandAnimation.setDuration(300L);
                        view2.startAnimation(expandAnimation);
                    }
                } else {
                    rotate.setAnimationListener(new GrammarArrowListener(this, 0));
                    this.owner.grammar_expand = false;
                    if (this.owner.parent_view != null) {
                        // Clearing first cancels any expand still running, so the collapse starts
                        // from the current view.
                        this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand).clearAnimation();
                        final View view4 = this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand);
                        View collapseContent = this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand);
                        collapseContent.measure(-1, -2);
                        int collapsedFromHeight = collapseContent.getMeasuredHeight();
                        // The view stays visible during the collapse. The end listener attached
                        // below receives the view when the animation finishes.
                        collapseContent.setVisibility(View.VISIBLE);
                        // The collapse starts from the measured height. Only the collapse gets the
                        // CustomAnimation$CollapseEndListener listener on the view.
                        Animation collapseAnimation = new CustomAnimation$HeightAnimation(collapseContent, collapsedFromHeight, 1);
                        collapseAnimation.setAnimationListener(new CustomAnimation$CollapseEndListener(collapseContent));
                        collapseAnimation.setDuration(300L);
                        view4.startAnimation(collapseAnimation);
                    }
                }
                // The arrow's earlier animation is cleared before the new rotation starts. This
                // runs for both expand and collapse.
                this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar).findViewById(R.id.word_title).findViewById(R.id.btn_more).clearAnimation();
                this.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar).findViewById(R.id.word_title).findViewById(R.id.btn_more).startAnimation(rotate);
                return;
            case 4:
                // Does nothing when the fragment is detached or its activity is finishing, since
                // there is no activity to navigate from.
                if (this.owner.getActivity() == null || this.owner.getActivity().isFinishing()) {
                    return;
                }
                Intent screenIntent;
                // With no recorded start screen, the user is sent to the search screen.
                if (this.owner.getActivity().getIntent().getStringExtra("last") == null) {
                    screenIntent = new Intent(this.owner.getActivity(), SearchActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target to the
                    // front and closes the activities above it instead of stacking a new copy.
                    screenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.owner.getActivity().startActivity(screenIntent);
                    SharedClass.slideOutTransition(this.owner.getActivity(), false);
                } else if (this.owner.getActivity().getIntent().getStringExtra("last").equals("SearchActivity")) {
                    screenIntent = new Intent(this.owner.getActivity(), SearchActivity.class);
                    screenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.owner.getActivity().startActivity(screenIntent);
                    SharedClass.slideOutTransition(this.owner.getActivity(), false);
                } else {
                    if (this.owner.getActivity().getIntent().getStringExtra("last").equals("ResultDetails")) {
                        screenIntent = new Intent(this.owner.getActivity(), ResultDetails.class);
                    } else if (this.owner.getActivity().getIntent().getStringExtra("last").equals("History")) {
                        screenIntent = new Intent(this.owner.getActivity(), History.class);
                    } else if (this.owner.getActivity().getIntent().getStringExtra("last").equals("SearchActivity")) {
                        screenIntent = new Intent(this.owner.getActivity(), SearchActivity.class);
                    } else if (this.owner.getActivity().getIntent().getStringExtra("last").equals("Analyzer")) {
                        screenIntent = new Intent(this.owner.getActivity(), Analyzer.class);
                    } else {
                        // An unrecognised "last" value goes to the main screen with from_app set.
                        screenIntent = new Intent(this.owner.getActivity(), BravoDict.class);
                        screenIntent.putExtra("from_app", true);
                    }
                    screenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.owner.getActivity().startActivity(screenIntent);
                    SharedClass.slideOutTransition(this.owner.getActivity(), false);
                    // After the start screen is brought forward, a search screen is opened on top
                    // of it, so the user lands on search while the start screen stays underneath.
                    Intent intent5 = new Intent(this.owner.getActivity(), SearchActivity.class);
                    this.owner.getActivity().startActivity(intent5);
                }
                return;
            case 5:
                // An empty word shows no popup.
                if (owner.word.length() == 0) {
                    return;
                }
                // Each dictionary inflates its own menu and hides the items that do not apply. The
                // item-click listeners use DetailsFragment$ButtonClickListener$HeadwordPopupListener indices 1, 3, 5 and 7 (the modes it
                // handles), and the dismiss listeners use 0, 2, 4 and 6.
                if (LangConfig.current_dict.equals("eng-chi-dict")) {
                    // The tracker label is the plain word for entries without an id and the map's
                    // "word" value otherwise.
                    if (SharedClass.isFullTracker) {
                        if (owner.id <= 0) {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", owner.word);
                        } else {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", (String) owner.basic_info_map.get("word"));
                        }
                    }
                    ((TextView) owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(owner.getActivity(), R.attr.select_color));
                    // The popup is anchored to the headword view, which is recoloured with the
                    // theme's select colour first.
                    PopupMenu popup = new PopupMenu(owner.getActivity(), owner.parent_view.findViewById(R.id.word), 0);
                    Menu menu = popup.getMenu();
                    popup.getMenuInflater().inflate(R.menu.word_popup, menu);
                    popup.setOnMenuItemClickListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 1));
                    menu.findItem(R.id.copy_option2).setVisible(false);
                    menu.findItem(R.id.copy_option).setVisible(false);
                    menu.findItem(R.id.card_option).setVisible(false);
                    menu.findItem(R.id.word_option).setVisible(false);
                    menu.findItem(R.id.pinyin_option).setVisible(false);
                    menu.findItem(R.id.pinyin_option2).setVisible(false);
                    // Chinese-English menu: entries without an id lose the convert item, English
                    // entries lose convert, and Chinese entries keep convert with a title that
                    // depends on the script mode.
                    if (owner.id <= 0) {
                        menu.findItem(R.id.convert_option).setVisible(false);
                    } else if (!MyDBHelper.isEnglish(owner.id)) {
                        if (((String) owner.basic_info_map.get("US_chsWord")).length() == 0 && ((String) owner.basic_info_map.get("UK_pinyin")).length() == 0) {
                            menu.findItem(R.id.copy_option2).setVisible(false);
                        }
                        // chi_mode 1 shows the traditional-conversion title; any other mode shows
                        // the simplified one.
                        if (owner.chi_mode == 1) {
                            menu.findItem(R.id.convert_option).setTitle(R.string.trad_convert);
                        } else {
                            menu.findItem(R.id.convert_option).setTitle(R.string.simp_convert);
                        }
                    } else {
                        menu.findItem(R.id.convert_option).setVisible(false);
                        menu.findItem(R.id.copy_option2).setVisible(false);
                    }
                    popup.setOnDismissListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 0));
                    popup.show();
                } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                    if (SharedClass.isFullTracker) {
                        if (owner.id <= 0) {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", owner.word);
                        } else if (!MyDBHelper.isEnglish(owner.id) && ((String) owner.basic_info_map.get("US_chsWord")).length() > 0) {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", (String) owner.basic_info_map.get("US_chsWord"));
                        } else {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", (String) owner.basic_info_map.get("word"));
                        }
                    }
                    ((TextView) owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(owner.getActivity(), R.attr.select_color));
                    PopupMenu popup = new PopupMenu(owner.getActivity(), owner.parent_view.findViewById(R.id.word), 0);
                    Menu menu = popup.getMenu();
                    popup.getMenuInflater().inflate(R.menu.word_popup_jap, menu);
                    popup.setOnMenuItemClickListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 3));
                    // Japanese menu: entries without an id and English entries hide copy_option2,
                    // and convert_option is always hidden.
                    if (owner.id <= 0) {
                        menu.findItem(R.id.copy_option2).setVisible(false);
                    } else if (!MyDBHelper.isEnglish(owner.id)) {
                        if (((String) owner.basic_info_map.get("UK_pinyin")).length() == 0) {
                            menu.findItem(R.id.copy_option2).setVisible(false);
                        } else if (((String) owner.basic_info_map.get("UK_pinyin")).length() <= 0 || ((String) owner.basic_info_map.get("US_chsWord")).length() <= 0) {
                            menu.findItem(R.id.copy_option).setVisible(false);
                        } else {
                            menu.findItem(R.id.copy_option2).setVisible(false);
                        }
                    } else {
                        menu.findItem(R.id.copy_option2).setVisible(false);
                    }
                    menu.findItem(R.id.convert_option).setVisible(false);
                    popup.setOnDismissListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 2));
                    popup.show();
                } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
                    if (SharedClass.isFullTracker) {
                        if (owner.id <= 0) {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", owner.word);
                        } else {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", (String) owner.basic_info_map.get("word"));
                        }
                    }
                    ((TextView) owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(owner.getActivity(), R.attr.select_color));
                    PopupMenu popup = new PopupMenu(owner.getActivity(), owner.parent_view.findViewById(R.id.word), 0);
                    Menu menu = popup.getMenu();
                    popup.getMenuInflater().inflate(R.menu.word_popup_kor, menu);
                    popup.setOnMenuItemClickListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 5));
                    // Korean menu: for non-English entries with a non-empty UK_pinyin, copy_option
                    // is hidden instead of copy_option2.
                    if (owner.id <= 0) {
                        menu.findItem(R.id.copy_option2).setVisible(false);
                    } else if (!MyDBHelper.isEnglish(owner.id)) {
                        if (((String) owner.basic_info_map.get("UK_pinyin")).length() == 0) {
                            menu.findItem(R.id.copy_option2).setVisible(false);
                        } else {
                            menu.findItem(R.id.copy_option).setVisible(false);
                        }
                    } else {
                        menu.findItem(R.id.copy_option2).setVisible(false);
                    }
                    menu.findItem(R.id.convert_option).setVisible(false);
                    popup.setOnDismissListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 4));
                    popup.show();
                } else {
                    if (SharedClass.isFullTracker) {
                        if (owner.id <= 0) {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", owner.word);
                        } else {
                            owner.sendTrackerEvent(1L, "Tap action", "Tap word", (String) owner.basic_info_map.get("word"));
                        }
                    }
                    ((TextView) owner.parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(owner.getActivity(), R.attr.select_color));
                    PopupMenu popup = new PopupMenu(owner.getActivity(), owner.parent_view.findViewById(R.id.word), 0);
                    Menu menu = popup.getMenu();
                    popup.getMenuInflater().inflate(R.menu.word_popup, menu);
                    popup.setOnMenuItemClickListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 7));
                    // Both branches hide the same two items, so this menu does not depend on
                    // owner.id.
                    if (owner.id <= 0) {
                        menu.findItem(R.id.copy_option2).setVisible(false);
                        menu.findItem(R.id.convert_option).setVisible(false);
                    } else {
                        menu.findItem(R.id.convert_option).setVisible(false);
                        menu.findItem(R.id.copy_option2).setVisible(false);
                    }
                    popup.setOnDismissListener(new DetailsFragment$ButtonClickListener$HeadwordPopupListener(this, 6));
                    popup.show();
                }
                return;
            case 6:
                try {
                    // Logs an ads-closing analytics event. NoSuchMethodError is an Error, not an
                    // Exception, so it needs its own catch to keep a library mismatch from
                    // crashing the tap.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.owner.getActivity());
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "Close Ads");
                    firebaseAnalytics.logEvent("Close_Ads", bundle);
                } catch (NoSuchMethodError e) {
                } catch (Exception e2) {
                }
                // The purchase dialog opens whether or not the analytics call succeeded.
                SharedClass.openIapDialogAds(this.owner.getActivity());
                return;
            case 7:
                if (owner.transiting) {
                    return;
                }
                // Copy handler. Dictionaries whose language type is not 1 copy straight away: the
                // map's "word" when the map has an "article" key, otherwise the displayed headword
                // text.
                if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                    if (owner.basic_info_map == null || !owner.basic_info_map.containsKey("article")) {
                        SharedClass.copyClipboard(this.owner.getActivity(), ((TextView) this.owner.parent_view.findViewById(R.id.word)).getText().toString(), this.owner.parent_view, "Menu Item action", "Tap copy");
                        return;
                    } else {
                        SharedClass.copyClipboard(this.owner.getActivity(), (String) this.owner.basic_info_map.get("word"), this.owner.parent_view, "Menu Item action", "Tap copy");
                        return;
                    }
                } else if ((owner.id <= 0 && (owner.basic_info_map == null || (owner.basic_info_map != null && owner.basic_info_map.size() == 0))) || (MyDBHelper.isEnglish(owner.id) && owner.id > 0)) {
                    // Language type 1 copies the displayed text directly for entries without an id
                    // whose map is null or empty, and for English entries with a positive id.
                    SharedClass.copyClipboard(this.owner.getActivity(), ((TextView) this.owner.parent_view.findViewById(R.id.word)).getText().toString(), this.owner.parent_view, "Menu Item action", "Tap copy");
                    return;
                } else if (this.owner.word.length() == 0 || this.owner.getActivity() == null || this.owner.basic_info_map == null) {
                    return;
                } else {
                    // The popup is anchored to the tapped view rather than the headword. The copy,
                    // card and convert items are hidden, leaving only the alternative-form items.
                    PopupMenu popup = new PopupMenu(this.owner.getActivity(), view, 0);
                    Menu menu = popup.getMenu();
                    // With nothing but the word itself to offer, copy it directly instead of showing the menu.
                    if (LangConfig.current_dict.equals("eng-jap-dict")) {
                        popup.getMenuInflater().inflate(R.menu.word_popup_jap, menu);
                        menu.findItem(R.id.copy_option).setVisible(false);
                        menu.findItem(R.id.copy_option2).setVisible(false);
                        menu.findItem(R.id.card_option).setVisible(false);
                        menu.findItem(R.id.convert_option).setVisible(false);
                        // Japanese: the second word item is hidden when US_chsWord is missing or
                        // empty, and the pinyin item when UK_pinyin is missing or empty.
                        if (!this.owner.basic_info_map.containsKey("US_chsWord") || (this.owner.basic_info_map.containsKey("US_chsWord") && ((String) this.owner.basic_info_map.get("US_chsWord")).length() == 0)) {
                            menu.findItem(R.id.word_option2).setVisible(false);
                        }
                        if (!this.owner.basic_info_map.containsKey("UK_pinyin") || (this.owner.basic_info_map.containsKey("UK_pinyin") && ((String) this.owner.basic_info_map.get("UK_pinyin")).length() == 0)) {
                            menu.findItem(R.id.pinyin_option).setVisible(false);
                            // Example: with both US_chsWord and UK_pinyin empty, no item is left,
                            // so the headword is copied and the popup is never shown.
                            if (!menu.findItem(R.id.word_option2).isVisible()) {
                                SharedClass.copyClipboard(this.owner.getActivity(), ((TextView) this.owner.parent_view.findViewById(R.id.word)).getText().toString(), this.owner.parent_view, "Menu Item action", "Tap copy");
                                return;
                            }
                        }
                    } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
                        popup.getMenuInflater().inflate(R.menu.word_popup_kor, menu);
                        menu.findItem(R.id.copy_option).setVisible(false);
                        menu.findItem(R.id.copy_option2).setVisible(false);
                        menu.findItem(R.id.card_option).setVisible(false);
                        menu.findItem(R.id.convert_option).setVisible(false);
                        // Korean: without a non-empty UK_pinyin the headword is copied directly
                        // and the popup is not shown.
                        if (!this.owner.basic_info_map.containsKey("UK_pinyin") || (this.owner.basic_info_map.containsKey("UK_pinyin") && ((String) this.owner.basic_info_map.get("UK_pinyin")).length() == 0)) {
                            menu.findItem(R.id.pinyin_option).setVisible(false);
                            SharedClass.copyClipboard(this.owner.getActivity(), ((TextView) this.owner.parent_view.findViewById(R.id.word)).getText().toString(), this.owner.parent_view, "Menu Item action", "Tap copy");
                            return;
                        }
                    } else if (LangConfig.current_dict.equals("eng-chi-dict")) {
                        popup.getMenuInflater().inflate(R.menu.word_popup, menu);
                        menu.findItem(R.id.copy_option).setVisible(false);
                        menu.findItem(R.id.copy_option2).setVisible(false);
                        menu.findItem(R.id.card_option).setVisible(false);
                        menu.findItem(R.id.convert_option).setVisible(false);
                        // Chinese: without a non-empty UK_pinyin both pinyin items are hidden and
                        // the headword is copied directly.
                        if (!this.owner.basic_info_map.containsKey("UK_pinyin") || (this.owner.basic_info_map.containsKey("UK_pinyin") && ((String) this.owner.basic_info_map.get("UK_pinyin")).length() == 0)) {
                            menu.findItem(R.id.pinyin_option).setVisible(false);
                            menu.findItem(R.id.pinyin_option2).setVisible(false);
                            SharedClass.copyClipboard(this.owner.getActivity(), ((TextView) this.owner.parent_view.findViewById(R.id.word)).getText().toString(), this.owner.parent_view, "Menu Item action", "Tap copy");
                            return;
                        }
                    }
                    // Item clicks in this popup are handled by HistoryCallbacks with index 4.
                    popup.setOnMenuItemClickListener(new HistoryCallbacks(this, 4));
                    popup.show();
                    return;
                }
            case 8:
                if (owner.transiting) {
                    return;
                }
                // Flashcard handler. Only the Japanese dictionary can offer a choice of forms.
                // Every other dictionary adds a card at once.
                if (LangConfig.current_dict.equals("eng-jap-dict")) {
                    // Entries without an id whose map is null or empty, and English entries with a
                    // positive id, add the displayed headword as the card.
                    if ((owner.id <= 0 && (owner.basic_info_map == null || (owner.basic_info_map != null && owner.basic_info_map.size() == 0))) || (MyDBHelper.isEnglish(owner.id) && owner.id > 0)) {
                        DetailsFragment.addFlashcard(owner, ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                        owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                        return;
                    } else if (owner.word.length() == 0 || owner.getActivity() == null || owner.basic_info_map == null) {
                        return;
                    } else {
                        PopupMenu popup = new PopupMenu(owner.getActivity(), view, 0);
                        Menu menu = popup.getMenu();
                        popup.getMenuInflater().inflate(R.menu.word_popup_jap, menu);
                        popup.setOnMenuItemClickListener(new HistoryCallbacks(this, 5));
                        menu.findItem(R.id.copy_option).setVisible(false);
                        menu.findItem(R.id.copy_option2).setVisible(false);
                        menu.findItem(R.id.card_option).setVisible(false);
                        menu.findItem(R.id.convert_option).setVisible(false);
                        menu.findItem(R.id.pinyin_option).setVisible(false);
                        // With no non-empty US_chsWord there is only one form, so the displayed
                        // headword is added directly and the popup is never shown.
                        if (!owner.basic_info_map.containsKey("US_chsWord") || (owner.basic_info_map.containsKey("US_chsWord") && ((String) owner.basic_info_map.get("US_chsWord")).length() == 0)) {
                            menu.findItem(R.id.word_option2).setVisible(false);
                            DetailsFragment.addFlashcard(owner, ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                            owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                            return;
                        }
                        popup.show();
                        return;
                    }
                } else if (owner.basic_info_map == null || !owner.basic_info_map.containsKey("article")) {
                    // Without an "article" key, the card and the tracker label are both the
                    // displayed headword text.
                    DetailsFragment.addFlashcard(owner, ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                    owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                    return;
                } else {
                    // With an "article" key, the card uses the map's "word" value, while the
                    // tracker label is still the displayed headword text.
                    DetailsFragment.addFlashcard(owner, (String) owner.basic_info_map.get("word"));
                    owner.sendTrackerEvent(1L, "Menu Item action", "Tap flashcard", ((TextView) owner.parent_view.findViewById(R.id.word)).getText().toString());
                    return;
                }
            case 9:
                openNotes(view);
                return;
            case 10:
                shareWord(view);
                return;
            case 11:
                if (this.owner.transiting) {
                    return;
                }
                try {
                    // Opens the image screen for the word with request code 20. Any exception
                    // during the launch is swallowed.
                    Intent intent6 = new Intent(this.owner.getActivity(), ImageActivity.class);
                    intent6.putExtra("word", this.owner.word);
                    intent6.putExtra("has_full_ads", this.owner.has_full_ads);
                    this.owner.getActivity().startActivityForResult(intent6, 20);
                    SharedClass.slideInTransition(this.owner.getActivity(), true);
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 12:
                if (this.owner.transiting) {
                    return;
                }
                try {
                    // Same launch as action 11: ImageActivity with request code 20.
                    Intent intent7 = new Intent(this.owner.getActivity(), ImageActivity.class);
                    intent7.putExtra("word", this.owner.word);
                    intent7.putExtra("has_full_ads", this.owner.has_full_ads);
                    this.owner.getActivity().startActivityForResult(intent7, 20);
                    SharedClass.slideInTransition(this.owner.getActivity(), true);
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 13:
                if (this.owner.transiting) {
                    return;
                }
                try {
                    // Opens Analyzer3 with the word and id, as a plain launch without a result
                    // code.
                    Intent intent8 = new Intent(this.owner.getActivity(), Analyzer3.class);
                    intent8.putExtra("word", this.owner.word);
                    intent8.putExtra("id", this.owner.id);
                    intent8.putExtra("has_full_ads", this.owner.has_full_ads);
                    this.owner.getActivity().startActivity(intent8);
                    SharedClass.slideInTransition(this.owner.getActivity(), true);
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 14:
                openDefinitionExamples(view);
                return;
            case 15:
                openListDefinitionExamples(view);
                return;
            case 16:
                addRelatedFlashcard(view);
                return;
            case 17:
                // Copies the translated definition and reports the copy with the translation
                // label.
                SharedClass.copyClipboard(this.owner.getActivity(), this.owner.translate_def, this.owner.parent_view, "Button action", "Tap translation copy");
                return;
            case 18:
                addTranslationFlashcard(view);
                return;
            default:
                // Web search for the word, in the interface language matching the device's Chinese locale.
                String searchUrl = "https://www.google.com.hk/search?hl=en&q=" + Uri.encode(this.owner.word);
                // Example: a default locale of "zh_CN" or "zh_SG" selects hl=zh, "zh_TW" selects
                // hl=zh-TW, and "en_US" keeps hl=en. The word is URI-encoded in every variant.
                if (Locale.getDefault().toString().startsWith("zh")) {
                    if (Locale.getDefault().toString().endsWith("CN") || Locale.getDefault().toString().endsWith("SG")) {
                        searchUrl = "https://www.google.com.hk/search?hl=zh&q=" + Uri.encode(this.owner.word);
                    } else {
                        searchUrl = "https://www.google.com.hk/search?hl=zh-TW&q=" + Uri.encode(this.owner.word);
                    }
                }
                try {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(searchUrl));
                    Bundle bundle2 = new Bundle();
                    // A session extra with a null binder, plus the toolbar colour, requests a
                    // Custom Tab styled with the theme colour. Without a browser that supports it,
                    // the intent still opens as a plain view of the URL.
                    bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                    webIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(this.owner.getActivity(), R.attr.theme_color));
                    webIntent.putExtras(bundle2);
                    this.owner.startActivity(webIntent);
                    return;
                } catch (Exception e6) {
                    return;
                }
        }
    }

    /**
     * Listener of the grammar block's arrow rotation (mode 1 expand, 0 collapse): while the arrow
     * turns the button is disabled, so a second tap cannot start a new rotation half way.
     */
    static final class GrammarArrowListener implements Animation.AnimationListener {
        /**
         * Listener that owns the fragment whose grammar arrow button is being rotated.
         */
        final DetailsFragment$ButtonClickListener outer;
        final int mode;

        GrammarArrowListener(DetailsFragment$ButtonClickListener outer, int mode) {
            this.outer = outer;
            this.mode = mode;
        }

        /**
         * Looks up the arrow button through the nested view ids on each call. Callers check
         * parent_view for null first, since this method dereferences it.
         */
        private android.view.View button() {
            return outer.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar)
                    .findViewById(R.id.word_title).findViewById(R.id.btn_more);
        }

        /**
         * Disabling the button when the rotation starts means taps during the turn are ignored.
         */
        @Override
        public final void onAnimationStart(Animation animation) {
            if (outer.owner.parent_view != null) {
                button().setEnabled(false);
            }
        }

        /**
         * The button is enabled again once the rotation ends. Because fillAfter is set, the arrow
         * stays at its turned position.
         */
        @Override
        public final void onAnimationEnd(Animation animation) {
            if (outer.owner.parent_view != null) {
                button().setEnabled(true);
            }
        }

        @Override
        public final void onAnimationRepeat(Animation animation) {
        }
    }

    /** Longer definitions first, equal lengths in natural order. */
    static final class LongestFirstComparator implements Comparator<String> {
        @Override
        public final int compare(String a, String b) {
            // Example: "apple" against "pear" returns -1, so the 5-letter string sorts first.
            // "cat" against "bat" ties on length and falls back to compareTo, which puts "bat"
            // first.
            if (a.length() > b.length()) {
                return -1;
            } else if (a.length() == b.length()) {
                return a.compareTo(b);
            }
            return 1;
        }
    }
}
