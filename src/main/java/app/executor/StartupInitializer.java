package app.executor;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Starts Firebase for the app process (DictApplication.onCreate). Without Firebase options in the
 * resources, FirebaseApp logs that and returns null.
 */
public final class StartupInitializer {

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
