// Stand-in for Apple's Mac menu listener: each handler does nothing.
package com.apple.eawt;

/**
 * Unlike Apple's adapter, implements no listener interface and has only three handlers.
 */
public class ApplicationAdapter {

    public void handleAbout(ApplicationEvent event) {}
    public void handlePreferences(ApplicationEvent event) {}
    public void handleQuit(ApplicationEvent event) {}
}
