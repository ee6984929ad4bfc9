/*
 * Routes back presses for many screens through one OnBackPressedCallback, where the int mode fixed
 * at construction selects a switch case that casts the held activity to its concrete class and
 * applies that screen's rules. Most cases clear flags on the activity, sometimes set RESULT_OK,
 * then disable this callback, re-dispatch the press so the dispatcher's next handler or fallback
 * runs, re-enable it, and may play SharedClass.slideOutTransition. Other cases consume the press
 * instead: they hide a visible hint view, show a confirm dialog, navigate by intent, or start an
 * interstitial ad behind a non-cancelable progress dialog with a 75 s task on the shared AD_TIMER.
 * Modes 2, 12, 18, 19 and 20 hand the whole press to the activity's own handleBackPressed. State
 * moves through public fields of the activities and statics on SharedClass.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

// Callback modes:
// 0: EngDef
// 1: ActivityClass
// 2: AddNote
// 3: Analyzer
// 4: Analyzer2
// 5: Analyzer3
// 6: CloudBackup
// 7: DialogActivityClass
// 8: DialogActivityClass2
// 9: DictSelect
// 10: Examples
// 11: FlashCard
// 12: GameActivity
// 13: History
// 14: HistoryGroup
// 15: ImageActivity
// 16: ImageTranslator
// 17: ImportActivity
// 18: InAppDialog
// 19: InAppDialog2
// 20: InAppDialog3
// 21: PopularWord
// 22: PosDetails
// 23: RelatedWords
// 24: ResultDetails
// 25: ResultDetailsSub
// 26: SelectedWordAnalyzer
// 27: SelectedWordAnalyzer2
// 28: Settings
// 29: TranslateLang
final class EngDef$SharedBackCallback extends OnBackPressedCallback {
    /**
     * Chooses the switch case in handleOnBackPressed and must match the activity's class, because
     * each case casts without checking and a mismatch throws ClassCastException; any value not
     * matched by a case, 29 or otherwise, falls to default, which casts to TranslateLang.
     */
    public final int mode;
    /**
     * The screen this callback serves, held for the callback's lifetime; every case reads or
     * writes fields on it.
     */
    final AppCompatActivity activity;
    /** One timer thread shared by every ad fallback: the interstitial back press's and the screens' 15 s loads. */
    static final Timer AD_TIMER = new Timer();

    /**
     * Passing true to the superclass makes the callback enabled from the start, so once added to a
     * dispatcher it receives the next back press.
     */
    public EngDef$SharedBackCallback(AppCompatActivity activity, int mode) {
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The dispatcher calls this only while the callback is enabled; returning without
     * re-dispatching counts as handling the press, so the screen stays open. To actually go back,
     * cases call setEnabled(false) first so the re-dispatched press skips this callback instead of
     * recursing into it, then setEnabled(true) so a later press on a surviving screen reaches it
     * again.
     */
    @Override
    public final void handleOnBackPressed() {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        // Each case returns on its own; none falls through into the next.
        switch (mode) {
            case 0:
                EngDef engDef = (EngDef) activity;
                // While ready is false the press is consumed and nothing happens, so back is
                // ignored until the screen sets ready.
                if (engDef.ready) {
                    DetailsFragment detailsFragment = engDef.detailsFragment;
                    // Both the fragment and its hint view are null-checked, so with no fragment or
                    // no hint the press goes straight on to leaving; a visible hint is hidden and
                    // that press ends there, leaving the next press to go back.
                    if (detailsFragment != null && detailsFragment.getHintView() != null && engDef.detailsFragment.getHintView().getVisibility() == View.VISIBLE) {
                        engDef.detailsFragment.getHintView().setVisibility(View.GONE);
                        return;
                    }
                    // The title is blanked only when slide is false; with slide true it is left as
                    // it is.
                    if (!engDef.slide) {
                        engDef.setTitle("");
                    }
                    setEnabled(false);
                    engDef.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
                return;
            // The re-dispatch is wrapped in a try that discards any exception, so the callback is
            // re-enabled and the transition still runs even if the dispatch throws.
            case 1:
                ActivityClass activityClass = (ActivityClass) activity;
                setEnabled(false);
                try {
                    activityClass.getOnBackPressedDispatcher().onBackPressed();
                } catch (Exception unused) {
                }
                setEnabled(true);
                // The transition runs only when slide is set, and its second argument is true
                // exactly when flash_card is set; what that flag changes is decided inside
                // SharedClass.
                if (activityClass.slide) {
                    if (activityClass.flash_card) {
                        SharedClass.slideOutTransition(activityClass, true);
                        return;
                    } else {
                        SharedClass.slideOutTransition(activityClass, false);
                        return;
                    }
                }
                return;
            case 2:
                ((AddNote) activity).handleBackPressed();
                return;
            case 3:
                // Cases 3, 4, 5, 9, 22 and 28 follow the same steps on different types: clear
                // slide, leave through the dispatcher, then always call the transition with true.
                Analyzer analyzer = (Analyzer) activity;
                analyzer.slide = false;
                setEnabled(false);
                analyzer.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(analyzer, true);
                return;
            case 4:
                Analyzer2 analyzer2 = (Analyzer2) activity;
                analyzer2.slide = false;
                setEnabled(false);
                analyzer2.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(analyzer2, true);
                return;
            case 5:
                Analyzer3 analyzer3 = (Analyzer3) activity;
                analyzer3.slide = false;
                setEnabled(false);
                analyzer3.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(analyzer3, true);
                return;
            case 6:
                CloudBackup cloudBackup = (CloudBackup) activity;
                cloudBackup.slide = false;
                // The caller gets RESULT_OK with an empty intent only when edit is set; otherwise
                // no result is set here, and an Android activity that never sets one reports
                // RESULT_CANCELED.
                if (cloudBackup.edit) {
                    Intent intent = new Intent();
                    cloudBackup.setResult(Activity.RESULT_OK, intent);
                }
                setEnabled(false);
                cloudBackup.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(cloudBackup, true);
                return;
            case 7:
                // Same guarded re-dispatch as case 1 but with no transition afterwards.
                DialogActivityClass dialogActivityClass = (DialogActivityClass) activity;
                setEnabled(false);
                try {
                    dialogActivityClass.getOnBackPressedDispatcher().onBackPressed();
                } catch (Exception unused) {
                }
                setEnabled(true);
                return;
            case 8:
                DialogActivityClass2 dialogActivityClass2 = (DialogActivityClass2) activity;
                setEnabled(false);
                try {
                    dialogActivityClass2.getOnBackPressedDispatcher().onBackPressed();
                } catch (Exception unused) {
                }
                setEnabled(true);
                // Unlike case 1, the transition here always uses false when slide is set.
                if (dialogActivityClass2.slide) {
                    SharedClass.slideOutTransition(dialogActivityClass2, false);
                    return;
                }
                return;
            case 9:
                DictSelect dictSelect = (DictSelect) activity;
                dictSelect.slide = false;
                setEnabled(false);
                dictSelect.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(dictSelect, true);
                return;
            case 10:
                Examples examples = (Examples) activity;
                // Mirrors case 0: ignored until ready, a visible hint is hidden first, and the
                // title is blanked only when slide is false.
                if (examples.ready) {
                    DetailsFragment detailsFragment2 = examples.detailsFragment;
                    if (detailsFragment2 != null && detailsFragment2.getHintView() != null && examples.detailsFragment.getHintView().getVisibility() == View.VISIBLE) {
                        examples.detailsFragment.getHintView().setVisibility(View.GONE);
                        return;
                    }
                    if (!examples.slide) {
                        examples.setTitle("");
                    }
                    setEnabled(false);
                    examples.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
                return;
            case 11:
                FlashCard flashCard = (FlashCard) activity;
                // On large screens, if the current configuration orientation differs from
                // last_orientation, last_orientation is requested before leaving; on other screens
                // the orientation is left alone.
                if (flashCard.isLarge && flashCard.last_orientation != flashCard.getResources().getConfiguration().orientation) {
                    flashCard.setRequestedOrientation(flashCard.last_orientation);
                }
                setEnabled(false);
                flashCard.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            case 12:
                ((GameActivity) activity).handleBackPressed();
                return;
            case 13:
                History history = (History) activity;
                // In edit mode back never leaves the screen: with action_count 0 or less it clicks
                // fab (if present) and lets that view's listener respond, and with pending actions
                // it asks for confirmation. Example: edit_mode true and action_count 3 shows the
                // dialog; action_count 0 clicks fab.
                if (history.edit_mode) {
                    int action_count = history.action_count;
                    if (action_count <= 0) {
                        View fab = history.fab;
                        if (fab != null) {
                            fab.performClick();
                            return;
                        }
                        return;
                    } else if (action_count > 0) {
                        try {
                            // The two listeners share a class and differ only by the code passed
                            // in, 0 for the confirm button and 1 for the cancel button.
                            History.ConfirmChangesClickListener positive = new History.ConfirmChangesClickListener(history, 0);
                            History.ConfirmChangesClickListener negative = new History.ConfirmChangesClickListener(history, 1);

                            AlertDialog.Builder dialog = new AlertDialog.Builder(history, R.style.AlertDialogTheme);
                            LayoutInflater mInflater = (LayoutInflater) history.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            dialog.setMessage(R.string.confirm_change);
                            dialog.setPositiveButton(history.getString(R.string.confirm), positive);
                            dialog.setNegativeButton(history.getString(R.string.cancel), negative);
                            dialog.create().show();
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Reached only when edit_mode is false: a normal leave with the transition.
                history.slide = false;
                setEnabled(false);
                history.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(history, true);
                return;
            case 14:
                HistoryGroup historyGroup = (HistoryGroup) activity;
                // slide is cleared before the dialog check, so it stays false even when this press
                // only shows the dialog and the screen remains.
                historyGroup.slide = false;
                // With pending actions, the first press shows a dialog unless show_dialog is
                // already set. After that, back leaves and sets RESULT_OK.
                if (!historyGroup.show_dialog && historyGroup.action_count > 0) {
                    historyGroup.showDialog();
                    return;
                }
                // At this point action_count > 0 means show_dialog is already true. Example:
                // action_count 2 with show_dialog false shows the dialog; the same count with
                // show_dialog true sets RESULT_OK and leaves.
                if (historyGroup.action_count > 0) {
                    Intent intent2 = new Intent();
                    historyGroup.setResult(Activity.RESULT_OK, intent2);
                }
                setEnabled(false);
                historyGroup.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(historyGroup, true);
                return;
            case 15:
                ImageActivity imageActivity = (ImageActivity) activity;
                // Checks run in a fixed order and the first match wins: save_image leaves with
                // RESULT_OK, then a visible image wrapper is closed, then the interstitial path,
                // then a plain leave.
                if (imageActivity.save_image) {
                    imageActivity.slide = false;
                    Intent intent = new Intent();
                    imageActivity.setResult(Activity.RESULT_OK, intent);
                    setEnabled(false);
                    imageActivity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    SharedClass.slideOutTransition(imageActivity, true);
                    return;
                } else if (imageActivity.findViewById(R.id.img_wrapper).getVisibility() == View.VISIBLE) {
                    imageActivity.findViewById(R.id.img_wrapper).setVisibility(View.GONE);
                    ImageActivity$ImageListAdapter2 listAdapter2 = imageActivity.listAdapter2;
                    if (listAdapter2 != null) {
                        listAdapter2.hideAdView(false);
                        return;
                    }
                    return;
                } else if (!SharedClass.pro && !imageActivity.see_ads && imageActivity.load_ads_full && imageActivity.interstitial_adview_admob != null) {
                    try {
                        // A running ads_end_task is cancelled with interruption allowed, and any
                        // exception from that is ignored so the new task still starts.
                        AsyncTask task = imageActivity.ads_end_task;
                        if (task != null && !task.isCancelled()) {
                            imageActivity.ads_end_task.cancel(true);
                        }
                    } catch (Exception unused) {
                    }
                    imageActivity.ads_end_task = null;
                    // An AsyncTask instance can be executed only once, so each press builds a
                    // fresh task rather than re-running the old one.
                    ImageActivity$AdsEndTask ads_end_task = new ImageActivity$AdsEndTask(imageActivity);
                    imageActivity.ads_end_task = ads_end_task;
                    ads_end_task.execute();
                    // The previous timer task is cancelled, and a new one is scheduled once after
                    // 75000 ms (75 s). Every press schedules on the one shared Timer.
                    TimerTask task2 = imageActivity.timer_task2;
                    if (task2 != null) {
                        try {
                            task2.cancel();
                        } catch (Exception unused) {
                        }
                    }
                    // A cancelled TimerTask cannot be scheduled again, so a new DelayTask, built
                    // with code 7, is created for each press before it goes onto the shared timer.
                    BravoDict$Worker$DelayTask task3 = new BravoDict$Worker$DelayTask(imageActivity, 7);
                    imageActivity.timer_task2 = task3;
                    AD_TIMER.schedule(imageActivity.timer_task2, 75000);
                    try {
                        // An older dialog still showing is cancelled first so only one progress
                        // dialog is on screen.
                        Dialog dialog2 = imageActivity.progressDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            imageActivity.progressDialog.cancel();
                        }
                    } catch (Exception unused) {
                    }
                    imageActivity.progressDialog = null;
                    imageActivity.progressDialog = new ProgressDialog(imageActivity);
                    imageActivity.progressDialog.setMessage(imageActivity.getString(R.string.loading_msg2));
                    // Not cancelable, so back and outside taps cannot dismiss it; it stays until
                    // other code closes it.
                    imageActivity.progressDialog.setCancelable(false);
                    imageActivity.progressDialog.show();
                    // The interstitial is shown with the activity as its host, after the progress
                    // dialog is already up.
                    if (imageActivity.interstitial_adview_admob != null) {
                        imageActivity.interstitial_adview_admob.show(imageActivity);
                    }
                    // The interstitial counter on SharedClass is shared across screens and
                    // restarts from 0 each time an ad is shown here.
                    SharedClass.word_view_interstitial_count = 0;
                    return;
                } else {
                    // Plain leave: slide cleared, re-dispatch, then the transition with true.
                    imageActivity.slide = false;
                    setEnabled(false);
                    imageActivity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    SharedClass.slideOutTransition(imageActivity, true);
                    return;
                }
            case 16:
                ImageTranslator imageTranslator = (ImageTranslator) activity;
                // RESULT_OK is set before any file handling, so it is in place whatever the
                // delete does.
                if (imageTranslator.need_camera) {
                    Intent intent2 = new Intent();
                    imageTranslator.setResult(Activity.RESULT_OK, intent2);
                }
                if (imageTranslator.getIntent().hasExtra("file_path") && imageTranslator.getIntent().hasExtra("from_camera") && imageTranslator.getIntent().getBooleanExtra("from_camera", false)) {
                    try {
                        File fil = new File(imageTranslator.getIntent().getStringExtra("file_path"));
                        if (fil.exists()) {
                            fil.delete();
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }
                // No transition is played for this screen.
                setEnabled(false);
                imageTranslator.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            case 17:
                ImportActivity importActivity = (ImportActivity) activity;
                // Back leaves only when tap_back is true, then with RESULT_OK and the transition;
                // otherwise the press is consumed and the screen stays.
                if (importActivity.tap_back) {
                    boolean from_google = SharedClass.from_google;
                    Intent intent3 = new Intent();
                    importActivity.setResult(Activity.RESULT_OK, intent3);
                    setEnabled(false);
                    importActivity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    SharedClass.slideOutTransition(importActivity, true);
                    return;
                }
                return;
            case 18:
                ((InAppDialog) activity).handleBackPressed();
                return;
            case 19:
                ((InAppDialog2) activity).handleBackPressed();
                return;
            case 20:
                ((InAppDialog3) activity).handleBackPressed();
                return;
            case 21:
                PopularWord popularWord = (PopularWord) activity;
                popularWord.slide = false;
                // The backup word is saved before re-dispatching, while the activity is still
                // running.
                popularWord.saveBackupWord();
                setEnabled(false);
                popularWord.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(popularWord, true);
                return;
            case 22:
                PosDetails posDetails = (PosDetails) activity;
                posDetails.slide = false;
                setEnabled(false);
                posDetails.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(posDetails, true);
                return;
            case 23:
                RelatedWords relatedWords = (RelatedWords) activity;
                // Like case 0 but with no hint view: ignored until ready, title blanked only when
                // slide is false, and no transition.
                if (relatedWords.ready) {
                    if (!relatedWords.slide) {
                        relatedWords.setTitle("");
                    }
                    setEnabled(false);
                    relatedWords.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
                return;
            case 24:
                ResultDetails resultDetails = (ResultDetails) activity;
                // Order once ready: hide a visible hint, else start the interstitial, else handle
                // a suggestion launch, else leave through the dispatcher.
                if (resultDetails.ready) {
                    DetailsFragment detailsFragment3 = resultDetails.detailsFragment;
                    if (detailsFragment3 != null && detailsFragment3.getHintView() != null && resultDetails.detailsFragment.getHintView().getVisibility() == View.VISIBLE) {
                        resultDetails.detailsFragment.getHintView().setVisibility(View.GONE);
                        return;
                    } else if (!SharedClass.pro && !resultDetails.see_ads && resultDetails.load_ads_full && resultDetails.interstitial_adview_admob != null) {
                        try {
                            AsyncTask task4 = resultDetails.ads_end_task;
                            if (task4 != null && !task4.isCancelled()) {
                                resultDetails.ads_end_task.cancel(true);
                            }
                        } catch (Exception unused2) {
                        }
                        resultDetails.ads_end_task = null;
                        ResultDetails$AdsEndTask ads_end_task2 = new ResultDetails$AdsEndTask(resultDetails);
                        resultDetails.ads_end_task = ads_end_task2;
                        ads_end_task2.execute();
                        TimerTask task5 = resultDetails.timer_task2;
                        if (task5 != null) {
                            try {
                                task5.cancel();
                            } catch (Exception unused) {
                            }
                        }
                        // Same ad sequence as the image screen, with DelayTask code 11 and the
                        // same 75000 ms delay on the shared timer.
                        BravoDict$Worker$DelayTask task6 = new BravoDict$Worker$DelayTask(resultDetails, 11);
                        resultDetails.timer_task2 = task6;
                        AD_TIMER.schedule(resultDetails.timer_task2, 75000);
                        try {
                            ProgressDialog progressDialog = resultDetails.progressDialog;
                            if (progressDialog != null && progressDialog.isShowing()) {
                                resultDetails.progressDialog.cancel();
                            }
                        } catch (Exception unused3) {
                        }
                        resultDetails.progressDialog = null;
                        resultDetails.progressDialog = new ProgressDialog(resultDetails);
                        resultDetails.progressDialog.setMessage(resultDetails.getString(R.string.loading_msg2));
                        resultDetails.progressDialog.setCancelable(false);
                        resultDetails.progressDialog.show();
                        if (resultDetails.interstitial_adview_admob != null) {
                            resultDetails.interstitial_adview_admob.show(resultDetails);
                        }
                        SharedClass.word_view_interstitial_count = 0;
                        return;
                    } else if (resultDetails.getIntent().getBooleanExtra("suggestion", false)) {
                        Intent intent4 = new Intent(resultDetails, SearchActivity.class);
                        intent4.putExtra("shared", false);
                        resultDetails.startActivity(intent4);
                        resultDetails.finish();
                        SharedClass.slideOutTransition(resultDetails, false);
                        return;
                    } else {
                        setEnabled(false);
                        resultDetails.getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                        return;
                    }
                }
                return;
            case 25:
                ResultDetailsSub resultDetailsSub = (ResultDetailsSub) activity;
                // Nothing happens until ready; then the order is hint, interstitial, then the
                // biller reset followed by list navigation or a plain leave.
                if (resultDetailsSub.ready) {
                    DetailsFragment detailsFragment4 = resultDetailsSub.detailsFragment;
                    if (detailsFragment4 != null && detailsFragment4.getHintView() != null && resultDetailsSub.detailsFragment.getHintView().getVisibility() == View.VISIBLE) {
                        resultDetailsSub.detailsFragment.getHintView().setVisibility(View.GONE);
                        return;
                    } else if (!SharedClass.pro && !resultDetailsSub.see_ads && resultDetailsSub.load_ads_full && resultDetailsSub.interstitial_adview_admob != null) {
                        try {
                            AsyncTask task7 = resultDetailsSub.ads_end_task;
                            if (task7 != null && !task7.isCancelled()) {
                                resultDetailsSub.ads_end_task.cancel(true);
                            }
                        } catch (Exception unused4) {
                        }
                        resultDetailsSub.ads_end_task = null;
                        ResultDetailsSub$AdsEndTask ads_end_task3 = new ResultDetailsSub$AdsEndTask(resultDetailsSub);
                        resultDetailsSub.ads_end_task = ads_end_task3;
                        ads_end_task3.execute();
                        TimerTask task8 = resultDetailsSub.timer_task2;
                        if (task8 != null) {
                            try {
                                task8.cancel();
                            } catch (Exception unused) {
                            }
                        }
                        // Same ad sequence again, with DelayTask code 12.
                        BravoDict$Worker$DelayTask task9 = new BravoDict$Worker$DelayTask(resultDetailsSub, 12);
                        resultDetailsSub.timer_task2 = task9;
                        AD_TIMER.schedule(resultDetailsSub.timer_task2, 75000);
                        try {
                            ProgressDialog progressDialog2 = resultDetailsSub.progressDialog;
                            if (progressDialog2 != null && progressDialog2.isShowing()) {
                                resultDetailsSub.progressDialog.cancel();
                            }
                        } catch (Exception unused5) {
                        }
                        resultDetailsSub.progressDialog = null;
                        resultDetailsSub.progressDialog = new ProgressDialog(resultDetailsSub);
                        resultDetailsSub.progressDialog.setMessage(resultDetailsSub.getString(R.string.loading_msg2));
                        resultDetailsSub.progressDialog.setCancelable(false);
                        resultDetailsSub.progressDialog.show();
                        if (resultDetailsSub.interstitial_adview_admob != null) {
                            resultDetailsSub.interstitial_adview_admob.show(resultDetailsSub);
                        }
                        SharedClass.word_view_interstitial_count = 0;
                        return;
                    } else {
                        // On every non-ad leave from this screen a non-pro user's biller is
                        // cleared, when it holds a non-null getBiller(), and the static reference
                        // is dropped to null either way.
                        if (SharedClass.biller != null && !SharedClass.pro) {
                            if (SharedClass.biller.getBiller() != null) {
                                SharedClass.biller.clear();
                            }
                            SharedClass.biller = null;
                        }
                        // With the list extra the target comes from last: null or SearchActivity
                        // gives SearchActivity, ResultDetails, History and Analyzer map to
                        // themselves, and any other value opens BravoDict with from_app true.
                        // Example: last equal to Settings opens BravoDict.
                        if (resultDetailsSub.getIntent().getBooleanExtra("list", false)) {
                            if (resultDetailsSub.getIntent().getStringExtra("last") == null) {
                                Intent intent4 = new Intent(resultDetailsSub, SearchActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an instance of
                                // the target already in the task, clears the activities above it
                                // and delivers the intent via onNewIntent. No finish() is called
                                // here, so this screen is removed only when the target sits below
                                // it in the task.
                                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                resultDetailsSub.startActivity(intent4);
                                SharedClass.slideOutTransition(resultDetailsSub, false);
                                return;
                            } else if (resultDetailsSub.getIntent().getStringExtra("last").equals("SearchActivity")) {
                                Intent intent5 = new Intent(resultDetailsSub, SearchActivity.class);
                                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                resultDetailsSub.startActivity(intent5);
                                SharedClass.slideOutTransition(resultDetailsSub, false);
                                return;
                            } else {
                                if (resultDetailsSub.getIntent().getStringExtra("last").equals("ResultDetails")) {
                                    Intent intent6 = new Intent(resultDetailsSub, ResultDetails.class);
                                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    resultDetailsSub.startActivity(intent6);
                                    SharedClass.slideOutTransition(resultDetailsSub, false);
                                    return;
                                } else if (resultDetailsSub.getIntent().getStringExtra("last").equals("History")) {
                                    Intent intent6 = new Intent(resultDetailsSub, History.class);
                                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    resultDetailsSub.startActivity(intent6);
                                    SharedClass.slideOutTransition(resultDetailsSub, false);
                                    return;
                                } else if (resultDetailsSub.getIntent().getStringExtra("last").equals("SearchActivity")) {
                                    Intent intent6 = new Intent(resultDetailsSub, SearchActivity.class);
                                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    resultDetailsSub.startActivity(intent6);
                                    SharedClass.slideOutTransition(resultDetailsSub, false);
                                    return;
                                } else if (resultDetailsSub.getIntent().getStringExtra("last").equals("Analyzer")) {
                                    Intent intent6 = new Intent(resultDetailsSub, Analyzer.class);
                                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    resultDetailsSub.startActivity(intent6);
                                    SharedClass.slideOutTransition(resultDetailsSub, false);
                                    return;
                                } else {
                                    Intent intent6 = new Intent(resultDetailsSub, BravoDict.class);
                                    intent6.putExtra("from_app", true);
                                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    resultDetailsSub.startActivity(intent6);
                                    SharedClass.slideOutTransition(resultDetailsSub, false);
                                    return;
                                }
                            }
                        }
                        // Without the list extra this screen leaves through the dispatcher with no
                        // transition.
                        setEnabled(false);
                        resultDetailsSub.getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                        return;
                    }
                }
                return;
            case 26:
                SelectedWordAnalyzer selectedWordAnalyzer2 = (SelectedWordAnalyzer) activity;
                // Until ready is set the press is consumed and ignored; afterwards it leaves with
                // no transition. Case 27 does the same for the second analyzer type.
                if (selectedWordAnalyzer2.ready) {
                    setEnabled(false);
                    selectedWordAnalyzer2.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
                return;
            case 27:
                SelectedWordAnalyzer2 selectedWordAnalyzer3 = (SelectedWordAnalyzer2) activity;
                if (selectedWordAnalyzer3.ready) {
                    setEnabled(false);
                    selectedWordAnalyzer3.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
                return;
            case 28:
                Settings settings = (Settings) activity;
                settings.slide = false;
                setEnabled(false);
                settings.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(settings, true);
                return;
            default:
                // Handles mode 29 and any other unmatched mode, so a wrong mode value fails here
                // with a ClassCastException.
                TranslateLang translateLang = (TranslateLang) activity;
                translateLang.slide = false;
                // RESULT_OK is set only when action_count is above 0. With 0 or fewer, no
                // result is set before leaving.
                if (translateLang.action_count > 0) {
                    Intent intent7 = new Intent();
                    translateLang.setResult(Activity.RESULT_OK, intent7);
                }
                // Same leave sequence as the other slide screens: disable, re-dispatch, re-enable,
                // then the transition with true.
                setEnabled(false);
                translateLang.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                SharedClass.slideOutTransition(translateLang, true);
                return;
        }
    }
}
