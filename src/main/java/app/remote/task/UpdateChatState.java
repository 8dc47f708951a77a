/*
 * Completable task that passes chatId and enabled to AppointmentApi.confirmAppointment and
 * completes or errors with that call.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.AppointmentApi;
import app.data.retry.CompletableAuthRetry;

import io.reactivex.Completable;

public class UpdateChatState extends CompletableAuthRetry {

    public boolean enabled;
    public String chatId;

    public UpdateChatState(Context context, String chatId, boolean enabled) {
        super(context);
        this.chatId = chatId;
        this.enabled = enabled;
    }

    @Override
    public Completable createSource() {
        // Both fields are read when the source is created; chatId goes first and enabled second,
        // matching the constructor's order.
        return new AppointmentApi(context).confirmAppointment(chatId, enabled);
    }
}
