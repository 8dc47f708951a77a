/*
 * Contract for reactive appointment storage: reads come back as Single values, while writes and
 * removals are Completable signals that only report success or failure.
 */
package app.data.contract;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface AppointmentStore {
    Single<List<Appointment>> getAppointments();
    Single<Appointment> getAppointment(String id);
    Completable save(Appointment data);
    Completable saveAppointments(List<Appointment> data);
    Completable removeAppointment(int id);
    Completable deleteAll();
}
