/*
 * View contract through which the event list presenter updates rows, opens an appointment, and
 * returns to the events section.
 */
package app.event.list;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.Appointment;

import java.util.List;

public interface EventListView extends BaseView {

  void removeEvent(Appointment appointment);

  /**
   * After the list is shown, the appointment whose id equals appointmentId, if any, is opened.
   */
  void showEvents(List<Appointment> appointments, int appointmentId);

  void showEventDetail(Appointment appointment);

  void navigateToEvents();
}
