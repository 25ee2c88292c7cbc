package com.solvator.android.view.image;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image view that loads its image from a URI string through Fresco.
 */
public class UriImageView extends SimpleDraweeView {

    public UriImageView(Context context) {
        super(context);
    }

    public void setImageUri(String uri) {
        setImageURI(uri);
    }
}
