/*
 * Sorts appointments by Appointment's own compareTo, either through a deferred RxJava Single or as
 * a Comparator passed to a sort.
 */
package app.model;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a group of appointments by their natural order
 *
 */
public class AppointmentSorter implements Comparator<Appointment> {

    public static Single<List<Appointment>> sortAppointments(List<Appointment> appointments) {
        return Single.create(new SingleOnSubscribe<List<Appointment>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Appointment>> e) {
                // The list is sorted in place only when the Single is subscribed, and the same
                // list object is emitted; each new subscription sorts it again.
                Collections.sort(appointments);
                e.onSuccess(appointments);
            }
        });
    }

    @Override
    public int compare(Appointment first, Appointment second) {
        // Delegates to Appointment.compareTo, so it gives the same order as the natural sort
        // above.
        return first.compareTo(second);
    }

}
