/*
 * Holds one price entry as Gson reads it. The JSON keys pack_id, ch_price and ad_price fill the
 * three fields, all kept as strings and exposed through read-only getters.
 */
package app.pricing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceItem {

    public String getAdPrice() {
        return adPrice;
    }

    public String getChPrice() {
        return chPrice;
    }

    public String getPackId() {
        return packId;
    }

    @Expose
    @SerializedName("pack_id")
    private String packId;

    @Expose
    @SerializedName("ch_price")
    private String chPrice;

    @Expose
    @SerializedName("ad_price")
    private String adPrice;

}
