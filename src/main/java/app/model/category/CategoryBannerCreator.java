/*
 * Parcelable creator behind CategoryBanner.CREATOR: rebuilds one banner through its Parcel
 * constructor, or allocates an empty array of the asked size.
 */
package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryBannerCreator implements Parcelable.Creator<CategoryBanner>
{

    @Override
    public CategoryBanner createFromParcel(Parcel parcel) {
        return new CategoryBanner(parcel);
    }

    @Override
    public CategoryBanner[] newArray(int size) {
        return new CategoryBanner[size];
    }
}
