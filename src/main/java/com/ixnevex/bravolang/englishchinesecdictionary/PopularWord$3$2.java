package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback of the popular-words pager. It keeps no state of its own: the visible page
 * is read back from the pager when it is needed (options, saved state).
 */
final class PopularWord$3$2 extends ViewPager2.OnPageChangeCallback {
    PopularWord$3$2() {
    }
}
