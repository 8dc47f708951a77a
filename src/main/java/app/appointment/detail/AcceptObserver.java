/*
 * Finishes an accept response. It shows the updated appointment and hides progress, then adds the
 * appointment to the calendar when calendar permission was granted.
 */
package app.appointment.detail;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.annotations.NonNull;

public class AcceptObserver extends ErrorObservers.SingleErrorObserver<Boolean> {

    public final AppointmentDetailPresenter presenter;

    public AcceptObserver(AppointmentDetailPresenter presenter) {
        // presenter.super() makes the presenter the enclosing ErrorObservers instance that this
        // inner observer class needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull Boolean granted) {
        presenter.view.setAppointment(presenter.appointment);
        presenter.view.hideProgress();
        // The permission result and the accepted status must both hold before the calendar write.
        if (granted && presenter.appointment.getAppointmentStatusCode() == Appointment.AppointmentStatus.ACCEPTED) {
            presenter.view.addToCalendar(presenter.appointment).subscribe();
        }
    }
}
