/*
 * Abstract factory that hands out the app's storage contracts, each built from an Android Context.
 * One shared provider, a SqliteDataProvider by default, is reached through getInstance, and
 * subclasses choose the concrete stores.
 */
package app.data;

import android.content.Context;

import app.data.contract.AppointmentStore;
import app.data.contract.ChatMessageStore;
import app.data.contract.FolderStore;
import app.data.contract.MessageStore;
import app.data.contract.RealtimeChannel;

public abstract class DataProvider {

    /**
     * Public and non-final, so assigning another provider here changes what every later
     * getInstance call returns.
     */
    public static DataProvider instance = new SqliteDataProvider();

    public static DataProvider getInstance() {
        return instance;
    }

    public abstract AppointmentStore getAppointmentRepository(Context context);

    public abstract ChatMessageStore getChatRepository(Context context);

    public abstract FolderStore getUserRepository(Context context);

    public abstract MessageStore getSyncRepository(Context context);

    public abstract RealtimeChannel getConfigRepository(Context context);
}
