/*
 * Unread event entry: it keeps the inherited accept and reject bar and the pending icon, but uses
 * bold text and the unread icon, and isRead returns false.
 */
package app.event.detail2;

import com.galsato.eventelling.edprhs.R;

public class UnreadStatusItem<T extends EventDetailData> extends EventDetailItem {

	public UnreadStatusItem(EventDetailData data) {
		super(data);
	}

	@Override
	public int getFontStyle() {
		return R.string.lato_bold;
	}

	@Override
	public boolean isRead() {
		return false;
	}

	@Override
	public int getReadIcon() {
		return R.drawable.event_unread;
	}

	@Override
	public int getIcon() {
		return R.drawable.icn_pendiente;
	}

}
