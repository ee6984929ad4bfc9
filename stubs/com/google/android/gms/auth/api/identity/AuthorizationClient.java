// Stand-in for Google Identity Services authorization (play-services-auth, not served here): AuthorizationClient.
// There is no account service here: the request is granted at once (no consent screen, so no pending
// intent) for a local account of this device, asynchronously like the real client.
// Tests (src/test only) may set refused to play a user who cancels the sign-in: the request then fails as the real
// client's does (ApiException, status CANCELED). No main code may touch it.
package com.google.android.gms.auth.api.identity;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AuthorizationClient {
    /** Test hook: the user cancels the sign-in, so authorize fails. False = granted. */
    public static volatile boolean refused = false;
    private final Context context;

    AuthorizationClient(Context context) {
        this.context = context;
    }

    public Task<AuthorizationResult> authorize(final AuthorizationRequest request) {
        final TaskCompletionSource<AuthorizationResult> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (refused) { source.setException(new ApiException(Status.RESULT_CANCELED)); return; }
                source.setResult(new AuthorizationResult("local-" + context.getPackageName(), request.getRequestedScopes(), null));
            }
        }).start();
        return source.getTask();
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent intent) throws ApiException {
        if (intent == null || !intent.hasExtra("access_token")) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return new AuthorizationResult(intent.getStringExtra("access_token"), java.util.Collections.<String>emptyList(), null);
    }
}
