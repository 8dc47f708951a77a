/*
 * Holds the view and appointment for a detail screen and sends the user's answer. respond changes
 * the status in memory, pushes it to the remote chat state and saves it locally. It then hands the
 * result to AcceptObserver or RespondCompletableObserver, which redraw the view. showData and
 * setAppointment must be called first, since both fields are dereferenced without checks.
 */
package app.appointment.detail;

import android.Manifest;

import app.base.BaseFragment;
import app.base.BaseView;
import app.data.DataProvider;
import app.di.ErrorObservers;
import app.event.detail.view.EventDetailView;
import app.remote.task.UpdateChatState;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galsato.eventelling.edprhs.data.model.Appointment;

/**
 * Extending ErrorObservers lets this presenter be the enclosing instance of its observers, and
 * errorReporter returns the view for their error handling.
 */
public class AppointmentDetailPresenter extends ErrorObservers implements AppointmentDetailContract {

    public EventDetailView view;
    public Appointment appointment;

    @Override
    public void showLoading() {
        view.setAppointment(appointment);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void start() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    @Override
    public void accept() {
        respond(Appointment.AppointmentStatus.ACCEPTED);
    }

    @Override
    public void reject() {
        respond(Appointment.AppointmentStatus.REJECTED);
    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(EventDetailView view) {
        this.view = view;
    }

    /**
     * Each andThen step starts only after the previous one completes, so a failed remote update
     * skips the local save. The accept path also requires the view to be a BaseFragment because of
     * the cast.
     */
    public void respond(Appointment.AppointmentStatus status) {
        // Progress shown here is hidden only in the success callbacks of the two observers.
        view.showProgress();
        // The status is set before any remote call, so the local save that follows stores the new
        // status.
        appointment.setAppointmentStatusCode(status);

        if (status == Appointment.AppointmentStatus.ACCEPTED) {
            // Calendar permissions are requested so the accepted appointment can be added to the calendar
            new UpdateChatState(view.getHostContext(), String.valueOf(appointment.getAppointmentId()), Appointment.AppointmentStatus.ACCEPTED == status).execute()
                    .andThen(DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).save(appointment))
                    .andThen(new RxPermissions(((BaseFragment) view).getActivity()).request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)).singleOrError()
                    .subscribe(new AcceptObserver(this));
        } else {
            // The flag is false here, so the backend records the rejection. This path has no
            // permission step and completes through RespondCompletableObserver.
            new UpdateChatState(view.getHostContext(), String.valueOf(appointment.getAppointmentId()), Appointment.AppointmentStatus.ACCEPTED == status).execute()
                    .andThen(DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).save(appointment)).subscribe(new RespondCompletableObserver(this));
        }
    }
}
