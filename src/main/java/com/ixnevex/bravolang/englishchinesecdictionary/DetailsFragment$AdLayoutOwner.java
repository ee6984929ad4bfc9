package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Owner link of the details screen's ad layout chain (GlobalLayoutListener -> AddNote$1 mode 6
 * shows adView_wrapper; Analyzer2$7$2 mode 2 opens the ad-free offer from the ad).
 */
final class DetailsFragment$AdLayoutOwner {
    final DetailsFragment this$0;

    DetailsFragment$AdLayoutOwner(DetailsFragment fragment) {
        this.this$0 = fragment;
    }
}
