package app.model.category;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

/**
 * All fields are boxed, so any of them may be null when the payload omits it; check before
 * unboxing.
 */
public class Reward {

    @a_2
    @c_2("has_won")
    public Boolean hasWon;

    @a_2
    @c_2("win_message")
    public String winMessage;

    @a_2
    @c_2("label")
    public String label;

    @a_2
    @c_2("pending_shares")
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
