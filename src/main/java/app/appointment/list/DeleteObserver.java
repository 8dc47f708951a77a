/*
 * After a delete succeeds, hides progress and removes the appointment from both the presenter's
 * list and the view, keeping the two in step.
 */
package app.appointment.list;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Appointment;

public class DeleteObserver extends ErrorObservers.CompletableErrorObserver {

    public final AppointmentListPresenter presenter;
    public final Appointment appointment;


    public DeleteObserver(AppointmentListPresenter presenter, Appointment appointment) {
        presenter.super();
        this.presenter = presenter;
        this.appointment = appointment;
    }

    @Override
    public void onComplete() {
        presenter.view.hideProgress();
        // Needs appointments to have been set by an earlier showList, and removal uses the list's
        // equality match.
        presenter.appointments.remove(appointment);
        presenter.view.removeEvent(appointment);
    }
}
