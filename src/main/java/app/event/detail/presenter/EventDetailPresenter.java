package app.event.detail.presenter;

import app.di.Presenter;
import app.event.detail.EventDetailView;

import com.galsato.eventelling.edprhs.data.model.Appointment;

/**
 * @interface EventDetailPresenter
 * @brief Presenter of Event Detail, it will be implemented by EventDetailPresenterImpl.
 */
public interface EventDetailPresenter extends Presenter<EventDetailView> {

	/**
	 * @param appointment Appointment to set.
	 * @brief It will set appointment.
	 */
	void setAppointment(Appointment appointment);
}
