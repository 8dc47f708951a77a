/*
 * Single task that fetches one Appointment through AppointmentApi.getAppointmentById using the
 * stored appointmentId.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.AppointmentApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Single;

public class LoadAppointment extends SingleAuthRetry<Appointment> {

    public String appointmentId;

    public LoadAppointment(Context context, String appointmentId) {
        super(context);
        this.appointmentId = appointmentId;
    }

    @Override
    public Single<Appointment> createSource() {
        // appointmentId is read each time a source is created, so the public field can be changed
        // before a later run.
        return new AppointmentApi(context).getAppointmentById(appointmentId);
    }
}
