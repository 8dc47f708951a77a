/*
 * Shows the stored, sorted list returned by reload at index 0, and does not hide progress because
 * reload never shows it.
 */
package app.appointment.list;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ReloadObserver extends ErrorObservers.SingleErrorObserver<List<Appointment>> {

    public final AppointmentListPresenter presenter;

    public ReloadObserver(AppointmentListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull List<Appointment> appointments) {
        presenter.showList(appointments, 0);
    }
}
