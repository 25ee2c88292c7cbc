/*
 * The three booking kinds, each tied to the exact label text the server sends.
 */
package app.model.category;

public enum BookingType {
    TICKET("Tickets"),
    ROOM("Rooms"),
    PACKAGE("Packages");

    /**
     * Matches case-sensitively; unknown labels give null, and a null label throws because a switch
     * on a String dereferences it.
     */
    public static BookingType fromLabel(String label) {
        BookingType bookingType = null;
        switch (label) {
            case "Tickets":
                bookingType = TICKET;
                break;
            case "Rooms":
                bookingType = ROOM;
                break;
            case "Packages":
                bookingType = PACKAGE;
                break;
        }
        return bookingType;
    }

    private String label;

    BookingType(String label) {
        this.label = label;
    }
}
