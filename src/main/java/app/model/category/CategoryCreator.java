/*
 * Parcelable creator behind Category.CREATOR, also used for child lists: rebuilds one category, or
 * allocates an empty array of the asked size.
 */
package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryCreator implements Parcelable.Creator<Category> {

    @Override
    public Category createFromParcel(Parcel parcel) {
        return new Category(parcel);
    }

    @Override
    public Category[] newArray(int size) {
        return new Category[size];
    }
}
