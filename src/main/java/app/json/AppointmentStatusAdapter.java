/*
 * Maps the integer status code in an appointment's JSON to an AppointmentStatus; GsonProvider
 * registers it for that type.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.galsato.eventelling.edprhs.data.model.Appointment.AppointmentStatus;

import java.lang.reflect.Type;

public class AppointmentStatusAdapter implements JsonDeserializer<AppointmentStatus> {

    @Override
    public AppointmentStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Only 0, 1 and 2 have their own branches (UNREAD, READ, ACCEPTED); any other integer, for
        // example 5 or -1, falls through to REJECTED.
        int status = json.getAsInt();
        if (status == 0) return AppointmentStatus.UNREAD;
        if (status == 1) return AppointmentStatus.READ;
        else if (status == 2) return AppointmentStatus.ACCEPTED;
        else return AppointmentStatus.REJECTED;
    }

}
