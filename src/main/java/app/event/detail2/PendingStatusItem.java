/*
 * Pending event entry: it keeps the inherited accept and reject bar, reports itself read with
 * regular font, and uses the icn_pendiente icon, which the unread entry also uses.
 */
package app.event.detail2;

import com.galsato.eventelling.edprhs.R;

public class PendingStatusItem<T extends EventDetailData> extends EventDetailItem{

	public PendingStatusItem(EventDetailData data) {
		super(data);
	}

	@Override
	public int getFontStyle() {
		return R.string.lato_regular;
	}

	@Override
	public boolean isRead() {
		return true;
	}

	@Override
	public int getReadIcon() {
		return R.drawable.event_read;
	}

	@Override
	public int getIcon() {
		return R.drawable.icn_pendiente;
	}
}
