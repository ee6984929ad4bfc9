/*
 * Keeps the same wait-then-close behavior, typed to take a ResultDetailsSub.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

/** ResultDetails$AdsEndTask for the sub screen. */
final class ResultDetailsSub$AdsEndTask extends ResultDetails$AdsEndTask {
    public ResultDetailsSub$AdsEndTask(ResultDetailsSub activity) {
        super(activity);
    }
}
