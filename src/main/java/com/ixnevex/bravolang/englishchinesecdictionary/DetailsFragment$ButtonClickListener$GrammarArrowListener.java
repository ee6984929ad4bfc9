package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.animation.Animation;

/**
 * Listener of the grammar block's arrow rotation (mode 1 expand, 0 collapse): while the arrow
 * turns the button is disabled, so a second tap cannot start a new rotation half way.
 */
final class DetailsFragment$ButtonClickListener$GrammarArrowListener implements Animation.AnimationListener {
    final DetailsFragment$ButtonClickListener this$1;
    final int mode;

    DetailsFragment$ButtonClickListener$GrammarArrowListener(DetailsFragment$ButtonClickListener outer, int mode) {
        this.this$1 = outer;
        this.mode = mode;
    }

    private android.view.View button() {
        return this$1.owner.parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar)
                .findViewById(R.id.word_title).findViewById(R.id.btn_more);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (this$1.owner.parent_view != null) {
            button().setEnabled(false);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this$1.owner.parent_view != null) {
            button().setEnabled(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
