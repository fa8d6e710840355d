// Picks each Mac menu item named on the command line.
import com.apple.eawt.Application;
import org.welbetec.mac.MacApplication;

/**
 * Each argument is handed to the shared Application's choose, so an item other than About,
 * Preferences or Quit prints false, since nothing marks its event handled.
 */
public class Example {

    public void about() { System.out.println("About called"); }
    public void preferences() { System.out.println("Preferences called"); }
    /**
     * Returning true lets a Quit pick report handled, as the test's yes method shows.
     */
    public boolean quit() { return true; }

    public static void main(String[] args) throws Exception {
        Class<?> c = Example.class;
        // The MacApplication is not kept; building it is enough to wire these handlers, and the
        // null last argument leaves the Dock icon unset.
        new MacApplication(new Example(), c.getMethod("about"), c.getMethod("preferences"), c.getMethod("quit"), null);
        for(String item : args)
            System.out.println(item + " handled: " + Application.getApplication().choose(item));
    }
}
