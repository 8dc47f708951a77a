/*
 * Event entry for an accepted event: its bottom bar shows an accepted status strip instead of
 * accept and reject buttons, and it reports itself read, with regular font and the icn_aceptado
 * icon.
 */
package app.event.detail2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zapptypography.ZappTextView;

public class AcceptedStatusItem<T extends EventDetailData> extends EventDetailItem {

	public AcceptedStatusItem(EventDetailData data) {
		super(data);
	}

	/**
	 * The listener argument is not used here.
	 */
	@Override
	public View createView(Context context, View.OnClickListener listener) {
		// Inflated without a parent, so the root loses its XML layout params; they are set below
		// to fill the width and wrap the height.
		View container = LayoutInflater.from(context).inflate(R.layout.bottom_bar_event_detail_indicator_status, null);
		RelativeLayout indicator = (RelativeLayout) container.findViewById(R.id.rlIndicator);
		// The cast requires the layout's tvIndicator to be a ZappTextView.
		TextView statusLabel = (ZappTextView) container.findViewById(R.id.tvIndicator);

		container.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
		));
		indicator.setBackgroundResource(R.color.color_event_accepted);
		statusLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_aceptar, 0, 0, 0);
		statusLabel.setText(R.string.accepted);

		return container;
	}

	@Override
	public boolean isRead() {
		return true;
	}

	@Override
	public int getFontStyle() {
		return R.string.lato_regular;
	}

	@Override
	public int getReadIcon() {
		return R.drawable.event_read;
	}

	@Override
	public int getIcon() {
		return R.drawable.icn_aceptado;
	}

}
