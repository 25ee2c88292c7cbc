// Stand-in for the Facebook login SDK's graph response: the sign-in service can't run here. It
// carries the JSON object the request answered with.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject object;

    GraphResponse(JSONObject object) {
        this.object = object;
    }
}
