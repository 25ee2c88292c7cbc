package com.solvator.android.widgets;

class AutoScrollTask implements Runnable
{
    final NTPCarouselView carousel;

    AutoScrollTask(NTPCarouselView carousel)
    {
        this.carousel = carousel;
    }

    @Override
    public void run()
    {
        int size = carousel.adapter.getCount();
        // advance to the next page (wrapping around) and reschedule while there is more than one page
        if (size > 1)
        {
            // Wraps to the first page. For example, page 4 of 5 gives (4+1)%5 = 0.
            int nextPage = (carousel.viewPager.getCurrentItem() + 1)%size;
            carousel.viewPager.setCurrentItem( nextPage, true );
            // Reposts itself every 3000 ms. A single page ends the loop.
            carousel.viewPager.postDelayed( carousel.autoScrollTask, 3000 );
        }
    }
}
