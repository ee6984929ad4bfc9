// Stand-in for Google Identity Services authorization (play-services-auth, not served here): AuthorizationRequest.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationRequest {
    private final List<Scope> scopes;

    AuthorizationRequest(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public List<Scope> getRequestedScopes() {
        return scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Scope> scopes = new ArrayList<>();

        /**
         * An empty list is accepted here, whereas the real builder rejects empty scopes.
         */
        public Builder setRequestedScopes(List<Scope> requestedScopes) {
            scopes = new ArrayList<>(requestedScopes);
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(scopes);
        }
    }
}
