/*
 * Ends the showLoading pipeline. It shows the sorted appointments, fetched or stored, at the
 * presenter's saved position, then hides the progress that showLoading displayed.
 */
package app.appointment.list;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class RefreshObserver extends ErrorObservers.SingleErrorObserver<List<Appointment>> {

    public final AppointmentListPresenter presenter;

    public RefreshObserver(AppointmentListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull List<Appointment> items) {
        presenter.showList(items, presenter.position);
        presenter.view.hideProgress();
    }
}
