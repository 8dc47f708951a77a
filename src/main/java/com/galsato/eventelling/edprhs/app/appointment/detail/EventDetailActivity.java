package com.galsato.eventelling.edprhs.app.appointment.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galsato.eventelling.edprhs.R;
import app.appointment.list.AppointmentListContract;
import app.base.BaseToolbarActivity;
import app.event.detail.EventDetailFragment;
import app.event.list.EventListView;
import app.webview.TitleView;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushStartDrawerClosedStrategy;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import java.util.List;

/**
 * Hosts the tabbed event detail. Opened with an appointment, or from a push with its id: the
 * appointments are then loaded and the one with that id is shown.
 */
public class EventDetailActivity extends BaseToolbarActivity implements EventListView, TitleView {

    public Appointment appointment;

    public AppointmentListContract presenter;

    public static Intent createIntent(Context context, Appointment appointment) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("appointment", appointment);
        return intent;
    }

    public static Intent createIntent(Context context, String notificationId) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("notificationId", notificationId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);
        setLeftIcon(R.drawable.selector_button_toolbar_back, new BackClickListener());
        setTitle(R.string.event);
        if (savedInstanceState == null && getIntent().hasExtra("appointment")) {
            showEventDetail((Appointment) getIntent().getParcelableExtra("appointment"));
        } else if (savedInstanceState != null && savedInstanceState.getParcelable("appointment") != null) {
            appointment = savedInstanceState.getParcelable("appointment");
        } else if (getIntent().hasExtra("notificationId")) {
            // The notification id comes as a hexadecimal string
            int notificationId = Integer.parseInt(getIntent().getStringExtra("notificationId"), 16);
            presenter = getComponent().appointmentListPresenter();
            presenter.showData(this);
            presenter.setPosition(notificationId);
            presenter.showLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("appointment", appointment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.hideLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(MainActivity.createIntent(this, new PushStartDrawerClosedStrategy(String.valueOf(2))));
        }
        super.onBackPressed();
    }

    @Override
    public void showEvents(List<Appointment> appointments, int appointmentId) {
        for (Appointment appointment : appointments) {
            if (appointment.getAppointmentId() == appointmentId) {
                presenter.openAppointment(appointment);
                break;
            }
        }
    }

    @Override
    public void showEventDetail(Appointment appointment) {
        this.appointment = appointment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frmContent, EventDetailFragment.newInstance(appointment));
        fragmentTransaction.commit();
    }

    @Override
    public void navigateToEvents() {

    }

    @Override
    public void removeEvent(Appointment appointment) {

    }
}
