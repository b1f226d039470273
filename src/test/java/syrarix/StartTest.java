/*
 * Smoke tests of the started application. They check the level selector's fourteen entries with
 * their first and last labels, the four menu titles and an empty manifestations label. They also
 * check that the About box opens and closes through its button, and that the help manual file is a
 * PDF.
 */
package syrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

import org.junit.Test;

public class StartTest extends SyraRixDriver {

    @Test
    public void mainWindowShowsTheFourteenLevelsAndLabelledMenus() {
        JComboBox box = view("viewLevelSelect");
        assertEquals(14, (int) edt(box::getItemCount));
        assertEquals("- Select Level -", edt(() -> box.getItemAt(0).toString()));
        assertEquals("Coronal Brain Section (Posterior Internal Capsule)", edt(() -> box.getItemAt(13).toString()));
        JMenuBar menus = view("menuBar");
        assertEquals("File Lesions Quiz Help", edt(() -> menus.getMenu(0).getText() + " " + menus.getMenu(1).getText()
                + " " + menus.getMenu(2).getText() + " " + menus.getMenu(3).getText()));
        assertTrue(manifestations().endsWith("None</HTML>"));
    }

    @Test
    public void aboutBoxShowsTheApplicationTitle() {
        action("showAboutBox");
        JDialog about = view("aboutBox");
        waitFor(about::isShowing);
        // find takes the first JLabel, and later the first JButton, in the dialog's component
        // tree.
        assertTrue(edt(() -> find(about, JLabel.class).getText()).contains("SyraRix"));
        edt(() -> find(about, javax.swing.JButton.class).doClick());
        waitFor(() -> !about.isShowing());
    }

    @Test
    public void manualIsThePdfThatHelpOpens() throws Exception {
        byte[] pdf = Files.readAllBytes(new File("manual.pdf").toPath());
        // A PDF file begins with the four ASCII bytes %PDF.
        assertEquals("%PDF", new String(pdf, 0, 4, "US-ASCII"));
    }
}
