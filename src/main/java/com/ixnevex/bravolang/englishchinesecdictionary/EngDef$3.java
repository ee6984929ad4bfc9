package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * One Runnable shared by several screens: mode picks the owner's type and the job. The owner
 * passed in must match the mode, or the cast fails. Each screen's part adds its own cases.
 */
final class EngDef$3 implements Runnable {
    public final int mode;
    final Object owner;

    public EngDef$3(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Ads consent is ready: keep an app-open ad loaded for the launch screen.
            case 9: {
                BravoDict bravoDict = (BravoDict) owner;
                if (bravoDict.appOpenAdManager != null && !bravoDict.isFinishing()) {
                    bravoDict.appOpenAdManager.ensureLoaded(bravoDict);
                }
                return;
            }
            // Restore of a purchase that billing did not find: look for the Drive backup.
            case 29: {
                ActivityClass activity = ((InAppDialog$1) owner).this$0;
                activity.working = true;
                activity.query();
                return;
            }
            // The database is open: handle the launch extras skipped in onCreate.
            case 30:
                ((BravoDict) owner).handleIntentData();
                return;
            // DetailsFragment$47: nothing cached for the online word, translate it.
            case 12: {
                DetailsFragment fragment = (DetailsFragment) ((DetailsFragment$47) owner).target;
                SharedClass.getOnlineTranslation(fragment.translateHandler, !fragment.translate_to_eng, fragment.word, 0, fragment.getActivity());
                return;
            }
            default:
                return;
        }
    }
}
