/*
 * Base class for the GUI tests. It starts the application once per JVM, resets the view before
 * each test and closes any option pane still showing after it. Reads and changes of Swing state go
 * through edt, which runs on the event thread and waits. Steps that open modal dialogs go through
 * later instead, and the test thread then handles the dialog with answer or chooseFile. Private
 * fields and methods of the view are reached by reflection through view, field and invoke.
 */
package syrarix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * Drives the real SyraRixApp/SyraRixView under Xvfb: the application is started once per JVM,
 * mouse events go to the view's own listeners, menu actions come from the view's ActionMap, and
 * every dialog the code opens is answered here.
 */
abstract class SyraRixDriver {

    /**
     * These are extended modifier masks, as MouseEvent accepts them; click and rightPress combine
     * them with the button mask.
     */
    static final int SHIFT = InputEvent.SHIFT_DOWN_MASK;
    static final int CTRL = InputEvent.CTRL_DOWN_MASK;

    /**
     * Shared by every test class, and null only until the first startApplication.
     */
    static SyraRixView view;

    @Rule
    public Timeout timeout = Timeout.seconds(60);

    @BeforeClass
    public static void startApplication() throws Exception {
        // The static view field outlives a test class, so a later class reuses the running
        // application instead of calling main again.
        if (view == null) {
            SyraRixApp.main(new String[0]);
            waitFor(() -> SyraRixApp.getApplication().getMainFrame().isShowing());
            view = edt(() -> (SyraRixView) SyraRixApp.getApplication().getMainView());
        }
    }

    /** every test starts with no lesions, all pathways shown and admin mode off */
    @Before
    public void resetView() {
        edt(() -> {
            invoke("clearAllLesions", false);
            invoke("loadParadigm", SyraRixDriver.<Vector<Paradigm>>view("paradigms").elementAt(0));
            // toggleAdmin flips the mode, so it is called only while admin is on.
            if (SyraRixDriver.<Boolean>view("admin")) {
                invoke("toggleAdmin");
            }
            showLevel(0);
        });
    }

    /** a dialog a failed test left open is cancelled, so that the next test starts clean */
    @After
    public void closeDialogs() {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                JOptionPane pane = find(w, JOptionPane.class);
                if (w.isShowing() && pane != null) {
                    // Setting the pane's value to CLOSED_OPTION makes its dialog close as if the
                    // window had been closed, which releases a modal dialog a failed test left
                    // waiting.
                    pane.setValue(JOptionPane.CLOSED_OPTION);
                }
            }
        });
    }

    static void edt(Runnable r) {
        edt(() -> {
            r.run();
            return null;
        });
    }

    static <T> T edt(Callable<T> c) {
        AtomicReference<T> result = new AtomicReference<>();
        try {
            // On the event thread the callable runs at once, because invokeAndWait called from
            // that thread would throw.
            if (SwingUtilities.isEventDispatchThread()) {
                return c.call();
            }
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result.set(c.call());
                } catch (Exception e) {
                    // A checked exception from the callable is wrapped so it can leave the
                    // Runnable, and any failure reaches the test as an AssertionError.
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // This holds the callable's result, or null for the Runnable form.
        return result.get();
    }

    /** runs r on the event thread without waiting for the dialogs it opens */
    static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
        // The empty edt call returns only after the event thread has run r, or after r has opened
        // a modal dialog whose nested event loop serves the call, so the test does not go on
        // before r has taken effect.
        edt(() -> { });
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls the condition on the event thread every 50 ms and fails after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!edt(() -> condition.getAsBoolean())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the owner's own class and not at its superclasses, so
            // the field has to be declared there.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T> T view(String name) {
        // Reads a private field of the running view, cast to whatever type the caller asks for.
        return field(view, name);
    }

    static Object invoke(String name, Object... args) {
        try {
            // Methods are matched by name and argument count only, and the first match is invoked.
            for (Method m : SyraRixView.class.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(view, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no method " + name);
    }

    /** performs a menu action of the view's ActionMap */
    static void action(String name) {
        // The action is looked up by name in the view's ActionMap and fired through later, since
        // it may open a dialog that the test has to answer.
        later(() -> Application.getInstance(SyraRixApp.class).getContext().getActionMap(SyraRixView.class, view)
                .get(name).actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, name)));
    }

    /** clicks a button, check box or menu item of the view */
    static void press(String name) {
        later(() -> SyraRixDriver.<javax.swing.AbstractButton>view(name).doClick());
    }

    static void showLevel(int index) {
        edt(() -> SyraRixDriver.<javax.swing.JComboBox>view("viewLevelSelect").setSelectedIndex(index));
    }

    static Level level(int index) {
        return SyraRixDriver.<Vector<Level>>view("levels").elementAt(index);
    }

    static DrawablePanel drawing() {
        return view("drawingPanel");
    }

    static DrawablePanel dermatome() {
        return view("dermatomePanel");
    }

    /** a left-button click (clicks = 1 or 2) with the given modifiers */
    static void click(Component c, int x, int y, int modifiers, int clicks) {
        later(() -> {
            for (int n = 1; n <= clicks; n++) {
                // Each press and release pair carries the click count n, so clicks = 2 sends a
                // single click followed by a double click, the way a real double click arrives.
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), modifiers | InputEvent.BUTTON1_DOWN_MASK, x, y, n, false, MouseEvent.BUTTON1));
                // The release leaves out the button-down mask because the button is up by then.
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), modifiers, x, y, n, false, MouseEvent.BUTTON1));
            }
        });
    }

    /** a right-button press that is the popup trigger, as Linux reports it */
    static void rightPress(Component c, int x, int y, int modifiers) {
        later(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), modifiers | InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3)));
    }

    /** shift+clicks the points on the drawing panel, then closes and names the outline */
    static void outline(String name, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            click(drawing(), xy[i], xy[i + 1], SHIFT, 1);
        }
        // A Shift right-press at the first point closes the outline, and the name prompt is then
        // answered with OK.
        rightPress(drawing(), xy[0], xy[1], SHIFT);
        answer("OK", name);
    }

    /** waits for an option pane, types the input (if any), presses the button and returns the message */
    static String answer(String button, String input) {
        AtomicReference<JOptionPane> pane = new AtomicReference<>();
        // Waits for any showing window that holds a JOptionPane; if several are showing, the first
        // one Window.getWindows lists is answered.
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && find(w, JOptionPane.class) != null) {
                    pane.set(find(w, JOptionPane.class));
                    return true;
                }
            }
            return false;
        });
        return edt(() -> {
            if (input != null) {
                // When input is given, the first text field in the pane receives it before the
                // button is pressed.
                find(pane.get(), JTextField.class).setText(input);
            }
            for (JButton b : all(pane.get(), JButton.class)) {
                if (b.getText().equals(button)) {
                    // The message is read before the click, since the click closes the pane.
                    String message = String.valueOf(pane.get().getMessage());
                    b.doClick();
                    return message;
                }
            }
            throw new AssertionError("no button " + button + " for: " + pane.get().getMessage());
        });
    }

    static String answer(String button) {
        return answer(button, null);
    }

    /** approves the view's file chooser with the given file */
    static void chooseFile(File f) {
        JFileChooser chooser = view("fileChooser");
        waitFor(chooser::isShowing);
        edt(() -> {
            // approveSelection closes the chooser as if its approve button had been pressed.
            chooser.setSelectedFile(f);
            chooser.approveSelection();
        });
        // The empty edt call makes the test wait once more for the event thread after the approval
        // before going on.
        edt(() -> { });
    }

    /** the text of the Clinical Manifestations label */
    static String manifestations() {
        // The label is a private field of the dermatome panel, not of the view.
        return edt(() -> SyraRixDriver.<javax.swing.JLabel>field(dermatome(), "myLabel").getText());
    }

    static Vector<Marker> lesions(Level l) {
        Vector<Marker> lesions = new Vector<>();
        // Level.addLesions fills the new vector on the event thread.
        edt(() -> l.addLesions(lesions));
        return lesions;
    }

    static <T extends Component> T find(Component root, Class<T> type) {
        Vector<T> found = all(root, type);
        // Returns null when no component of the type exists; otherwise it returns the first one in
        // depth-first order.
        return found.isEmpty() ? null : found.firstElement();
    }

    static <T extends Component> Vector<T> all(Component root, Class<T> type) {
        Vector<T> found = new Vector<>();
        // The root itself counts first, then each child in order, recursively, so the result is in
        // depth-first pre-order.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component c : ((Container) root).getComponents()) {
                found.addAll(all(c, type));
            }
        }
        return found;
    }
}
