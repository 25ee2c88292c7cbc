// Stand-in for the Facebook login SDK's graph request ("me" request): the sign-in service can't run
// here. It answers with the fields of the account held by the access token.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers the requested fields ("fields" parameter, comma separated; all when absent) that the
     * account has. Without a token there is no account, so the answer is empty.
     */
    public void executeAsync() {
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
                throw new FacebookException(e.getMessage());
            }
        }
        if (callback != null) {
            callback.onCompleted(object, new GraphResponse(object));
        }
    }

    private static void put(JSONObject object, List<String> wanted, String field, String value) throws JSONException {
        if (value != null && (wanted == null || wanted.contains(field))) {
            object.put(field, value);
        }
    }
}
