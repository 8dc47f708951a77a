/*
 * Empty marker interface with no members; ChatroomFragment implements it.
 */
package app.chatroom.ui;

public interface ChatMarker {

}
