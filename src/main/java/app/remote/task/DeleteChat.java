/*
 * Completable task that passes chatId to AppointmentApi.deleteAppointment, so it completes or
 * fails with that call.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.AppointmentApi;
import app.data.retry.CompletableAuthRetry;

import io.reactivex.Completable;

public class DeleteChat extends CompletableAuthRetry {
    public String chatId;

    public DeleteChat(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Completable createSource() {
        // A fresh AppointmentApi is built from the inherited context each time createSource runs.
        return new AppointmentApi(context).deleteAppointment(chatId);
    }
}
