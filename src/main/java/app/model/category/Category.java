/*
 * Gson and Parcelable model of a category tree: each category has an image, label, optional id and
 * URL, banners, and child categories that nest recursively through Category.CREATOR.
 */
package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category implements Parcelable {
    public static final Creator<Category> CREATOR = new CategoryCreator();

    //region Fields
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("banners")
    private List<CategoryBanner> banners = new ArrayList<>();

    @Expose
    @SerializedName("child_categories")
    private List<Category> childCategories = new ArrayList<>();

    @Expose
    @SerializedName("category_id")
    private Integer categoryId;

    @Expose
    @SerializedName("cat_url")
    private String catUrl;
    //endregion

    protected Category(Parcel parcel) {
        // The read order differs from the declarations (banners before label) but must match
        // writeToParcel exactly.
        imageUrl = parcel.readString();
        // CategoryBanner.CREATOR rebuilds each banner in the typed list.
        banners = parcel.createTypedArrayList(CategoryBanner.CREATOR);
        label = parcel.readString();
        // Marker byte 0 means categoryId was null; any other value means an int follows.
        categoryId = parcel.readByte() == 0 ? null : parcel.readInt();
        // Children are read recursively with Category.CREATOR, each a full Category with its own
        // banners and children.
        childCategories = parcel.createTypedArrayList(Category.CREATOR);
        catUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public List<Category> getChildCategories() {
        return childCategories;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getCatUrl() {
        return catUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageUrl);
        parcel.writeTypedList(banners);
        parcel.writeString(label);
        // A null id writes marker 0 alone; otherwise 1 and the int, e.g. id 7 writes 1 then 7.
        if (categoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(categoryId);
        }
        parcel.writeTypedList(childCategories);
        parcel.writeString(catUrl);
    }
}
