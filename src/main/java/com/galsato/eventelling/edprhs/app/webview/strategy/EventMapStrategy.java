package com.galsato.eventelling.edprhs.app.webview.strategy;

/**
 * Loads a URL like its parent but reports that it keeps no history.
 */
public class EventMapStrategy extends FromUrlStrategy {

    public EventMapStrategy(String url, String title) {
        super(url, title);
    }

    @Override
    public boolean keepsHistory() {
        return false;
    }
}
