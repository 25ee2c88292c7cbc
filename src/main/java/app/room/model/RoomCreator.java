package app.room.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Room objects for Room.CREATOR by handing the Parcel to Room's reading constructor, and
 * creates typed Room arrays of the requested size.
 */
final class RoomCreator implements Parcelable.Creator<Room> {
    @Override
    public Room createFromParcel(Parcel source) {
        return new Room(source);
    }

    @Override
    public Room[] newArray(int size) {
        return new Room[size];
    }
}
