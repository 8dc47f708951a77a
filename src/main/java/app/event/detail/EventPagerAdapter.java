/*
 * Serves a prebuilt list of fragments to a ViewPager by position and gives each tab its title from
 * string resources. The page count is the list size, so the caller decides how many pages exist,
 * while the titles are fixed by position.
 */
package app.event.detail;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import com.galsato.eventelling.edprhs.R;

import java.util.List;

public class EventPagerAdapter extends FragmentPagerAdapter {

  private List<BaseFragment> fragments;
  private Context context;

  public EventPagerAdapter(final Context context, final FragmentManager fm, final List<BaseFragment> fragments) {
    super(fm);
    this.fragments = fragments;
    this.context = context;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {

    // The title depends only on the position: 0 is event, 1 is detail, and any other position is
    // map, so a fourth page would also be titled map.
    if (position == 0) {
      return context.getString(R.string.event);
    } else if (position == 1) {
      return context.getString(R.string.detail);
    } else {
      return context.getString(R.string.map);
    }
  }
}
