package com.solvator.android.storage;

import java.util.ArrayList;

/**
 * In-memory cart and wishlist of image URIs, shared by every instance for the life of the
 * process. The lists are handed out as they are, so an adapter holding one sees removals.
 */
public class CartRepository {
    private static final ArrayList<String> cartItems = new ArrayList<>();
    private static final ArrayList<String> wishlistItems = new ArrayList<>();

    public ArrayList<String> getCartItems() {
        return cartItems;
    }

    public ArrayList<String> getWishlistItems() {
        return wishlistItems;
    }

    public void addItem(String imageUri) {
        cartItems.add(imageUri);
    }

    public void removeCartItem(int position) {
        cartItems.remove(position);
    }

    public void removeWishlistItem(int position) {
        wishlistItems.remove(position);
    }

    /**
     * The cart's images in cart order, so a cart position picks the same image.
     */
    public static String[] getImageUris() {
        return cartItems.toArray(new String[0]);
    }
}
