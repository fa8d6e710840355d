// Stand-in for Apple's Mac menu event: keeps the handled flag.
package com.apple.eawt;

/**
 * Unlike Apple's event, carries no source or filename, only the handled flag.
 */
public class ApplicationEvent {

    private boolean handled;

    public void setHandled(boolean handled) { this.handled = handled; }
    public boolean isHandled() { return handled; }
}
