/*
 * Shows one appointment's details as a page of text views plus action buttons. onAttach finds the
 * PageNavigator that place and see-event clicks go to, and onCreateView reads the appointment from
 * its arguments or saved state and hands it to a presenter from getComponent. The presenter then
 * fills the views through setAppointment. Lifecycle callbacks are forwarded to that presenter,
 * accept and reject clicks call it and log an analytics event, and addToCalendar writes the
 * appointment into the device calendar.
 */
package app.event.detail.view;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.appointment.detail.AppointmentDetailContract;
import app.base.BaseFragment;
import app.event.detail.PageNavigator;
import app.event.detail2.EventDetailDisplay;
import app.message.net.SessionManager;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @class EventDetailFragment
 * @brief Fragment of EventDetail.
 * @see BaseFragment
 */
public class EventDetailFragment extends BaseFragment implements EventDetailView, View.OnClickListener {

	public ZappTextView titleText;
	public ZappTextView descriptionText;
	public ZappTextView placeText;
	public ZappTextView dateText;
	public ZappTextView hourText;
	public ZappTextView dateStartText;
	public ZappTextView hourStartText;
	public ZappTextView dateEndText;
	public ZappTextView hourEndText;
	public ZappTextView allDayText;
	public ZappTextView repeatText;
	public ZappTextView seeEventText;
	public ZappTextView titleAllDayText;
	public ZappTextView titleRepeatText;
	public RelativeLayout buttonsContainer;

	/**
	 * Set in onAttach, so it is available before any click listener created in onCreateView can
	 * fire.
	 */
	public PageNavigator listener;
	/**
	 * Assigned in onCreateView; the lifecycle methods below dereference it, so they rely on the
	 * view having been created first.
	 */
	public AppointmentDetailContract presenter;
	/**
	 * Read from the arguments or saved state and written back in onSaveInstanceState;
	 * setAppointment does not change it.
	 */
	public Appointment appointment;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity is checked first, then the parent fragment; if neither implements
		// PageNavigator, attaching fails with an exception.
		if (context instanceof PageNavigator) {
			listener = (PageNavigator) context;
		} else if (getParentFragment() instanceof PageNavigator) {
			listener = (PageNavigator) getParentFragment();
		} else {
			throw new IllegalStateException("Your activity or fragment must be implement DetailEventListener");
		}
	}

	/**
	 * Static accessor the anonymous click listeners use to reach the navigator stored in onAttach.
	 */
	public static PageNavigator getListener(EventDetailFragment fragment) {
		return fragment.listener;
	}

	/**
	 * The appointment is stored under its class's simple name, the same key onCreateView and
	 * onSaveInstanceState use.
	 */
	public static EventDetailFragment newInstance(Appointment appointment) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(Appointment.class.getSimpleName(), appointment);

		EventDetailFragment fragment = new EventDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_information_detail, container, false);

		seeEventText = (ZappTextView) view.findViewById(R.id.tvSeeEvent);
		descriptionText = (ZappTextView) view.findViewById(R.id.tvDescription);
		placeText = (ZappTextView) view.findViewById(R.id.tvPlace);
		repeatText = (ZappTextView) view.findViewById(R.id.tvRepeatEvent);
		allDayText = (ZappTextView) view.findViewById(R.id.tvAllDayEvent);
		hourEndText = (ZappTextView) view.findViewById(R.id.tvHourEnd);
		dateEndText = (ZappTextView) view.findViewById(R.id.tvDateEnd);
		hourStartText = (ZappTextView) view.findViewById(R.id.tvHourStart);
		dateStartText = (ZappTextView) view.findViewById(R.id.tvDateStart);
		hourText = (ZappTextView) view.findViewById(R.id.tvHour);
		dateText = (ZappTextView) view.findViewById(R.id.tvDate);
		titleText = (ZappTextView) view.findViewById(R.id.tvTitle);
		buttonsContainer = (RelativeLayout) view.findViewById(R.id.llContainerButtons);
		titleAllDayText = (ZappTextView) view.findViewById(R.id.tvTitleAllDay);
		titleRepeatText = (ZappTextView) view.findViewById(R.id.tvTitleRepeat);

		// The place text is drawn underlined, and clicking it asks the navigator to show the map.
		placeText.setPaintFlags(placeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		placeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(EventDetailFragment.this).showMap();
			}
		});

		seeEventText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(EventDetailFragment.this).showDetail();
			}
		});

		// A fresh view takes the appointment from its arguments and a recreated one from its saved
		// state. If neither bundle has the key, the field keeps its previous value.
		if (savedInstanceState == null && getArguments().containsKey(Appointment.class.getSimpleName())) {
			appointment = getArguments().getParcelable(Appointment.class.getSimpleName());
		} else if (savedInstanceState != null && savedInstanceState.containsKey(Appointment.class.getSimpleName())) {
			appointment = savedInstanceState.getParcelable(Appointment.class.getSimpleName());
		}

		// The presenter is given the view, then the appointment, then told to start loading;
		// showLoading runs last and expects both earlier calls to have been made.
		presenter = getComponent().getAppointmentDetailPresenter();
		presenter.showData(this);
		presenter.setAppointment(appointment);
		presenter.showLoading();

		return view;
	}

	/**
	 * Saving the appointment lets a recreated view skip the arguments and use this copy.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putParcelable(Appointment.class.getSimpleName(), appointment);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Each lifecycle callback forwards to the presenter before calling the superclass.
	 */
	@Override
	public void onStart() {
		presenter.start();
		super.onStart();
	}

	@Override
	public void onStop() {
		presenter.stop();
		super.onStop();
	}

	@Override
	public void onResume() {
		presenter.refresh();
		super.onResume();
	}

	@Override
	public void onPause() {
		presenter.pause();
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		presenter.hideLoading();
		super.onDestroyView();
	}

	/**
	 * Labels are built from the passed appointment. For an all-day event every hour field shows
	 * "-" and the all-day rows are shown.
	 */
	@Override
	public void setAppointment(Appointment appointment) {
		EventDetailDisplay eventDetailDisplay = appointment.createListItem();
		titleText.setText(appointment.getTitle());
		dateText.setText(eventDetailDisplay.getFullDate());
		hourText.setText(appointment.isAllDayEvent() ? "-" : eventDetailDisplay.getTimeLabel());
		// A start of 5 March 2024 at 09:30 is shown as "05/03/24" and "09:30 h." in the default
		// locale.
		SimpleDateFormat dateSdf = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
		SimpleDateFormat hourSdf = new SimpleDateFormat("HH:mm 'h.'", Locale.getDefault());
		dateStartText.setText(dateSdf.format(appointment.getStartDateTime().getTime()));
		hourStartText.setText(appointment.isAllDayEvent() ? "-" : hourSdf.format(appointment.getStartDateTime().getTime()));
		dateEndText.setText(dateSdf.format(appointment.getEndDateTime().getTime()));
		hourEndText.setText(!appointment.isAllDayEvent() ? hourSdf.format(appointment.getEndDateTime().getTime()) : "-");
		titleAllDayText.setVisibility(appointment.isAllDayEvent() ? View.VISIBLE : View.GONE);
		allDayText.setVisibility(appointment.isAllDayEvent() ? View.VISIBLE : View.GONE);
		// The repeat title and value are hidden when the recurrence type is null or empty.
		titleRepeatText.setVisibility(appointment.getRecurrenceType() == null || appointment.getRecurrenceType().isEmpty() ? View.GONE : View.VISIBLE);
		repeatText.setVisibility(appointment.getRecurrenceType() == null || appointment.getRecurrenceType().isEmpty() ? View.GONE : View.VISIBLE);
		repeatText.setText(appointment.getRecurrenceType() == null || appointment.getRecurrenceType().isEmpty() ? "" : appointment.getRecurrenceType());
		placeText.setText(appointment.getLocation());
		descriptionText.setText(appointment.getDescription());
		// Clearing the container first keeps repeated binds from stacking buttons. This fragment
		// is passed to createView, and its onClick handles the tvReject and tvAccept ids.
		buttonsContainer.removeAllViews();
		buttonsContainer.addView(eventDetailDisplay.createView(getHostContext(), this));
	}

	@Override
	public void onClick(View view) {
		// The presenter is told to reject or accept, and then the action is logged with the user's
		// email and the appointment title.
		if (view.getId() == R.id.tvReject) {
			presenter.reject();

			Bundle bundle = new Bundle();
			bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
			bundle.putString("item_name", appointment.getTitle());
			logEvent(getString(R.string.fa_e_appointment_reject), bundle);
		} else if (view.getId() == R.id.tvAccept) {
			presenter.accept();

			Bundle bundle = new Bundle();
			bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
			bundle.putString("item_name", appointment.getTitle());
			logEvent(getString(R.string.fa_e_appointment_accept), bundle);
		}
	}

	@Override
	public Observable<Boolean> addToCalendar(Appointment appointment) {
		// Run query
		Cursor cur = null;
		ContentResolver cr = getActivity().getContentResolver();
		Uri uri = CalendarContract.Calendars.CONTENT_URI;
		String[] projection = new String[]{
				CalendarContract.Calendars._ID,
				CalendarContract.Calendars.NAME};

		// Only each calendar's id and name are read.
		cur = cr.query(uri, projection, null, null, null);
		// Use the cursor to step through the returned records, stopping at the first Gmail calendar
		String calId;
		if (cur.moveToFirst()) {
			// Get the field values
			int idCol = cur.getColumnIndex(projection[0]);
			String displayName;
			do {
				calId = cur.getString(idCol);
				displayName = cur.getString(cur.getColumnIndex(projection[1]));
			} while ((displayName == null || !displayName.endsWith("@gmail.com")) && cur.moveToNext());
		} else {
			calId = null;
		}
		cur.close();

		TimeZone timeZone = TimeZone.getDefault();
		ContentValues values = new ContentValues();
		values.put(CalendarContract.Events.CALENDAR_ID, calId);
		values.put(CalendarContract.Events.TITLE, appointment.getTitle());
		values.put(CalendarContract.Events.DESCRIPTION, appointment.getDescription());
		values.put(CalendarContract.Events.EVENT_LOCATION, appointment.getLocation());
		values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
		// The start and end are stored as epoch milliseconds, and the time zone ID is taken from
		// the device default.
		values.put(CalendarContract.Events.DTSTART, appointment.getStartDateTime().getTime().getTime());
		values.put(CalendarContract.Events.DTEND, appointment.getEndDateTime().getTime().getTime());
		values.put(CalendarContract.Events.ALL_DAY, appointment.isAllDayEvent() ? 1 : 0);   // 0 for false, 1 for true
		values.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true

		Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

		// A reminder is added only when the event was inserted and the appointment's reminder is
		// zero minutes or more.
		if (eventUri != null && appointment.getReminderInMins() >= 0) {
			Uri REMINDERS_URI = CalendarContract.Reminders.CONTENT_URI;
			values = new ContentValues();
			values.put(CalendarContract.Reminders.MINUTES, appointment.getReminderInMins());
			// The inserted event's row id is the last segment of the returned URI, so a URI ending
			// in "/42" gives event id 42.
			long eventID = Long.parseLong(eventUri.getLastPathSegment());
			values.put(CalendarContract.Reminders.EVENT_ID, eventID);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

			cr.insert(REMINDERS_URI, values);
		}
		// The result is always a single true value.
		return Observable.just(true);
	}
}
