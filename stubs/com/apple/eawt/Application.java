// Stand-in for Apple's Mac menu and Dock: keeps what it is given; choose is a user's pick.
package com.apple.eawt;

import java.awt.Image;
import java.awt.PopupMenu;

public class Application {

    private static final Application APPLICATION = new Application();
    public Image dockIconImage;
    public String dockIconBadge;
    public PopupMenu dockMenu;
    public boolean enabledAboutMenu, enabledPreferencesMenu;
    private ApplicationAdapter listener;

    public static Application getApplication() { return APPLICATION; }
    public void setDockIconImage(Image image) { dockIconImage = image; }
    public void setDockIconBadge(String badge) { dockIconBadge = badge; }
    public void setDockMenu(PopupMenu menu) { dockMenu = menu; }
    public void setEnabledAboutMenu(boolean enabled) { enabledAboutMenu = enabled; }
    public void setEnabledPreferencesMenu(boolean enabled) { enabledPreferencesMenu = enabled; }
    /**
     * Keeps only the latest listener, replacing any earlier one, unlike Apple's Application, which
     * notifies every listener added.
     */
    public void addApplicationListener(ApplicationAdapter listener) { this.listener = listener; }

    public boolean choose(String item) {
        ApplicationEvent event = new ApplicationEvent();
        switch(item) {
            case "About": listener.handleAbout(event); break;
            case "Preferences": listener.handlePreferences(event); break;
            case "Quit": listener.handleQuit(event);
        }
        return event.isHandled();
    }
}
