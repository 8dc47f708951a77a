/*
 * Supplies one carousel page per item in the list, each built as a new ImageCarouselFragment for
 * that item; the page count is the list size, so the list must not be null.
 */
package app.carousel.image;

import android.support.v4.app.FragmentPagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;

import java.util.List;

public class ImageCarouselAdapter extends FragmentPagerAdapter{
    public List<ImageCarouselable> images;

    public ImageCarouselAdapter(FragmentManager fm, List<ImageCarouselable> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageCarouselFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
