// Stand-in for the ScatterImageView library's view (a burst of images): the library isn't available
// here. A plain image view that keeps what it was given.
package com.simmorsal.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ScatterImageView extends ImageView {
    /** One set of images: count, color, size, drawable. */
    private final List<int[]> imageSets = new ArrayList<>();
    private boolean flag;
    /** The last burst: x, y and the two given times. */
    private int[] burst;

    public ScatterImageView(Context context) {
        super(context);
    }

    public ScatterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void a(Context context, int count, int color, int size, int drawableRes) {
        imageSets.add(new int[]{count, color, size, drawableRes});
    }

    public void a(boolean flag) {
        this.flag = flag;
    }

    public void a(int x, int y, int duration, int delay) {
        burst = new int[]{x, y, duration, delay};
    }
}
