/*
 * Single task with no inputs that emits the ChatConfig from RemoteApi.getChatConfig, building the
 * RemoteApi from the inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;

import io.reactivex.Single;

public class LoadChatConfig extends SingleAuthRetry<ChatConfig> {

    public LoadChatConfig(Context context) {
        super(context);
    }

    @Override
    public Single<ChatConfig> createSource() {
        return new RemoteApi(context).getChatConfig();
    }
}
