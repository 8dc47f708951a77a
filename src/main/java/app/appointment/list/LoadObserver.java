/*
 * Ends the refreshAll pipeline by showing the list at presenter.position and hiding progress. The
 * list can come from a fresh fetch or from the stored fallback.
 */
package app.appointment.list;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Ends refreshAll the same way RefreshObserver ends showLoading, keeping the saved position.
 */
public class LoadObserver extends ErrorObservers.SingleErrorObserver<List<Appointment>> {

    public final AppointmentListPresenter presenter;

    public LoadObserver(AppointmentListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull List<Appointment> appointments) {
        // showList runs before hideProgress, so the list is in place when the indicator goes away.
        presenter.showList(appointments, presenter.position);
        presenter.view.hideProgress();
    }
}
