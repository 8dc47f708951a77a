/*
 * Declares the calls a presenter makes on the notices screen to show, update, remove and open
 * messages and to pass a position for navigation.
 */
package app.notices;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.Message;

import java.util.List;

public interface NoticesView extends BaseView {

    void showMessages(List<Message> messages);

    void showMessagesAndSelect(List<Message> messages, int idMessage);

    void onMessageUpdated(Message message);

    void removeMessage(Message message);

    void openMessages();

    void navigateTo(int position);
}
