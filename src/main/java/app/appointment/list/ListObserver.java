/*
 * Receives each sorted search result and redraws the list from index 0. As an Observable observer
 * it gets one list per query rather than a single value.
 */
package app.appointment.list;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ListObserver extends ErrorObservers.DisposableErrorObserver<List<Appointment>> {

    public final AppointmentListPresenter presenter;

    public ListObserver(AppointmentListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull List<Appointment> appointments) {
        presenter.showList(appointments, 0);
    }

    /**
     * Completion needs no action, since each result was already shown in onNext.
     */
    @Override
    public void onComplete() {

    }
}
