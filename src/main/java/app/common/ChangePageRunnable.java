package app.common;

import com.ixnevex.bravolang.englishchinesecdictionary.PopularWord;

/**
 * Posted to PopularWord.change_page_handler once the word thumbnails are in: refreshes the page
 * adapters so the thumbnails show.
 */
public final class ChangePageRunnable implements Runnable {

    public final PopularWord popularWord;

    public ChangePageRunnable(PopularWord popularWord, int kind) {
        this.popularWord = popularWord;
    }

    @Override
    public final void run() {
        PopularWord.refreshPageAdapters(popularWord);
    }
}
