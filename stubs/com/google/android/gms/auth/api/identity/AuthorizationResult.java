// Stand-in for Google Identity Services authorization (play-services-auth, not served here): AuthorizationResult.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationResult {
    private final String accessToken;
    private final List<String> grantedScopes = new ArrayList<>();
    private final PendingIntent pendingIntent;

    AuthorizationResult(String accessToken, List<?> scopes, PendingIntent pendingIntent) {
        this.accessToken = accessToken;
        for (Object scope : scopes) {
            grantedScopes.add(scope instanceof Scope ? ((Scope) scope).getScopeUri() : String.valueOf(scope));
        }
        this.pendingIntent = pendingIntent;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<String> getGrantedScopes() {
        return grantedScopes;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    /**
     * The account's ID token here is the access token, while a real account's getIdToken gives an
     * OpenID ID token.
     */
    public GoogleSignInAccount toGoogleSignInAccount() {
        return pendingIntent == null ? new GoogleSignInAccount(accessToken) : null;
    }
}
