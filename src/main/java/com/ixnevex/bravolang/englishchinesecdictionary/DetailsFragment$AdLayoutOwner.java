package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Owner link of the details screen's ad layout chain (GlobalLayoutListener -> AddNote$SharedHandler mode 6
 * shows adView_wrapper; Analyzer2$MessageHandler$SharedClickListener mode 2 opens the ad-free offer from the ad).
 */
final class DetailsFragment$AdLayoutOwner {
    final DetailsFragment fragment;

    DetailsFragment$AdLayoutOwner(DetailsFragment fragment) {
        this.fragment = fragment;
    }
}
