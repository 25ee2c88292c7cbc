/*
 * Shows one item's image from the "ImageUri" intent extra and wires three taps: the image opens a
 * pager, one bottom text adds the item to the cart, the other adds it and opens the cart. The
 * listeners read imageUri and position from this activity's fields, which onCreate sets first.
 */
package com.solvator.android.product;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;
import com.solvator.android.common.BaseActivity;

public class ItemDetailsActivity extends BaseActivity {

  String imageUri;
  int position;

  @Override
  public void onCreate(Bundle oldState) {
    super.onCreate(oldState);
    setContentView(R.layout.activity_item_details);
    setHomeButtonEnabled(true);

    SimpleDraweeView imageView = findViewById(R.id.image1);
    TextView addToCartText = findViewById(R.id.text_action_bottom1);
    TextView cartText = findViewById(R.id.text_action_bottom2);

    if (getIntent() != null) {
      imageUri = getIntent().getStringExtra("ImageUri");
      // A missing "ImagePosition" extra gives position 0.
      position = getIntent().getIntExtra("ImagePosition", 0);
    }
    imageView.setImageURI(Uri.parse(imageUri));

    imageView.setOnClickListener(new ImageClickListener(this));

    addToCartText.setOnClickListener(new AddToCartClickListener(this));

    cartText.setOnClickListener(new CartClickListener(this));
  }
}
