// Stand-in for Google Sign-In (play-services-auth, not served here): GoogleSignInAccount, the local account
// that the authorization stand-in grants.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
