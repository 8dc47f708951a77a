/*
 * Single task emitting the Appointment list from AppointmentApi.getPendingAppointments;
 * LoadAppointments has the same shape but calls getAppointments.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.AppointmentApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Single;

import java.util.List;

public class LoadAllAppointments extends SingleAuthRetry<List<Appointment>> {
    public LoadAllAppointments(Context context) {
        super(context);
    }

    @Override
    public Single<List<Appointment>> createSource() {
        // No arguments are sent; only the inherited context shapes the request.
        return new AppointmentApi(context).getPendingAppointments();
    }
}
