/*
 * Shows one appointment as a tabbed pager whose pages the presenter supplies through setPages, and
 * lets pages jump to the detail or map tab through the PageNavigator methods. onCreateView
 * restores the appointment from saved state or from the arguments, then creates the presenter,
 * attaches this view and gives it the appointment before showLoading. It logs an analytics event
 * for the first tab at creation and for each later tab selection. The lifecycle callbacks forward
 * start, refresh, pause, stop and hideLoading to the presenter, which onCreateView must have
 * created first.
 */
package app.event.detail;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.event.detail.presenter.EventDetailPresenter;
import app.message.net.SessionManager;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import java.util.List;

public class EventDetailFragment extends BaseFragment implements EventDetailView, PageNavigator {

  protected ViewPager viewPager;
  protected TabLayout tabLayout;

  /**
   * Analytics event names per tab, indexed by pager position in onPageSelected and in the initial
   * log at the end of onCreateView.
   */
  private int[] tabTitles = new int[]{R.string.fa_e_appointment_event, R.string.fa_e_appointment_details, R.string.fa_e_appointment_map};
  private EventDetailPresenter presenter;
  private Appointment appointment;

  public EventDetailFragment() {
  }

  /**
   * The appointment is stored under the Appointment simple class name, the same key that
   * onCreateView reads and onSaveInstanceState writes.
   */
  public static EventDetailFragment newInstance(Appointment appointment) {

    Bundle args = new Bundle();
    args.putParcelable(Appointment.class.getSimpleName(), appointment);
    EventDetailFragment fragment = new EventDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void showDetail() {

    // Index 1 is the page that EventPagerAdapter titles "detail".
    viewPager.setCurrentItem(1, true);
  }

  @Override
  public void setPages(List<BaseFragment> pages) {

    // The child fragment manager is used because the pages are fragments nested inside this one.
    viewPager.setAdapter(new EventPagerAdapter(getHostContext(), getChildFragmentManager(), pages));
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_event_detail, container, false);
    viewPager = (ViewPager) rootView.findViewById(R.id.vpEventDetail);
    // A limit of 3 on each side means that, with the three tabs in tabTitles, no page is destroyed
    // when swiping between them.
    viewPager.setOffscreenPageLimit(3);
    tabLayout = (TabLayout) rootView.findViewById(R.id.tpiEvent);

    // On a fresh creation the appointment comes from the arguments, and after recreation it comes
    // from the state saved in onSaveInstanceState.
    if (savedInstanceState == null && getArguments().containsKey(Appointment.class.getSimpleName())) {

      appointment = getArguments().getParcelable(Appointment.class.getSimpleName());
    } else if (savedInstanceState != null && savedInstanceState.containsKey(Appointment.class.getSimpleName())) {

      appointment = savedInstanceState.getParcelable(Appointment.class.getSimpleName());
    }

    presenter = getComponent().eventDetailPresenter();
    // The view is attached before the other presenter calls so that the presenter can call back
    // into it, for example through setPages.
    presenter.showData(this);
    // The appointment is set before showLoading so the presenter can build pages from it.
    presenter.setAppointment(appointment);
    presenter.showLoading();
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
        bundle.putString("item_name", appointment.getTitle());
        // The modulo keeps the index inside tabTitles, so position 4 would log tabTitles[1].
        logEvent(getString(tabTitles[position % tabTitles.length]), bundle);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // onPageSelected does not fire for the page shown at first, so the event for tab 0 is logged
    // here.
    Bundle bundle = new Bundle();
    bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
    bundle.putString("item_name", appointment.getTitle());
    logEvent(getString(tabTitles[0]), bundle);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    presenter.hideLoading();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    presenter.pause();
    super.onPause();
  }

  @Override
  public void onResume() {

    presenter.refresh();
    super.onResume();
    setScreenName(getString(R.string.fa_sv_events_title, appointment.getTitle()));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

    // This is read back in onCreateView when the fragment is recreated.
    outState.putParcelable(Appointment.class.getSimpleName(), appointment);

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    presenter.start();
    super.onStart();
  }

  @Override
  public void onStop() {
    presenter.stop();
    super.onStop();
  }

  @Override
  public void showMap() {

    // Index 2 is the page that EventPagerAdapter titles "map".
    viewPager.setCurrentItem(2, true);
  }
}
