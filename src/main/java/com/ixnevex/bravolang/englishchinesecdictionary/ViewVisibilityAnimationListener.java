/*
 * Hides or reveals views in one of several screens when an animation starts or ends, with kind
 * choosing both the screen and how owner is cast. For handler kinds, the screen is reached through
 * the handler's owner or history field. Most end cases hide progress_wrapper inside a try block
 * that drops any exception. Kind 1 is the only one that acts at animation start, where it reveals
 * words_container. At its end, kind 1 hides content_inside and posts a follow-up EngDef.SharedJob
 * to the screen's input view.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.animation.Animation;

final class ViewVisibilityAnimationListener implements Animation.AnimationListener {

    /**
     * Held as Object so that one listener class can serve every screen. Its real type must match
     * what the kind's case casts it to.
     */
    final Object owner;
    // Selects which screen this listener serves and how owner is cast.
    public final int kind;

    /**
     * The caller must pair owner with the type its kind expects: kind 2 needs a History.UiHandler,
     * and kind 6 needs an InAppDialog3. A mismatch shows up only when the animation calls back, as
     * a ClassCastException.
     */
    public ViewVisibilityAnimationListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Kind 0 and any kind other than 1 leave the views untouched when the animation starts.
        switch (kind) {
            case 0:
                break;
            case 1:
                ((Analyzer3) owner).findViewById(R.id.words_container).setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                // The empty catch drops any exception, such as a failed cast or a missing
                // progress_wrapper view. The animation then ends without a visible change.
                try {
                    ((AddNote) ((AddNote$SharedHandler) owner).owner).findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 1:
                // Unlike most cases, this branch is not wrapped in a try block. A wrong owner type
                // or a missing view throws out of the callback.
                Analyzer3 analyzer3 = ((Analyzer3) owner);
                analyzer3.findViewById(R.id.content_inside).setVisibility(View.GONE);
                View input = analyzer3.input;
                // When input is null, the job is not posted, but content_inside has already been
                // hidden. Posting runs the job later on input's message queue rather than inside
                // this callback. The job receives this listener and the value 8.
                if (input != null) {
                    input.post(new EngDef.SharedJob(this, 8));
                }
                break;
            case 2:
                try {
                    ((History.UiHandler) owner).history.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 3:
                try {
                    ((HistoryGroup.UiHandler) owner).owner.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 4:
                try {
                    ((ImageActivity$ReadyHandler) owner).owner.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 5:
                try {
                    ((ImageActivity) owner).findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 6:
                ((InAppDialog3) owner).findViewById(R.id.dialog_wrapper).setVisibility(View.GONE);
                break;
            case 7:
                try {
                    ((PopularWord.UiHandler) owner).owner.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 8:
                try {
                    ((SelectedWordAnalyzer.DefinitionsHandler) owner).owner.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            case 9:
                try {
                    ((SelectedWordAnalyzer2.DefinitionsHandler) owner).owner.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
            // Any kind outside 0 to 9, negatives included, is cast to TranslateLang$ListReadyHandler.
            default:
                try {
                    ((TranslateLang.ListReadyHandler) owner).owner.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                } catch (Exception e) {}
                break;
        }
    }

    private void onAnimationStartTranslateLang(Animation animation) {}

    private void onAnimationRepeatTranslateLang(Animation animation) {}

    private void onAnimationStartSelectedWordAnalyzer2(Animation animation) {}

    private void onAnimationRepeatSelectedWordAnalyzer2(Animation animation) {}

    private void onAnimationStartSelectedWordAnalyzer(Animation animation) {}

    private void onAnimationRepeatSelectedWordAnalyzer(Animation animation) {}

    private void onAnimationStartPopularWord(Animation animation) {}

    private void onAnimationRepeatPopularWord(Animation animation) {}

    private void onAnimationStartInAppDialog(Animation animation) {}

    private void onAnimationRepeatInAppDialog(Animation animation) {}

    private void onAnimationStartImageActivity(Animation animation) {}

    private void onAnimationRepeatImageActivity(Animation animation) {}

    private void onAnimationStartImageActivityCallback(Animation animation) {}

    private void onAnimationRepeatImageActivityCallback(Animation animation) {}

    private void onAnimationStartHistoryGroup(Animation animation) {}

    private void onAnimationRepeatHistoryGroup(Animation animation) {}

    private void onAnimationStartHistory(Animation animation) {}

    private void onAnimationRepeatHistory(Animation animation) {}

    private void onAnimationRepeatAnalyzer(Animation animation) {}

    private void onAnimationStartAddNote(Animation animation) {}

    private void onAnimationRepeatAddNote(Animation animation) {}

}
