/*
 * Builds the Gson used for appointments, messages and chat users, with adapters for ISO dates,
 * appointment status codes and ChatConfig.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;

import java.util.Calendar;

public class GsonProvider {

    public static Gson buildGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Calendar.class, new IsoCalendarDeserializer())
                .registerTypeAdapter(Appointment.AppointmentStatus.class, new AppointmentStatusAdapter())
                .registerTypeAdapter(ChatConfig.class, new ChatConfig.ConfigDeserializer())
                .registerTypeAdapter(ChatConfig.class, new ChatConfig.ConfigSerializer())
                .create();

        return gson;
    }
}
