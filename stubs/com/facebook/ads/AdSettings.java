// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): AdSettings.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions;

    private AdSettings() {}

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
