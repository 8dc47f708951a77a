package app.data.contract;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Storage contract for appointments: reads emit once through Single, and writes only signal
 * completion.
 */
public interface AppointmentStore {
    Single<List<Appointment>> findAll();
    Single<Appointment> findById(String id);
    Completable save(Appointment data);
    Completable saveAll(List<Appointment> data);
    Completable deleteById(int id);
    Completable deleteAll();
}
