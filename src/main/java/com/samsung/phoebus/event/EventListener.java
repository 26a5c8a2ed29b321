package com.samsung.phoebus.event;

/**
 * mEventType selects which broadcast type (TYPE_ in EventList) reaches this listener.
 */
public abstract class EventListener {
    int mEventType;

    public EventListener(int eventType) {
        mEventType = eventType;
    }

    /**
     * @param id : specific event id
     * @return true : should keep listening false : listening should stop
     */
    public abstract boolean onEventReceive(int id);
}
