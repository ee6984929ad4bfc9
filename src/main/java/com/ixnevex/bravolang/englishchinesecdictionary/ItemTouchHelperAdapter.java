package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Row moves and swipes reported by History$ItemTouchHelperCallback to a list adapter.
 */
interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
