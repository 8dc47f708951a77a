package app.event.detail2;

import android.content.Context;
import android.view.View;

/**
 * What a list row or detail page shows for an appointment or a message, picked by its status.
 * Implemented by EventDetailItem and its status items.
 */
public interface EventDetailDisplay {

	/**
	 * The bottom bar of the information page; the listener receives the accept and reject taps.
	 */
	View createView(Context context, View.OnClickListener listener);

	String getDayOfMonth();

	String getWeekdayLabel();

	String getFullDate();

	String getTimeLabel();

	String getTitle();

	String getMonthName();

	int getIndicatorColor();

	boolean isRead();

	int getFontStyle();

	int getReadIcon();

	int getIcon();

}
