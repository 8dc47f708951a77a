/*
 * Base for event detail entries: it wraps an EventDetailData and turns its date into labels in the
 * device locale. By default its bottom bar offers reject and accept, both wired to one listener.
 * The subclasses set the read state, font and icons.
 */
package app.event.detail2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.galsato.eventelling.edprhs.R;

import app.media.DateTextFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class EventDetailItem<T extends EventDetailData> implements EventDetailDisplay {

	public T data;

	public EventDetailItem(T data) {
		this.data = data;
	}

	@Override
	public View createView(Context context, View.OnClickListener listener) {

		View container = LayoutInflater.from(context).inflate(R.layout.bottom_bar_event_detail_pending, null);
		container.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
		));

		container.findViewById(R.id.tvReject).setOnClickListener(listener);
		// Both buttons share one listener, which must tell them apart by the clicked view.
		container.findViewById(R.id.tvAccept).setOnClickListener(listener);

		return  container;
	}

	@Override
	public String getDayOfMonth() {
		// Calendar.DATE is the day of the month, unpadded: the 5th gives "5", where the "dd"
		// labels below give "05".
		return String.valueOf(data.getDate().get(Calendar.DATE));
	}
	@Override
	public String getWeekdayLabel() {
		// A new formatter per call keeps no SimpleDateFormat state between calls. Every date label
		// here requires getDate to return a non-null Calendar.
		return DateTextFormatter.capitalize(
				new SimpleDateFormat("EEEE dd MMM", Locale.getDefault()).format(data.getDate().getTime()));
	}
	@Override
	public String getFullDate() {
		return DateTextFormatter.capitalize(
				new SimpleDateFormat("EEEE dd MMM yyyy", Locale.getDefault()).format(data.getDate().getTime()));
	}
	@Override
	public String getTimeLabel() {
		return new SimpleDateFormat("HH:mm 'h.'", Locale.getDefault()).format(data.getDate().getTime());
	}
	@Override
	public String getTitle() {
		return data.getTitle();
	}
	@Override
	public String getMonthName() {
		return DateTextFormatter.capitalize(new SimpleDateFormat("MMM", Locale.getDefault()).format(data.getDate().getTime()));
	}
	@Override
	public int getIndicatorColor() {
		return R.color.doc_indicator_selected;
	}
}
