package com.galsato.eventelling.edprhs.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.drawer.DrawerItem;
import app.event.list.EventListFragment;
import app.remote.task.LoadAppointments;
import app.ui.dialog.TwoOptionDialog;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** The events list, from the drawer of a logged-in user, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class EventsListTest extends BackendTest {

    /** Logs Ana in, starts the app and taps EVENTS in the drawer; waits for the first rows. */
    static MainActivity openEvents() throws Exception {
        AppRun.logIn("ana@example.org", "secret1");
        MainActivity main = (MainActivity) AppRun.next(AppRun.startApp());
        AppRun.waitUntil(() -> main.drawerFragment.pendingItems != null && main.currentFragment != null
                && main.currentFragment.isResumed());
        if (!(main.currentFragment instanceof EventListFragment)) {
            main.drawerFragment.sectionsLayout.findViewWithTag(DrawerItem.EVENTS).performClick();
        }
        AppRun.waitUntil(() -> main.currentFragment instanceof EventListFragment && main.currentFragment.isResumed()
                && rows(main) > 0);
        return main;
    }

    /** The appointments the backend holds now, read through the app's own task. */
    static List<Appointment> backendAppointments() throws Exception {
        return new LoadAppointments(AppRun.context()).createSource().blockingGet();
    }

    static RecyclerView list(MainActivity main) {
        return (RecyclerView) main.currentFragment.getView().findViewById(R.id.rvContent);
    }

    /** A pull on the list, as the swipe gesture ends: the spinner shows and the listener runs. */
    static void pull(Activity main) throws Exception {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.swlUpdate);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    static int rows(MainActivity main) {
        return list(main).getAdapter().getItemCount();
    }

    @Test
    public void listShowsPendingThenAllOnPullAndSearchFilters() throws Exception {
        MainActivity main = openEvents();
        AppRun.waitUntil(() -> AppRun.screenText(main).contains("General assembly"));
        assertEquals(2, rows(main));
        assertFalse(AppRun.screenText(main).contains("Board meeting"));

        pull(main);
        AppRun.waitUntil(() -> rows(main) == 3);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.swlUpdate);
        assertFalse(refresh.isRefreshing());
        assertTrue(AppRun.screenText(main).contains("Board meeting"));

        ((EditText) main.findViewById(R.id.etSearch)).setText("BOARD");
        AppRun.waitUntil(() -> rows(main) == 1);
        assertTrue(AppRun.screenText(main).contains("Board meeting"));
    }

    @Test
    public void deleteAsksThenRemovesTheEventHereAndOnTheBackend() throws Exception {
        MainActivity main = openEvents();
        int before = rows(main);
        list(main).getChildAt(0).findViewById(R.id.rlDelete).performClick();
        Fragment events = main.currentFragment;
        AppRun.waitUntil(() -> events.getChildFragmentManager().findFragmentByTag(TwoOptionDialog.TAG) != null);
        TwoOptionDialog dialog = (TwoOptionDialog) events.getChildFragmentManager().findFragmentByTag(TwoOptionDialog.TAG);
        assertEquals(before, rows(main));
        dialog.getDialog().findViewById(R.id.tvAccept).performClick();
        AppRun.waitUntil(() -> rows(main) == before - 1);
        assertEquals(2, backendAppointments().size());
    }

    @Test
    public void failingBackendFallsBackToTheStoredEvents() throws Exception {
        MainActivity main = openEvents();
        int stored = rows(main);
        String url = System.getProperty("eventelling.baseUrl");
        System.setProperty("eventelling.baseUrl", "http://127.0.0.1:1/");
        try {
            pull(main);
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.swlUpdate);
            AppRun.waitUntil(() -> !refresh.isRefreshing());
            assertEquals(stored, rows(main));
        } finally {
            System.setProperty("eventelling.baseUrl", url);
        }
    }
}
