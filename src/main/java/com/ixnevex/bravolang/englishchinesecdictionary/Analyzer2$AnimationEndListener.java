/*
 * Runs a follow-up step when an animation starts or ends. kind selects the step, and target must
 * be the type that step casts to, or the cast throws ClassCastException.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * End of a height/position animation: 0 Analyzer2 brings the tapped correction into view, 1
 * AdsActivity hides its emptied ads block, 3/4 hide the collapsed view, 5 Analyzer3 shows the
 * result panel as it slides in.
 */
final class Analyzer2$AnimationEndListener extends AnimatorListenerAdapter {
    final Object target;
    final int kind;

    public Analyzer2$AnimationEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only kind 5 acts at start, so Analyzer3's content is visible during the slide rather
        // than after it.
        if (this.kind == 5) {
            ((Analyzer3) this.target).findViewById(R.id.content_inside).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                Analyzer2 analyzer = (Analyzer2) this.target;
                try {
                    // Scrolls translate_scroll so the line holding the start of the selected span
                    // is at the top. Nothing happens without a selection, a result view, or a
                    // laid-out text.
                    if (analyzer.select_span != null && analyzer.grammar_result_tv != null && analyzer.grammar_result_tv.getLayout() != null) {
                        android.text.Spanned text = (android.text.Spanned) analyzer.grammar_result_tv.getText();
                        int line = analyzer.grammar_result_tv.getLayout().getLineForOffset(text.getSpanStart(analyzer.select_span));
                        ((NestedScrollView) analyzer.findViewById(R.id.translate_scroll)).smoothScrollTo(0, analyzer.grammar_result_tv.getLayout().getLineTop(line));
                    }
                } catch (Exception e) {
                    // Failures, such as text that is not Spanned, are logged and not rethrown.
                    SharedClass.appendLog(e);
                }
                return;
            }
            case 1: {
                AdsActivity activity = (AdsActivity) this.target;
                if (activity.adView_wrapper != null) {
                    activity.adView_wrapper.setVisibility(View.GONE);
                }
                return;
            }
            // Kind 5 already did its work in onAnimationStart.
            case 5:
                return;
            // Every other kind, including 3 and 4, needs target to be a View, and hides it.
            default:
                ((View) this.target).setVisibility(View.GONE);
                return;
        }
    }
}
