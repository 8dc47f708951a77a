/*
 * Stores and loads Appointment objects in the SQLite table Appointment. Each operation is a lazy
 * RxJava Single or Completable whose body runs only when subscribed, and runs again on every
 * subscription. One shared instance holds the database obtained from AppDatabaseHelper. fromCursor
 * and toContentValues are the two halves of the row mapping: reads pass every row through
 * fromCursor, while writes go through toValues, which delegates to toContentValues. Column names
 * and the date text format must therefore stay in step between them. Writes wrap their statements
 * in a transaction.
 */
package app.data.local.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.contract.AppointmentStore;
import app.json.IsoCalendarDeserializer;

import com.galsato.eventelling.edprhs.data.exception.DAONullPointerException;
import com.galsato.eventelling.edprhs.data.model.Appointment;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppointmentDao implements AppointmentStore {

    /**
     * Set lazily by getInstance and kept for the life of the process once assigned.
     */
    public static AppointmentDao instance;

    public SQLiteDatabase database;

    public AppointmentDao(Context context) {
        database = AppDatabaseHelper.getInstance(context).getDatabase(context);
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context and return the
     * same object.
     */
    public static AppointmentDao getInstance(Context context) {
        if (instance == null) {
            instance = new AppointmentDao(context);
        }

        return instance;
    }

    @Override
    public Single<List<Appointment>> getAppointments() {
        return Single.create(new SingleOnSubscribe<List<Appointment>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Appointment>> observer) {

                List<Appointment> appointments = new ArrayList<Appointment>();
                // All-null arguments select every column of every row, which fromCursor needs
                // because it reads fifteen columns by name.
                Cursor cursor = database.query("Appointment", null, null, null, null, null, null);

                // iterate through cursor
                if (cursor.moveToFirst()) {
                    // moveToFirst has already positioned the cursor on the first row, so the
                    // do-while reads that row before advancing.
                    do {
                        Appointment appointment = fromCursor(cursor);
                        appointments.add(appointment);
                    } while (cursor.moveToNext());
                }

                cursor.close();

                observer.onSuccess(appointments);
            }
        });
    }

    @Override
    public Completable saveAppointments(List<Appointment> appointments) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                database.beginTransaction();

                try {
                    // Batch execute inserts.
                    for (Appointment appointment : appointments) {
                        // CONFLICT_REPLACE removes any existing row that clashes on a uniqueness
                        // constraint before inserting, so re-saving an appointment overwrites it
                        // instead of failing.
                        database.insertWithOnConflict("Appointment", null, AppointmentDao.toValues(AppointmentDao.this, appointment),
                                SQLiteDatabase.CONFLICT_REPLACE);
                    }

                    // Reached only when every insert succeeded; without this mark endTransaction
                    // rolls the batch back.
                    database.setTransactionSuccessful();
                } finally {
                    // In finally so the transaction is always closed, committing or rolling back,
                    // even when an insert throws.
                    database.endTransaction();
                }

                // Runs only after a commit. An empty list commits an empty transaction and still
                // completes.
                emitter.onComplete();
            }
        });
    }

    /**
     * Builds one Appointment from the cursor's current row, looking up each column by name, so the
     * query must include all fifteen columns.
     */
    public final Appointment fromCursor(Cursor cursor) {
        int appointmentID = cursor.getInt(cursor.getColumnIndex("AppointmentId"));
        String startDateTimeStr = cursor.getString(cursor.getColumnIndex("StartDateTime"));
        String endDateTimeStr = cursor.getString(cursor.getColumnIndex("EndDateTime"));
        String recurrenceRuleICal = cursor.getString(cursor.getColumnIndex("RecurrenceRuleICal"));
        String recurrenceType = cursor.getString(cursor.getColumnIndex("RecurrenceType"));
        String reminder = cursor.getString(cursor.getColumnIndex("Reminder"));
        int reminderInMins = cursor.getInt(cursor.getColumnIndex("ReminderInMins"));
        // IsAllDayEvent is stored as an integer, and any nonzero value counts as true; this
        // matches the boolean that toContentValues writes, which SQLite keeps as 1 or 0.
        boolean isAllDayEvent = cursor.getInt(cursor.getColumnIndex("IsAllDayEvent")) != 0;
        String imageUrl = cursor.getString(cursor.getColumnIndex("ImageUrl"));
        // Status holds an integer that AppointmentStatus.fromCode turns back into the enum.
        Appointment.AppointmentStatus statusCode = Appointment.AppointmentStatus.fromCode(cursor.getInt(cursor.getColumnIndex("Status")));
        String subject = cursor.getString(cursor.getColumnIndex("Subject"));
        String description = cursor.getString(cursor.getColumnIndex("Description"));
        String location = cursor.getString(cursor.getColumnIndex("Location"));
        String descriptionHtml = cursor.getString(cursor.getColumnIndex("DescriptionHTML"));
        String locationMapUrl = cursor.getString(cursor.getColumnIndex("LocationMapUrl"));

        Appointment appointment = new Appointment();
        appointment.setAppointmentId(appointmentID);
        // Both calendars start at the current time and only take the parsed values on success; on
        // failure they are discarded.
        Calendar startDateTime = Calendar.getInstance();
        Calendar endDateTime = Calendar.getInstance();
        try {
            startDateTime.setTime(IsoCalendarDeserializer.isoFormat().parse(startDateTimeStr));
            endDateTime.setTime(IsoCalendarDeserializer.isoFormat().parse(endDateTimeStr));
            // dates are only set when both parse
            appointment.setStartDateTime(startDateTime);
            appointment.setEndDateTime(endDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        appointment.setRecurrenceRule(recurrenceRuleICal);
        appointment.setRecurrenceType(recurrenceType);
        appointment.setReminder(reminder);
        appointment.setReminderInMins(reminderInMins);
        appointment.setAllDayEvent(isAllDayEvent);
        appointment.setImageUrl(imageUrl);
        appointment.setAppointmentStatusCode(statusCode);
        appointment.setSubject(subject);
        appointment.setDescription(description);
        appointment.setLocation(location);
        appointment.setDescriptionHtml(descriptionHtml);
        appointment.setLocationMapUrl(locationMapUrl);

        return appointment;
    }

    /**
     * Maps an Appointment to column values. Keep these column names and the date formatter in step
     * with fromCursor, which reads them back.
     */
    public final ContentValues toContentValues(Appointment appointment) {
        ContentValues values = new ContentValues();

        values.put("AppointmentId", appointment.getAppointmentId());
        // Dates are stored as text through IsoCalendarDeserializer.isoFormat, the same formatter
        // fromCursor parses with. Start and end must both be non-null here.
        values.put("StartDateTime", IsoCalendarDeserializer.isoFormat().format(appointment.getStartDateTime().getTime()));
        values.put("EndDateTime", IsoCalendarDeserializer.isoFormat().format(appointment.getEndDateTime().getTime()));
        values.put("RecurrenceRuleICal", appointment.getRecurrenceRule());
        values.put("RecurrenceType", appointment.getRecurrenceType());
        values.put("Reminder", appointment.getReminder());
        values.put("ReminderInMins", appointment.getReminderInMins());
        values.put("IsAllDayEvent", appointment.isAllDayEvent());
        values.put("ImageUrl", appointment.getImageUrl());
        // Status is written as the enum's ordinal.
        values.put("Status", appointment.getAppointmentStatusCode().ordinal());
        values.put("Subject", appointment.getSubject());
        values.put("Description", appointment.getDescription());
        values.put("Location", appointment.getLocation());
        values.put("DescriptionHTML", appointment.getDescriptionHtml());
        values.put("LocationMapUrl", appointment.getLocationMapUrl());

        return values;
    }

    /**
     * Static bridge to toContentValues, called from the anonymous subscribers with
     * AppointmentDao.this.
     */
    public static ContentValues toValues(AppointmentDao dao, Appointment appointment) {
        return dao.toContentValues(appointment);
    }

    @Override
    public Completable save(final Appointment appointment) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                database.beginTransaction();
                try {
                    // The id is bound as a string selection argument; for example, id 42 becomes
                    // "42".
                    database.update("Appointment", toValues(AppointmentDao.this, appointment), "AppointmentId=?", new String[] {
                            String.valueOf(appointment.getAppointmentId())
                    });

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable removeAppointment(final int appointmentID) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                database.beginTransaction();
                database.delete("Appointment", "AppointmentId=?", new String[]{
                        String.valueOf(appointmentID)
                });
                database.setTransactionSuccessful();
                database.endTransaction();

                emitter.onComplete();
            }
        });
    }

    @Override
    public Single<Appointment> getAppointment(final String appointmentID) {
        return Single.create(new SingleOnSubscribe<Appointment>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Appointment> emitter) {
                Cursor cursor = database.query("Appointment", null, "AppointmentId=?", new String[]{
                        appointmentID
                }, null, null, null);

                Appointment appointment = null;

                // read the first matching row
                if (cursor.moveToFirst()) {
                    appointment = fromCursor(cursor);
                }

                cursor.close();
                if (appointment != null) {
                    emitter.onSuccess(appointment);
                }
                else {
                    emitter.onError(new DAONullPointerException());
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                database.beginTransaction();
                database.delete("Appointment", null, null);
                database.setTransactionSuccessful();
                database.endTransaction();

                emitter.onComplete();
            }
        });
    }
}
