// Stand-in for Google sign-in's options: the sign-in service can't run here. The options are the
// list of what the sign-in asks for; the builder adds to it.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {
    /** The default sign-in: the basic profile. */
    public static final GoogleSignInOptions f = new GoogleSignInOptions(Collections.singletonList("profile"));

    private final List<String> scopes;

    private GoogleSignInOptions(List<String> scopes) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public List<String> h() {
        return scopes;
    }

    public static final class a_2 {
        private final List<String> scopes;

        public a_2(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
        }

        /** Asks for the email too. */
        public a_2 b() {
            if (!scopes.contains("email")) {
                scopes.add("email");
            }
            return this;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(scopes);
        }
    }
}
