/*
 * Presenter contract for the appointment list screen, bound to an EventListView. It covers
 * loading, search, deletion, opening an item and the position used when the list is redrawn.
 */
package app.appointment.list;

import app.di.Presenter;
import app.event.list.EventListView;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Observable;

/**
 * List presenter. showLoading and refreshAll fetch with different remote tasks.
 */
public interface AppointmentListContract extends Presenter<EventListView> {

    void setPosition(int position);

    void deleteAppointment(Appointment appointment);

    void search(Observable<String> observable);

    void openAppointment(Appointment appointment);

    void refreshAll();

    void reload();
}
