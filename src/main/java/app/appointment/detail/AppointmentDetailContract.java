/*
 * Presenter contract for one appointment's detail screen, bound to an EventDetailView, where
 * accept and reject answer the appointment.
 */
package app.appointment.detail;

import app.di.Presenter;
import app.event.detail.view.EventDetailView;

import com.galsato.eventelling.edprhs.data.model.Appointment;

public interface AppointmentDetailContract extends Presenter<EventDetailView> {

    void setAppointment(Appointment appointment);

    void accept();

    void reject();

}
