/*
 * Binds a list of appointments to swipeable rows. Each bind builds a display object with
 * createListItem, and that object supplies the texts, fonts, icons and colours. Taps on the
 * content and on the revealed delete area go to the EventActionListener, which receives the
 * appointment at the holder's current position. The list is the caller's own instance, so whoever
 * changes it must notify this adapter.
 */
package app.event.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.midatix.zapptypography.ZappTextView;
import com.midatix.zapptypography.ZappTypography;

import app.event.detail2.EventDetailDisplay;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

  /**
   * These callbacks carry the tapped appointment back to the owner; EventListFragment implements
   * them.
   */
  public interface EventActionListener {
    void onEventClicked(Appointment appointment);

    void onEventDeleteRequested(Appointment appointment);
  }

  private List<Appointment> appointments;
  private Context context;
  private EventActionListener listener;

  public EventAdapter(Context context, List<Appointment> appointments, EventActionListener listener) {

    this.context = context;
    this.appointments = appointments;
    this.listener = listener;
  }

  @Override
  public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.row_event, parent, false);
    return new EventViewHolder(v);
  }

  @Override
  public void onBindViewHolder(EventViewHolder holder, int position) {

    final EventViewHolder viewHolder = holder;

    final EventDetailDisplay display = appointments.get(position).createListItem();

    // The row width comes from application-wide values picked by the is_land resource, which
    // varies with orientation; it is set on the layout params so the swipe layout keeps a fixed
    // width.
    if (context.getResources().getBoolean(R.bool.is_land)) {
      viewHolder.swipeLayout.getLayoutParams().width = EventellingApplication.landscapeWidth;
    } else {
      viewHolder.swipeLayout.getLayoutParams().width = EventellingApplication.portraitWidth;
    }
    viewHolder.titleText.setText(display.getTitle());
    viewHolder.titleText.setTypeface(ZappTypography.getInstance().getTypeface(context.getString(display.getFontStyle()), context));
    viewHolder.descriptionText.setText(display.getWeekdayLabel());
    viewHolder.descriptionText.setTypeface(ZappTypography.getInstance().getTypeface(context.getString(display.getFontStyle()), context));
    // All-day events show "-" in place of a time.
    viewHolder.hourText.setText(appointments.get(position).isAllDayEvent() ? "-" : display.getTimeLabel());
    viewHolder.statusIcon.setImageResource(display.getIcon());
    viewHolder.hourText.setTypeface(ZappTypography.getInstance().getTypeface(context.getString(display.getFontStyle()), context));
    viewHolder.dayText.setText(display.getDayOfMonth());
    viewHolder.monthText.setText(display.getMonthName());
    viewHolder.contentLayout.setBackgroundResource(display.getReadIcon());
    viewHolder.dateLayout.setBackgroundColor(ContextCompat.getColor(context, display.getIndicatorColor()));
    // Rows whose display is not read are locked, so the delete area can only be swiped open once
    // the appointment has been read.
    viewHolder.swipeLayout.setLockDrag(!display.isRead());
    viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The position is read at click time rather than captured at bind time, because removals
        // shift rows. NO_POSITION means the holder is no longer bound to a valid item, so the
        // click is ignored.
        int pos = viewHolder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
          return;
        }
        listener.onEventDeleteRequested(appointments.get(pos));
      }
    });
    viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        int pos = viewHolder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
          return;
        }
        listener.onEventClicked(appointments.get(pos));
      }
    });
    viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {

        // A long press opens the delete area only on unlocked rows; returning false leaves the
        // long press unconsumed on locked rows.
        if (!viewHolder.swipeLayout.isDragLocked()) {
          viewHolder.swipeLayout.open(true);
          return true;
        } else {

          return false;
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return appointments.size();
  }

  /**
   * Holds the row's views, looked up once when the row is inflated and reused on every bind.
   */
  public class EventViewHolder extends RecyclerView.ViewHolder {

    public ZappTextView hourText;
    public ZappTextView descriptionText;
    public ZappTextView titleText;
    public LinearLayout dateLayout;
    public ZappTextView monthText;
    public ZappTextView dayText;
    public RelativeLayout deleteLayout;
    public ImageView statusIcon;
    public RelativeLayout contentLayout;
    public SwipeRevealLayout swipeLayout;

    public EventViewHolder(View v) {
      super(v);
      hourText = (ZappTextView) v.findViewById(R.id.tvHour);
      descriptionText = (ZappTextView) v.findViewById(R.id.tvDescription);
      titleText = (ZappTextView) v.findViewById(R.id.tvTitle);
      dateLayout = (LinearLayout) v.findViewById(R.id.llDate);
      monthText = (ZappTextView) v.findViewById(R.id.tvMonth);
      dayText = (ZappTextView) v.findViewById(R.id.tvDay);
      deleteLayout = (RelativeLayout) v.findViewById(R.id.rlDelete);
      statusIcon = (ImageView) v.findViewById(R.id.ivStatus);
      contentLayout = (RelativeLayout) v.findViewById(R.id.llContentRow);
      swipeLayout = (SwipeRevealLayout) v.findViewById(R.id.swipeRevealLayout);
    }
  }
}
