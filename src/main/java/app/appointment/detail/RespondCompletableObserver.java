/*
 * Completes a rejection by redrawing the appointment with its new status and hiding the progress
 * that respond showed.
 */
package app.appointment.detail;

import app.di.ErrorObservers;

public class RespondCompletableObserver extends ErrorObservers.CompletableErrorObserver {

    public final AppointmentDetailPresenter presenter;

    public RespondCompletableObserver(AppointmentDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.setAppointment(presenter.appointment);
        presenter.view.hideProgress();
    }
}
