/*
 * View contract that a presenter uses to show an appointment and to add it to the calendar.
 */
package app.event.detail.view;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Observable;

public interface EventDetailView extends BaseView {
	void setAppointment(Appointment appointment);

	Observable<Boolean> addToCalendar(Appointment appointment);
}
