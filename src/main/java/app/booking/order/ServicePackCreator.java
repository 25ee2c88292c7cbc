/*
 * Parcelable creator behind ServicePack.CREATOR: rebuilds one pack from a Parcel through its
 * constructor, or allocates an empty array of the asked size.
 */
package app.booking.order;

import android.os.Parcel;
import android.os.Parcelable;

final class ServicePackCreator implements Parcelable.Creator<ServicePack> {

    @Override
    public ServicePack createFromParcel(Parcel parcel) {
        return new ServicePack(parcel);
    }

    @Override
    public ServicePack[] newArray(int size) {
        return new ServicePack[size];
    }
}
