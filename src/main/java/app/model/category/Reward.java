/*
 * Gson model of the reward state: whether it was won, a win message, a label and a count of
 * pending shares.
 */
package app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward {

    /**
     * Boxed types let an absent has_won or pending_shares stay null, distinct from false or 0.
     */
    @Expose
    @SerializedName("has_won")
    public Boolean hasWon;

    @Expose
    @SerializedName("win_message")
    public String winMessage;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("pending_shares")
    public Long pendingShares;

    public Boolean getHasWon() {
        return hasWon;
    }

    public String getLabel() {
        return label;
    }

    public Long getPendingShares() {
        return pendingShares;
    }

    public String getWinMessage() {
        return winMessage;
    }
}
