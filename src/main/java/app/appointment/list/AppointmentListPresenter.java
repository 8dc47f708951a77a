/*
 * Drives the appointment list. It fetches appointments remotely, stores them in the local
 * repository and reads them back sorted, then shows them at the saved position. Each pipeline ends
 * in one of the small observer classes, and those call showList so the appointments field stays in
 * step with the view. position is set by setPosition and reset to zero by hideLoading and stop,
 * while search results and reload always start at index 0.
 */
package app.appointment.list;

import app.base.BaseView;
import app.data.DataProvider;
import app.di.ErrorObservers;
import app.event.list.EventListView;
import app.model.AppointmentSorter;
import app.remote.task.DeleteChat;
import app.remote.task.LoadAllAppointments;
import app.remote.task.LoadAppointments;

import com.galsato.eventelling.edprhs.data.exception.SessionExpiredException;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Locale;

public class AppointmentListPresenter extends ErrorObservers implements AppointmentListContract {
    public EventListView view;
    /**
     * Last list passed to showList. It is null until a load succeeds, and DeleteObserver removes
     * entries from it.
     */
    public List<Appointment> appointments;
    /**
     * Index handed to showEvents by RefreshObserver and LoadObserver.
     */
    public int position;

    @Override
    public void showLoading() {
        view.showProgress();

        // bindUntilDestroy wraps only the fetch-and-save chain, and the fallback below is attached
        // outside it.
        view.bindUntilDestroy(new LoadAllAppointments(view.getHostContext()).execute()
                .flatMap(new Function<List<Appointment>, Single<List<Appointment>>>() {
                    @Override
                    public Single<List<Appointment>> apply(@NonNull List<Appointment> appointments) {
                        // Fetched appointments are saved first, then the list is read back from
                        // the repository sorted, so the screen shows stored data rather than the
                        // raw response.
                        return DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).saveAppointments(appointments)
                                .andThen(loadAppointments());
                    }
                })).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Appointment>>>() {
            @Override
            public SingleSource<? extends List<Appointment>> apply(@NonNull Throwable throwable) {
                // Only an expired session is reported; other failures fall back to the stored appointments
                if (throwable instanceof SessionExpiredException) {
                    // RefreshObserver.onSuccess is skipped on this path.
                    return Single.error(throwable);
                } else {
                    return loadAppointments();
                }
            }
        }).subscribe(new RefreshObserver(this));
    }

    @Override
    public void hideLoading() {
        // Resetting position makes the next refresh show the list from the top.
        position = 0;
    }

    @Override
    public void reload() {
        // Reads only the local repository with no remote call, and shows index 0 without touching
        // progress.
        loadAppointments().subscribe(new ReloadObserver(this));
    }

    @Override
    public void start() {

    }

    @Override
    public void refreshAll() {
        // Same pipeline as showLoading, but fetching with LoadAppointments and ending in
        // LoadObserver.
        view.showProgress();

        view.bindUntilDestroy(new LoadAppointments(view.getHostContext()).execute()
                .flatMap(new Function<List<Appointment>, Single<List<Appointment>>>() {
                    @Override
                    public Single<List<Appointment>> apply(@NonNull List<Appointment> appointments) {
                        return DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).saveAppointments(appointments)
                                .andThen(loadAppointments());
                    }
                })).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Appointment>>>() {
            @Override
            public SingleSource<? extends List<Appointment>> apply(@NonNull Throwable throwable) {
                // Same split as showLoading: an expired session goes to error handling, and any
                // other failure shows the stored appointments.
                if (throwable instanceof SessionExpiredException) {
                    return Single.error(throwable);
                } else {
                    return loadAppointments();
                }
            }
        }).subscribe(new LoadObserver(this));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        position = 0;

    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(EventListView view) {
        this.view = view;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The single place that updates appointments and the view together.
     */
    public final void showList(List<Appointment> items, int pos) {
        this.appointments = items;
        view.showEvents(items, pos);
    }

    @Override
    public void deleteAppointment(Appointment appointment) {
        view.showProgress();
        // The remote chat is deleted first, and only after that completes is the appointment
        // removed from the local repository. bindUntilDestroy covers just the remote step.
        view.bindUntilDestroy(new DeleteChat(view.getHostContext(), String.valueOf(appointment.getAppointmentId())).execute())
                .andThen(DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).removeAppointment(appointment.getAppointmentId()))
                .subscribe(new DeleteObserver(this, appointment));
    }

    @Override
    public void openAppointment(Appointment appointment) {
        // Unread appointments also trigger navigateToEvents before the detail is shown.
        if (appointment.getAppointmentStatusCode() == Appointment.AppointmentStatus.UNREAD) {
            view.navigateToEvents();
        }
        view.showEventDetail(appointment);
    }

    @Override
    public void search(Observable<String> observable) {
        // switchMap drops any search still running when a new query arrives, so only the latest
        // query's results reach ListObserver.
        observable.switchMap(new Function<String, ObservableSource<List<Appointment>>>() {

            @Override
            public ObservableSource<List<Appointment>> apply(@NonNull final String name) {
                // Each query re-reads the whole stored list and tests it one appointment at a
                // time.
                return DataProvider.getInstance().getAppointmentRepository(AppointmentListPresenter.this.view.getHostContext()).getAppointments().toObservable().flatMap(new Function<List<Appointment>, Observable<Appointment>>() {
                    @Override
                    public Observable<Appointment> apply(@NonNull List<Appointment> appointments) {
                        return Observable.fromIterable(appointments);
                    }
                }).filter(new Predicate<Appointment>() {
                    @Override
                    public boolean test(@NonNull Appointment appointment) {
                        // Case-insensitive substring match on title, description or HTML
                        // description, with the last two skipped when null. For example, query
                        // "Dent" matches the title "dentist visit", and an empty query matches
                        // every appointment.
                        return appointment.getTitle().toLowerCase(Locale.getDefault()).contains(name.toLowerCase(Locale.getDefault())) || appointment.getDescription() != null && appointment.getDescription().toLowerCase(Locale.getDefault()).contains(name.toLowerCase(Locale.getDefault())) || appointment.getDescriptionHtml() != null && appointment.getDescriptionHtml().toLowerCase(Locale.getDefault()).contains(name.toLowerCase(Locale.getDefault()));
                    }
                }).toList().flatMap(new Function<List<Appointment>, SingleSource<List<Appointment>>>() {
                    @Override
                    public SingleSource<List<Appointment>> apply(@NonNull List<Appointment> appointments) {
                        // Matches are sorted the same way as the full list before display.
                        return AppointmentSorter.sortAppointments(appointments);
                    }
                }).toObservable();
            }
        }).subscribe(new ListObserver(this));
    }

    /**
     * Stored appointments sorted by AppointmentSorter, with no remote call. It is used by reload
     * and as both the fallback and the final step of both refresh pipelines.
     */
    public final Single<List<Appointment>> loadAppointments() {
        return DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).getAppointments().flatMap(new Function<List<Appointment>, SingleSource<? extends List<Appointment>>>() {
            @Override
            public SingleSource<? extends List<Appointment>> apply(@NonNull List<Appointment> appointments) {
                return AppointmentSorter.sortAppointments(appointments);
            }
        });
    }
}
