/*
 * Holds the three feedback values and turns them into the text multipart field map that
 * FeedbackCall sends.
 */
package app.api.feedback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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
     * Builds a new map on each call, keyed by the server's field names.
     */
    public HashMap<String, RequestBody> toParams() {
        HashMap<String, RequestBody> requestParams = new HashMap<>();

        // Every field is sent as a text/plain part; a null categoryId is sent as the text null
        // because String.valueOf is used.
        MediaType textType = MediaType.parse("text/plain");

        // Add fields
        requestParams.put("category_id", RequestBody.create(textType, String.valueOf(categoryId)));
        requestParams.put("description", RequestBody.create(textType, description));
        requestParams.put("token", RequestBody.create(textType, token));

        return requestParams;
    }
}
