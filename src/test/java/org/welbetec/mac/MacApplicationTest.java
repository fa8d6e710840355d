/*
 * Tests MacApplication against the stub Application, which keeps each setting in public fields and
 * replays menu picks through choose. Each test builds a MacApplication on this object, naming its
 * handler methods by reflection, then checks the shared singleton's fields or the handled flag
 * that choose returns. A later open in one test replaces the handlers an earlier one set.
 */
package org.welbetec.mac;

import com.apple.eawt.Application;
import org.junit.Test;

import java.awt.PopupMenu;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;

import static org.junit.Assert.*;

public class MacApplicationTest {

    private final Application app = Application.getApplication();
    private final BufferedImage icon = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
    /**
     * Counts about and fail runs; JUnit makes a new instance for each test, so it starts at zero
     * each time.
     */
    private int calls;

    public void about() { calls++; }
    public boolean yes() { return true; }
    /**
     * Counts before throwing, so a test can see the handler ran though it never returns.
     */
    public boolean fail() { calls++; throw new RuntimeException(); }

    private MacApplication open(String about, String config, String close) throws Exception {
        return new MacApplication(this, method(about), method(config), method(close), icon);
    }

    private Method method(String name) throws Exception {
        // A null name gives a null Method, which leaves that menu item without a handler.
        return name == null ? null : getClass().getMethod(name);
    }

    @Test
    public void setUpEnablesOnlyGivenItems() throws Exception {
        open("about", null, null);
        assertEquals("false", System.getProperty("com.apple.mrj.application.growbox.intrudes"));
        assertEquals("true", System.getProperty("apple.laf.useScreenMenuBar"));
        assertSame(icon, app.dockIconImage);
        assertTrue(app.enabledAboutMenu);
        assertFalse(app.enabledPreferencesMenu);
    }

    @Test
    public void aboutAndPreferencesAreHandledOnlyWhenGiven() throws Exception {
        open("about", "fail", null);
        assertTrue(app.choose("About"));
        assertTrue(app.choose("Preferences"));
        // One call from about and one from fail, so a Preferences handler that throws still
        // reports handled.
        assertEquals(2, calls);
        open(null, null, null);
        assertFalse(app.choose("About") || app.choose("Preferences"));
    }

    @Test
    public void quitIsAcceptedOnlyWhenCloseReturnsTrue() throws Exception {
        open(null, null, "yes");
        assertTrue(app.choose("Quit"));
        // Quit is refused both when close throws and when no close method is given.
        for(String close : new String[] {"fail", null}) {
            open(null, null, close);
            assertFalse(app.choose("Quit"));
        }
    }

    @Test
    public void dockGetsBadgeIconAndMenu() throws Exception {
        MacApplication mac = open(null, null, null);
        PopupMenu menu = new PopupMenu();
        mac.setDockIconBadge("3");
        // Null clears the icon that open set, so the check below expects null.
        mac.setDockIconImage(null);
        mac.setDockPopupMenu(menu);
        assertEquals("3", app.dockIconBadge);
        assertNull(app.dockIconImage);
        assertSame(menu, app.dockMenu);
    }
}
