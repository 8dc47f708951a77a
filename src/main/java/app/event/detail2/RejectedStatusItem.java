/*
 * Rejected event entry: its bottom bar shows a rejected status strip with no accept or reject
 * buttons. It reports itself read, with regular font, the icn_cancelado icon and the unselected
 * indicator color in place of the base's selected one.
 */
package app.event.detail2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zapptypography.ZappTextView;

public class RejectedStatusItem<T extends EventDetailData> extends EventDetailItem {

	public RejectedStatusItem(EventDetailData data) {
		super(data);
	}

	/**
	 * The listener argument is not used here.
	 */
	@Override
	public View createView(Context context, View.OnClickListener listener) {
		// Inflated without a parent, so the root's XML layout params are dropped; they are set
		// below to fill the width and wrap the height.
		View container = LayoutInflater.from(context).inflate(R.layout.bottom_bar_event_detail_indicator_status, null);
		RelativeLayout indicator = (RelativeLayout) container.findViewById(R.id.rlIndicator);
		// The cast requires tvIndicator to be a ZappTextView.
		TextView statusLabel = (ZappTextView) container.findViewById(R.id.tvIndicator);

		container.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
		));
		indicator.setBackgroundResource(R.color.color_event_rejected);
		statusLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_rechazar, 0, 0, 0);
		statusLabel.setText(R.string.rejected);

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
	public int getIndicatorColor() {
		return R.color.doc_indicator_unselected;
	}

	@Override
	public int getReadIcon() {
		return R.drawable.event_read;
	}

	@Override
	public int getIcon() {
		return R.drawable.icn_cancelado;
	}

}
