// Stand-in for the Facebook login SDK's graph request ("me" request): the sign-in service can't run
// here. It answers with the fields of the account held by the access token.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class J {
    public interface c_2 {
        void a(JSONObject object, N response);
    }

    private final b_2 token;
    private final c_2 callback;
    private Bundle parameters = new Bundle();

    private J(b_2 token, c_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static J a(b_2 token, c_2 callback) {
        return new J(token, callback);
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers the requested fields ("fields" parameter, comma separated; all when absent) that the
     * account has. Without a token there is no account, so the answer is empty.
     */
    public void c() {
        JSONObject object = new JSONObject();
        if (token != null) {
            String fields = parameters == null ? null : parameters.getString("fields");
            List<String> wanted = fields == null ? null : Arrays.asList(fields.split(","));
            try {
                put(object, wanted, "id", token.userId);
                put(object, wanted, "name", token.name);
                put(object, wanted, "email", token.email);
                put(object, wanted, "birthday", token.birthday);
            } catch (JSONException e) {
                throw new t(e.getMessage());
            }
        }
        if (callback != null) {
            callback.a(object, new N(object));
        }
    }

    private static void put(JSONObject object, List<String> wanted, String field, String value) throws JSONException {
        if (value != null && (wanted == null || wanted.contains(field))) {
            object.put(field, value);
        }
    }
}
