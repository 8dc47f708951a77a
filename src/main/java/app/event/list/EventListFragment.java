/*
 * Lists appointments with search, pull-to-refresh and confirm-to-delete, driving an
 * AppointmentListContract presenter and receiving its results through the EventListView methods.
 * onCreateView binds the views, builds the adapter over a list that this fragment owns, and
 * creates the presenter with filterType as its position. The SearchToolbar base receives the
 * overlay, field and frame from the three create hooks and passes query streams back through
 * bindSearchQuery. A row tap asks the presenter to open the appointment, and showEventDetail
 * navigates to the detail screen and reloads the list once that screen returns a result.
 */
package app.event.list;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.appointment.list.AppointmentListContract;
import app.base.BaseFragment;
import app.base.Navigator;
import app.drawer.DrawerItem;
import app.ui.decoration.TopMarginDecoration;
import app.ui.dialog.TwoOptionDialog;
import searchtoolbar.SearchToolbar;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.Result;

public class EventListFragment extends SearchToolbar implements EventListView, EventAdapter.EventActionListener {

  protected RecyclerView recyclerView;
  protected FrameLayout searchContainer;
  protected ZappEditView searchView;
  protected SwipeRefreshLayout refreshLayout;
  protected ZappTextView emptyText;

  private AppointmentListContract presenter;
  private List<Appointment> appointments;
  private EventAdapter adapter;
  /**
   * This is read only by initPresenter and is reset to zero at the end of onCreateView.
   */
  public int filterType;

  public EventListFragment() {
  }

  /**
   * This hook and the next two return fields filled by bindViews, so they are null until
   * onCreateView has run.
   */
  @Override
  protected View createOverlayView() {
    return recyclerView;
  }

  @Override
  protected EditText createSearchField() {
    return searchView;
  }

  @Override
  protected FrameLayout createToolbarFrame() {
    return searchContainer;
  }

  @Override
  public void onEventClicked(Appointment appointment) {

    presenter.openAppointment(appointment);
  }

  @Override
  protected void bindSearchQuery(Observable<String> queryObservable) {

    presenter.search(queryObservable);
  }

  @Override
  public void showEventDetail(Appointment appointment) {

    // Any result from the detail screen, whatever its content, triggers a reload so that the list
    // reflects changes made there.
    bindUntilDestroy(Navigator.openAppointmentDetail(this, appointment))
        .subscribe(new Consumer<Result<BaseFragment>>() {
          @Override
          public void accept(@NonNull Result<BaseFragment> baseFragmentResult) {
            presenter.reload();
          }
        });
  }

  @Override
  public void navigateToEvents() {

    toolbarHost.selectSection(DrawerItem.EVENTS);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.only_recycler_filterable, container, false);
    bindViews(rootView);
    initPresenter(savedInstanceState);
    // initPresenter has already passed filterType (the appointment to open, set by DrawerItem) to
    // the presenter; it is cleared so a recreated view does not open it again.
    filterType = 0;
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
    setScreenName(getString(R.string.fa_sv_events));
    toolbarHost.onSectionShown();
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
  public void showProgress() {

    // While the pull-to-refresh spinner is showing, the base progress indicator is skipped so that
    // two indicators never appear at once.
    if(!refreshLayout.isRefreshing()){
      super.showProgress();
    }
  }

  private void bindViews(View rootView) {

    recyclerView = (RecyclerView) rootView.findViewById(R.id.rvContent);
    searchContainer = (FrameLayout) rootView.findViewById(R.id.frmSearch);
    searchView = (ZappEditView) rootView.findViewById(R.id.etSearch);
    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swlUpdate);
    emptyText = (ZappTextView) rootView.findViewById(R.id.tvEmptyContent);
    // The adapter shares this exact list instance, which is why showEvents and removeEvent change
    // it in place and then notify the adapter instead of replacing it.
    appointments = new ArrayList<>();
    adapter = new EventAdapter(getContext(), appointments, this);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new TopMarginDecoration());

    refreshLayout.setColorSchemeColors(ContextCompat.getColor(getHostContext(), R.color.colorPrimary));
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The spinner is stopped in showEvents when the new data arrives.
        presenter.refreshAll();
      }
    });

    emptyText.setText(R.string.no_appointments_got);
    emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.evento_empty, 0, 0);
  }

  @Override
  public void removeEvent(Appointment appointment) {

    // indexOf relies on Appointment.equals. A miss returns -1 and removes nothing, but the
    // empty-text visibility is still refreshed.
    int appointmentPosition = appointments.indexOf(appointment);
    if (appointmentPosition > -1) {
      appointments.remove(appointmentPosition);
      adapter.notifyItemRemoved(appointmentPosition);
    }
    emptyText.setVisibility(appointments.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showEvents(List<Appointment> appointments, int appointmentId) {

    // The parameter shadows the field, so this.appointments is the shared adapter list and the
    // loop below reads the incoming list.
    this.appointments.clear();
    this.appointments.addAll(appointments);
    refreshLayout.setRefreshing(false);
    adapter.notifyDataSetChanged();
    emptyText.setVisibility(this.appointments.isEmpty() ? View.VISIBLE : View.GONE);

    // The first appointment whose id equals appointmentId is opened, so if 42 is passed and a row
    // has id 42, that row opens; if no row matches, nothing opens.
    Appointment event = null;
    for (Appointment appointment : appointments) {
      if (appointment.getAppointmentId() == appointmentId) {
        event = appointment;
        break;
      }
    }

    if (event != null) {
      presenter.openAppointment(event);
    }
  }

  private void initPresenter(Bundle savedInstanceState) {

    presenter = getComponent().appointmentListPresenter();
    presenter.showData(this);
    // filterType is passed here as the position, before showLoading starts the first load.
    presenter.setPosition(filterType);
    presenter.showLoading();
  }

  @Override
  public void onEventDeleteRequested(final Appointment appointment) {

    // Only the accept button is given an action, so the appointment is deleted only after the user
    // confirms.
    TwoOptionDialog.ConfirmDialogBuilder builder = new TwoOptionDialog.ConfirmDialogBuilder();
    builder.setTitle(getString(R.string.warning));
    builder.setMessage(getString(R.string.delete_event_question));
    builder.setAcceptButton(getString(R.string.accept), new TwoOptionDialog.ActionListener() {
      @Override
      public void onAction() {
        presenter.deleteAppointment(appointment);
      }
    });
    builder.build().show(getChildFragmentManager(), TwoOptionDialog.TAG);
  }

  @Override
  protected int getContainerId() {
    // The events string resource id serves as this screen's container id.
    return R.string.events;
  }
}
