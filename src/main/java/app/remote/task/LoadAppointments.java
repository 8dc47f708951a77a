/*
 * Single task with no arguments that emits the Appointment list from
 * AppointmentApi.getAppointments, through a new AppointmentApi built from the inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.AppointmentApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Single;

import java.util.List;

public class LoadAppointments extends SingleAuthRetry<List<Appointment>> {
    public LoadAppointments(Context context) {
        super(context);
    }

    @Override
    public Single<List<Appointment>> createSource() {
        return new AppointmentApi(context).getAppointments();
    }
}
