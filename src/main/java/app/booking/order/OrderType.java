/*
 * The three kinds of order, each with the numeric id sent to the server.
 */
package app.booking.order;

public enum OrderType {
    TICKET(1),
    ROOM(2),
    PACKAGE(3);

    /**
     * Ids 1 and 2 map to TICKET and ROOM; every other id, 3 or not, becomes PACKAGE.
     */
    public static OrderType fromId(int id) {
        switch (id) {
            case 1:
                return TICKET;
            case 2:
                return ROOM;
            default:
                return PACKAGE;
        }
    }

    private int id;

    OrderType(int id) {
        this.id = id;
    }

    /**
     * Gives the same text as name() for each constant.
     */
    public String getTypeName() {
        switch (this) {
            case ROOM:
                return "ROOM";
            case TICKET:
                return "TICKET";
            case PACKAGE:
            default:
                return "PACKAGE";
        }
    }

    public int getId() {
        return id;
    }
}
