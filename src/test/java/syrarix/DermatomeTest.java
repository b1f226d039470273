/*
 * Tests the dermatome panel. Areas are outlined there with the same shift-click and shift
 * right-press gesture used for lesions, a marker's code is shown with a Ctrl right-press, and
 * areas are deleted with a Ctrl+Shift click. New markers are appended after the panel's existing
 * areas, so their indexes are counted from the size taken before drawing.
 */
package syrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;

import org.junit.Test;

public class DermatomeTest extends SyraRixDriver {

    /**
     * Each x,y pair is one shift click. The closing shift right-press at the first point ends the
     * outline, and the name is typed into the prompt.
     */
    private static void dermOutline(String name, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            click(dermatome(), xy[i], xy[i + 1], SHIFT, 1);
        }
        rightPress(dermatome(), xy[0], xy[1], SHIFT);
        answer("OK", name);
    }

    @Test
    public void dermatomeOutlinesAreNamedShownAsCodeAndRemoved() {
        Level derm = view("dermLevel");
        int areas = edt(() -> derm.getMarkers().size());
        dermOutline("First", 20, 200, 55, 200, 37, 250);
        dermOutline("Second", 20, 20, 55, 20, 37, 60);
        Marker first = edt(() -> derm.getMarkers().elementAt(areas));
        Marker second = edt(() -> derm.getMarkers().elementAt(areas + 1));
        assertEquals("First", first.getName());
        assertEquals(3, first.getPolygon().npoints);
        assertEquals(3, second.getPolygon().npoints);
        // The two outlines must not share one Polygon object.
        assertNotSame(first.getPolygon(), second.getPolygon());

        rightPress(dermatome(), 37, 215, CTRL);
        JDialog dialog = view("markerTextDialog");
        waitFor(dialog::isShowing);
        assertTrue(edt(() -> SyraRixDriver.<javax.swing.JTextArea>view("markerText").getText()).startsWith("\t[MARKER]\n\t\tFirst\n"));
        edt(() -> dialog.setVisible(false));

        click(dermatome(), 37, 215, CTRL | SHIFT, 1);
        click(dermatome(), 37, 30, CTRL | SHIFT, 1);
        assertEquals(areas, (int) edt(() -> derm.getMarkers().size()));
    }
}
