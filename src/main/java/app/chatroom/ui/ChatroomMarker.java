/*
 * Empty marker interface; ChatroomFragment.onAttach requires its host activity or parent fragment
 * to implement it.
 */
package app.chatroom.ui;

public interface ChatroomMarker {

}
