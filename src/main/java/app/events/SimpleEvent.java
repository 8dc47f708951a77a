package app.events;

/**
 * Event without payload, posted as a plain signal.
 */

public class SimpleEvent extends EventBus.BaseEvent {

}
