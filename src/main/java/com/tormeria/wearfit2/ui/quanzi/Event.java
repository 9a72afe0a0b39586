package com.tormeria.wearfit2.ui.quanzi;

/**
 * A one-time signal carried by LiveData (ScanViewModel): its content is handed out once, so an
 * observer that comes back (e.g. after rotation) does not act on it again.
 */
public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /** The content the first time; null once it has been handled. */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
