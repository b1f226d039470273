/*
 * Starts the desktop program through the Swing Application Framework: main launches it, and
 * startup then shows the single main window holding a SyraRixView built from this application.
 */
package syrarix;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * This is the main application class for SyraRix
 *
 */
public class SyraRixApp extends SingleFrameApplication 
{
    @Override 
    protected void startup() 
    {
        show(new SyraRixView(this));
    }

    @Override 
    protected void configureWindow(Window root) 
    {
    }

    public static SyraRixApp getApplication() 
    {
        // Returns the instance the framework created during launch.
        return Application.getInstance(SyraRixApp.class);
    }

    public static void main(String[] args) 
    {
        launch(SyraRixApp.class, args);
    }
}
