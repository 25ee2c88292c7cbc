package app.api.feedback;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class StatusResponse {

    @a_2
    @c_2("success")
    private boolean success;

    /**
     * Stays false unless the payload sets success to true.
     */
    public boolean isSuccess() {
        return success;
    }
}
