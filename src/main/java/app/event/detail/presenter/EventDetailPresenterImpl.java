package app.event.detail.presenter;

import app.base.BaseFragment;
import app.base.BaseView;
import app.data.DataProvider;
import app.di.ErrorObservers;
import app.event.detail.EventDetailView;
import app.event.detail.view.EventDetailFragment;
import app.remote.task.LoadAppointment;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.webview.strategy.EventMapStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.FromHtmlStrategy;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * @class EventDetailPresenterImpl
 * @brief Presenter of event detail, it is implementation of EventDetailPresenter.
 * @see EventDetailPresenter
 */
public class EventDetailPresenterImpl extends ErrorObservers implements EventDetailPresenter {

	public EventDetailView view;
	public Appointment appointment;

	@Override
	public void showData(EventDetailView view) {
		this.view = view;
	}

	@Override
	public void refresh() {
	}

	@Override
	public void showLoading() {
		view.showProgress();

		// Requires showData and setAppointment first, because only the id and status of the stored
		// appointment are read here. An unread appointment is reloaded, marked read and written
		// back before it is shown. Any other appointment is read straight from the repository.
		if (appointment.getAppointmentStatusCode() == Appointment.AppointmentStatus.UNREAD) {
			// Unread appointments are reloaded and stored back as read
			view.bindUntilDestroy(new LoadAppointment(view.getHostContext(),
					String.valueOf(appointment.getAppointmentId())).execute())
					.flatMap(new Function<Appointment, Single<Appointment>>() {
						@Override
						public Single<Appointment> apply(@NonNull Appointment appointment) {
							if (appointment.getAppointmentStatusCode() == Appointment.AppointmentStatus.UNREAD) {
								appointment.setAppointmentStatusCode(Appointment.AppointmentStatus.READ);
							}

							// The update must complete before the appointment is emitted, so the
							// view binds only after the read status is stored. If the update
							// fails, the error goes to the error observer and nothing is bound.
							return DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).save(appointment)
									.andThen(Single.just(appointment));
						}
					})
					.subscribe(new SingleErrorObserver<Appointment>() {
						@Override
						public void onSuccess(@NonNull Appointment appointment) {
							bindAppointment(EventDetailPresenterImpl.this, appointment);
							view.hideProgress();

						}
					});
		} else {
			view.bindUntilDestroy(DataProvider.getInstance().getAppointmentRepository(view.getHostContext())
					.getAppointment(String.valueOf(appointment.getAppointmentId())))
					.subscribe(new SingleErrorObserver<Appointment>() {
						@Override
						public void onSuccess(@NonNull Appointment appointment) {
							bindAppointment(EventDetailPresenterImpl.this, appointment);
							view.hideProgress();
						}
					});
		}
	}

	/**
	 * @param presenter Presenter that shows the appointment.
	 * @param appointment Appointment to bind.
	 * @brief It will bind data appointment to view.
	 */
	public static void bindAppointment(EventDetailPresenterImpl presenter, Appointment appointment) {
		presenter.showDetails(appointment);
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void start() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void setAppointment(Appointment appointment) {
		this.appointment = appointment;
	}

	@Override
	public BaseView errorReporter() {
		// SingleErrorObserver reports errors through the view. This is null until showData is
		// called.
		return view;
	}

	/**
	 * @param appointment Appointment to handle.
	 * @brief It will show details for an appointment.
	 */
	public final void showDetails(Appointment appointment) {
		// Replaces the stored appointment with the loaded copy, so later calls use the fresh data.
		this.appointment = appointment;

		// Page order is details, then the HTML description, then the map only when the map URL is
		// non-null and non-empty. That gives two or three pages.
		List<BaseFragment> fragments = new ArrayList<>();
		fragments.add(EventDetailFragment.newInstance(appointment));
		fragments.add(WebviewFragment.newInstance(new FromHtmlStrategy(appointment.getDescriptionHtml(),
				view.getHostContext().getString(R.string.event))));
		if (appointment.getLocationMapUrl() != null && !appointment.getLocationMapUrl().isEmpty()) {
			fragments.add(WebviewFragment.newInstance(new EventMapStrategy(appointment.getLocationMapUrl(),
					view.getHostContext().getString(R.string.event)), true));
		}
		view.setPages(fragments);
	}
}
