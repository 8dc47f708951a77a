/*
 * Partial provider that maps four of the store contracts to SQLite DAO singletons. It leaves the
 * FolderStore getter abstract for a subclass to supply.
 */
package app.data;

import android.content.Context;

import app.data.contract.AppointmentStore;
import app.data.contract.ChatMessageStore;
import app.data.contract.MessageStore;
import app.data.contract.RealtimeChannel;
import app.data.local.sqlite.AppointmentDao;
import app.data.local.sqlite.ChatMessageDao;
import app.data.local.sqlite.MessageDao;
import app.data.local.sqlite.ProfileDao;

public abstract class DefaultDataProvider extends DataProvider {

    @Override
    public AppointmentStore getAppointmentRepository(Context context) {
        // Returns the DAO's shared instance; only the context of the first call ever made to
        // AppointmentDao.getInstance is used to open the database.
        return AppointmentDao.getInstance(context);
    }

    @Override
    public ChatMessageStore getChatRepository(Context context) {
        return ChatMessageDao.getInstance(context);
    }

    @Override
    public MessageStore getSyncRepository(Context context) {
        return MessageDao.getInstance(context);
    }

    @Override
    public RealtimeChannel getConfigRepository(Context context) {
        return ProfileDao.getInstance(context);
    }
}
