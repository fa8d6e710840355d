/*
 * Connects a desktop application to the macOS application menu and dock through the com.apple.eawt
 * API. The constructor sets two system properties, then registers a listener that forwards About,
 * Preferences and Quit events to methods invoked by reflection on the given object, each called
 * with no arguments. A null method disables the matching menu item or leaves the event unhandled.
 * The remaining methods pass dock changes to the same Application instance.
 */
package org.welbetec.mac;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import java.awt.Image;
import java.awt.PopupMenu;
import java.lang.reflect.Method;

public class MacApplication {
    
    /**
     * Receiver for every reflective call; a static handler method ignores it.
     */
    private final Object invoker;
    private Application app;
    
    public MacApplication(Object invoker, Method about, Method config, Method close, Image iconImage) {
        this.invoker = invoker;
        System.setProperty("com.apple.mrj.application.growbox.intrudes", "false");
        System.setProperty("apple.laf.useScreenMenuBar", "true");
        initApp(about, config, close, iconImage);
    }

    private void initApp(final Method about, final Method config, final Method close, Image iconImage) {
        app = Application.getApplication();
        app.setDockIconImage(iconImage);
        app.setEnabledAboutMenu(about != null);
        app.setEnabledPreferencesMenu(config != null);
        app.addApplicationListener(new ApplicationAdapter() {
            public void handleAbout(ApplicationEvent event) {
                if(about != null)
                    try {
                        about.invoke(invoker);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                // A handler that throws still marks the event handled, because only whether the
                // method exists is checked.
                event.setHandled(about != null);
            }
            public void handlePreferences(ApplicationEvent event) {
                if(config != null)
                    try {
                        config.invoke(invoker);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                event.setHandled(config != null);
            }
            public void handleQuit(ApplicationEvent event) {
                if(close != null) {
                    // If invoke throws, result stays null and parseBoolean(null) gives false, so
                    // the quit is refused; a return of Boolean.TRUE or any string equal to "true"
                    // ignoring case allows it.
                    Object result = null;
                    try {
                        result = close.invoke(invoker);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // the quit is accepted only if the close method returned "true"
                        event.setHandled(Boolean.parseBoolean(result == null ? null : result.toString()));
                    }
                }
                else
                    event.setHandled(false);
            }
        });
    }
    
    public void setDockIconBadge(String text) {
        app.setDockIconBadge(text);
    }
    
    public void setDockIconImage(Image img) {
        app.setDockIconImage(img);
    }
    
    public void setDockPopupMenu(PopupMenu menu) {
        app.setDockMenu(menu);
    }
}
