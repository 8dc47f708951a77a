package com.galsato.eventelling.edprhs.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.event.detail2.AcceptedStatusItem;
import app.event.detail2.PendingStatusItem;
import app.event.detail2.RejectedStatusItem;
import app.event.detail2.UnreadStatusItem;
import app.json.GsonProvider;
import app.model.AppointmentSorter;

import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.galsato.eventelling.edprhs.data.model.Appointment.AppointmentStatus;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The rules the events list rests on: the order of appointments and the item per status. */
public class AppointmentRulesTest {

    static Appointment appointment(int id, int daysFromNow, AppointmentStatus status) {
        Appointment appointment = new Appointment();
        appointment.setAppointmentId(id);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, daysFromNow);
        appointment.setStartDateTime(start);
        appointment.setAppointmentStatusCode(status);
        return appointment;
    }

    @Test
    public void sorterPutsTheLatestStartFirst() {
        List<Appointment> appointments = Arrays.asList(appointment(1, 3, null), appointment(2, 14, null), appointment(3, -2, null));
        List<Appointment> sorted = AppointmentSorter.sortAppointments(appointments).blockingGet();
        assertEquals(2, sorted.get(0).getAppointmentId());
        assertEquals(1, sorted.get(1).getAppointmentId());
        assertEquals(3, sorted.get(2).getAppointmentId());
    }

    @Test
    public void eachStatusHasItsItemAndOnlyUnreadIsUnread() {
        assertTrue(appointment(1, 0, AppointmentStatus.UNREAD).createListItem() instanceof UnreadStatusItem);
        assertTrue(appointment(1, 0, AppointmentStatus.READ).createListItem() instanceof PendingStatusItem);
        assertTrue(appointment(1, 0, AppointmentStatus.ACCEPTED).createListItem() instanceof AcceptedStatusItem);
        assertTrue(appointment(1, 0, AppointmentStatus.REJECTED).createListItem() instanceof RejectedStatusItem);
        assertFalse(appointment(1, 0, AppointmentStatus.UNREAD).createListItem().isRead());
        assertTrue(appointment(1, 0, AppointmentStatus.READ).createListItem().isRead());
    }

    /** The API's times end in Z: they are UTC in any device time zone. */
    @Test
    public void apiTimesAreReadAsUtc() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        try {
            Calendar start = GsonProvider.buildGson().fromJson("\"2018-03-01T13:00:00Z\"", Calendar.class);
            assertEquals(1519909200000L, start.getTimeInMillis());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
