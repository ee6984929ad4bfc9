package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * An activity that can host an app-open ad: it is told just before the ad shows and after it is
 * dismissed.
 */
public interface AppOpenAdHost {
    void onAppOpenAdWillShow();

    void onAppOpenAdDismissed();
}
