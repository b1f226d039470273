/*
 * Tests that drive the SyraRix Swing window through the SyraRixDriver helpers and check the marker
 * state that results on the 14 levels. They cover choosing a level, the left and right tract group
 * check boxes, the ignore dialog and the paradigm dialog. Each test presses named controls, then
 * reads marker flags, tooltips, check box states or painted pixels inside edt.
 */
package syrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.junit.Test;

/** Levels, the tract group boxes, ignored tracts and paradigms */
public class TractDisplayTest extends SyraRixDriver {

    /**
     * Returns false at the first marker of the given type on levels 0 to 13 whose hidden flag
     * differs from the expected one. It returns true when no marker of that type exists.
     */
    private static boolean allHidden(int type, boolean hidden) {
        return edt(() -> {
            for (int i = 0; i < 14; i++) {
                for (Marker m : level(i).getMarkers()) {
                    if (m.getType() == type && m.isHidden() != hidden) {
                        return false;
                    }
                }
            }
            return true;
        });
    }

    @Test
    public void choosingALevelShowsItsOutlinesAndTheirNames() {
        showLevel(3);
        // The drawing's private currentLevel field is read by name, so renaming it breaks this
        // assertion.
        assertEquals(level(3), field(drawing(), "currentLevel"));
        assertEquals(12, level(3).getMarkers().size());
        edt(() -> {
            // A mouse move to (357, 185) on level 3 lands inside an outline, and the tooltip then
            // gives that outline's name.
            drawing().dispatchEvent(new java.awt.event.MouseEvent(drawing(), java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 357, 185, 0, false));
        });
        assertEquals("Left lateral corticospinal tract", edt(() -> drawing().getToolTipText()));
        JComboBox box = view("viewLevelSelect");
        // VK_UP is expected to move the selection from level 3 to level 4, and VK_DOWN to move it
        // back to index 3.
        edt(() -> box.dispatchEvent(new KeyEvent(box, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED)));
        assertEquals(level(4), field(drawing(), "currentLevel"));
        edt(() -> box.dispatchEvent(new KeyEvent(box, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
        assertEquals(3, (int) edt(box::getSelectedIndex));
    }

    @Test
    public void aGroupBoxHidesAndShowsItsTractsOnEveryLevel() {
        press("left_cst_box");
        // One box hides two marker types, L_CST and L_LMN, while markers of other types stay
        // shown.
        assertTrue(allHidden(Marker.L_CST, true) && allHidden(Marker.L_LMN, true));
        assertTrue(allHidden(Marker.R_CST, false) && allHidden(Marker.L_PIC, false));
        press("left_dc_ml_box");
        press("left_stt_box");
        // The test expects this first level-12 marker to be shown again once the left CST box is
        // pressed a second time, even though the other two boxes remain pressed.
        Marker leftCapsule = edt(() -> level(12).getMarkers().firstElement());
        assertTrue(edt(leftCapsule::isHidden));
        press("left_cst_box");
        assertTrue(allHidden(Marker.L_CST, false) && allHidden(Marker.L_LMN, false));
        assertFalse(edt(leftCapsule::isHidden));
    }

    @Test
    public void theRightCerebellarBoxLeavesTheRightMotorNeuronsShown() {
        press("right_cerebellar_tract_box");
        assertTrue(allHidden(Marker.R_CB, true));
        assertTrue(allHidden(Marker.R_LMN, false));
        press("right_cst_box");
        press("right_cerebellar_tract_box");
        assertTrue(allHidden(Marker.R_CB, false));
        // Showing the cerebellar tracts again must not bring back the motor neurons that the CST
        // box hid.
        assertTrue(allHidden(Marker.R_LMN, true));
    }

    @Test
    public void ignoredTractsTurnGreyAndLeaveTheManifestations() {
        showLevel(3);
        outline("Anterolateral", 345, 270, 400, 270, 400, 330, 345, 330);
        assertTrue(manifestations().contains("(R) LE pain/temperature loss"));
        action("ignoreDialog");
        press("l_stt_ignore");
        press("l_ttt_ignore");
        // jButton1 confirms the ignored tracts and closes the dialog. The manifestation list then
        // ends in None.
        press("jButton1");
        assertFalse(edt(() -> SyraRixDriver.<JDialog>view("ignoreDialog").isShowing()));
        assertTrue(manifestations().endsWith("None</HTML>"));
        assertFalse(edt(() -> SyraRixDriver.<JCheckBox>view("left_stt_box").isSelected() || SyraRixDriver.<JCheckBox>view("left_ttt_box").isSelected()));
        // Element 8 of level 3 is the left spinothalamic marker, and its name gains an [IGNORED]
        // suffix.
        assertEquals("Left spinothalamic tract [IGNORED]", edt(() -> level(3).getMarkers().elementAt(8).toString()));
        press("left_stt_box");
        // The drawing is painted into a 480 by 420 image so that one pixel of the ignored tract
        // can be checked for light grey.
        BufferedImage shot = edt(() -> {
            BufferedImage image = new BufferedImage(480, 420, BufferedImage.TYPE_INT_RGB);
            drawing().paint(image.getGraphics());
            return image;
        });
        assertEquals(Color.LIGHT_GRAY.getRGB(), shot.getRGB(345, 260));

        action("ignoreDialog");
        press("r_dc_ml_ignore");
        // jButton2 discards only the new choice, so r_dc_ml_ignore reverts while l_stt_ignore
        // stays selected.
        press("jButton2");
        assertFalse(edt(() -> SyraRixDriver.<JCheckBox>view("r_dc_ml_ignore").isSelected()));
        assertTrue(edt(() -> SyraRixDriver.<JCheckBox>view("l_stt_ignore").isSelected()));
    }

    @Test
    public void aParadigmIgnoresExactlyItsZeroTracts() {
        action("selectParadigmView");
        JDialog dialog = view("paradigmDialog");
        waitFor(dialog::isShowing);
        edt(() -> SyraRixDriver.<JComboBox>view("paradigmSelectBox").setSelectedIndex(1));
        press("jButton3");
        waitFor(() -> !dialog.isShowing());
        edt(() -> {
            for (int i = 0; i < 14; i++) {
                for (Marker m : level(i).getMarkers()) {
                    // A marker must be ignored exactly when its type lies from L_TTT to
                    // R_NUCLEUS_SOLITARIUS inclusive. The marker name is the failure message.
                    assertEquals(m.getName(), m.getType() >= Marker.L_TTT && m.getType() <= Marker.R_NUCLEUS_SOLITARIUS, m.ignored());
                }
            }
            assertFalse(SyraRixDriver.<JCheckBox>view("left_ttt_box").isSelected());
            assertTrue(SyraRixDriver.<JCheckBox>view("left_dc_ml_box").isSelected());
        });
    }
}
