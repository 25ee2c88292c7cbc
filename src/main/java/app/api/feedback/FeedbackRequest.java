package app.api.feedback;

import e.C;
import e.L;

import java.util.HashMap;

public class FeedbackRequest {
    // region params
    private Integer categoryId;
    private String description;
    private String token;
    // endregion

    public FeedbackRequest(Integer categoryId, String description, String token) {
        this.categoryId = categoryId;
        this.description = description;
        this.token = token;
    }

    /**
     * Every field goes out as a text/plain part, and a null categoryId is sent as the text "null".
     */
    public HashMap<String, L> toParams() {
        HashMap<String, L> requestParams = new HashMap<>();

        C textType = C.a("text/plain");

        // Add fields
        requestParams.put("category_id", L.a(textType, String.valueOf(categoryId)));
        requestParams.put("description", L.a(textType, description));
        // Unlike the booking requests, the token comes from the caller, not from the session.
        requestParams.put("token", L.a(textType, token));

        return requestParams;
    }
}
