package com.galsato.eventelling.edprhs.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.data.DataProvider;
import app.event.detail.view.EventDetailFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.appointment.detail.EventDetailActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The event detail, opened from the events list, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailTest extends BackendTest {

    /** The device's calendar (host's part): one calendar, and the events and reminders written. */
    public static class DeviceCalendar extends ContentProvider {
        static final List<ContentValues> events = new ArrayList<>();
        static final List<ContentValues> reminders = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7, "ana@gmail.com"});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> table = uri.equals(CalendarContract.Events.CONTENT_URI) ? events : reminders;
            table.add(values);
            return ContentUris.withAppendedId(uri, table.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the row of the event with this title in the list and follows to the detail screen. */
    static EventDetailActivity openDetail(String title) throws Exception {
        Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY);
        DeviceCalendar.events.clear();
        MainActivity main = EventsListTest.openEvents();
        EventsListTest.pull(main);
        AppRun.waitUntil(() -> EventsListTest.rows(main) == 3);
        RecyclerView list = EventsListTest.list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                row.findViewById(R.id.llContentRow).performClick();
            }
        }
        EventDetailActivity detail = (EventDetailActivity) AppRun.next(main);
        AppRun.waitUntil(() -> pager(detail) != null && pager(detail).getAdapter() != null && info(detail) != null
                && info(detail).getView() != null);
        return detail;
    }

    static ViewPager pager(EventDetailActivity detail) {
        return (ViewPager) detail.findViewById(R.id.vpEventDetail);
    }

    static EventDetailFragment info(EventDetailActivity detail) {
        Fragment tabs = detail.getSupportFragmentManager().findFragmentById(R.id.frmContent);
        if (tabs == null) {
            return null;
        }
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof EventDetailFragment) {
                return (EventDetailFragment) page;
            }
        }
        return null;
    }

    static int backendStatus(int id) throws Exception {
        for (Appointment appointment : EventsListTest.backendAppointments()) {
            if (appointment.getAppointmentId() == id) {
                return appointment.getAppointmentStatusCode().ordinal();
            }
        }
        return -1;
    }

    @Test
    public void unreadEventIsReloadedMarkedReadAndAcceptedIntoTheCalendar() throws Exception {
        EventDetailActivity detail = openDetail("General assembly");
        assertEquals(3, pager(detail).getAdapter().getCount());
        assertTrue(AppRun.server.log().contains("main Appointment/GetById -> 200 \"OK\""));
        assertEquals(Appointment.AppointmentStatus.READ, DataProvider.getInstance()
                .getAppointmentRepository(detail).getAppointment("1").blockingGet().getAppointmentStatusCode());

        Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        info(detail).getView().findViewById(R.id.tvAccept).performClick();
        AppRun.waitUntil(() -> DeviceCalendar.events.size() == 1);
        assertEquals("General assembly", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals("7", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.CALENDAR_ID));
        assertEquals(Appointment.AppointmentStatus.ACCEPTED.ordinal(), backendStatus(1));
        assertTrue(AppRun.screenText(detail).contains(detail.getString(R.string.accepted)));
    }

    @Test
    public void rejectReachesTheBackendAndWritesNoCalendarEvent() throws Exception {
        EventDetailActivity detail = openDetail("Open day");
        assertEquals(2, pager(detail).getAdapter().getCount());
        Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        info(detail).getView().findViewById(R.id.tvReject).performClick();
        AppRun.waitUntil(() -> AppRun.screenText(detail).contains(detail.getString(R.string.rejected)));
        assertEquals(Appointment.AppointmentStatus.REJECTED.ordinal(), backendStatus(2));
        assertEquals(0, DeviceCalendar.events.size());
    }

    @Test
    public void pushOpensTheDetailByTheAppointmentId() throws Exception {
        AppRun.logIn("ana@example.org", "secret1");
        EventDetailActivity detail = AppRun.launch(EventDetailActivity.class,
                EventDetailActivity.createIntent(AppRun.context(), Integer.toHexString(2)));
        AppRun.waitUntil(() -> info(detail) != null && info(detail).getView() != null);
        assertEquals(2, detail.appointment.getAppointmentId());
        assertTrue(AppRun.screenText(detail).contains("Open day"));
    }
}
