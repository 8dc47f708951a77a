package app.carousel.image;

import a.b.i.a.p;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class ImageCarouselAdapter extends p{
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
