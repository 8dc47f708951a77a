/*
 * Supplies the date and title that event detail items display.
 */
package app.event.detail2;

import java.util.Calendar;

public interface EventDetailData {

	Calendar getDate();
	String getTitle();
}
