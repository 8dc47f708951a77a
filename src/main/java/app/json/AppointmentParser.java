/*
 * Turns JSON into Appointment objects, one or a list, with a new Gson from GsonProvider each call,
 * so calendar and status fields go through the adapters registered there.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Parses text from JSON data
 *
 */
public class AppointmentParser {

    public static List<Appointment> parseAppointmentList(JsonElement element) {
        // The anonymous TypeToken subclass keeps the generic List<Appointment> type at runtime, so
        // Gson builds Appointment elements instead of untyped maps.
        Type listType = new TypeToken<List<Appointment>>() {}.getType();
        return GsonProvider.buildGson().fromJson(element, listType);
    }

    public static Appointment parseAppointment(JsonObject element) {
        Type appointmentType = new TypeToken<Appointment>() {}.getType();
        return GsonProvider.buildGson().fromJson(element, appointmentType);
    }

}
