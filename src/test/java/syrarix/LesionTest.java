/*
 * Tests lesions on the drawing panel through simulated mouse events: outlining and naming,
 * lesioning a tract from its popup menu, the Ctrl-click report of nicked areas, deleting lesions
 * one by one or all at once, renaming, and naming an area by double click. Each check reads the
 * result back from the level's lesion list, the Clinical Manifestations label, the dermatome
 * markers' hidden flags and colours, or the message of the dialog that answer closes.
 */
package syrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JPopupMenu;

import org.junit.Test;

/** Lesions on the cervical cord (level 3): outlining, lesioning a tract, and the mouse actions on them */
public class LesionTest extends SyraRixDriver {

    /**
     * This is the tail the manifestations label ends with after a left lateral cord lesion: upper
     * motor neuron signs in both left limbs, then the closing HTML tag.
     */
    private static final String LEFT_UMN = "<BR>(L) UE spastic paralysis with hyperreflexia<BR>"
            + "(L) LE spastic paralysis with hyperreflexia, Babinksi's sign<BR></HTML>";

    @Test
    public void shiftClicksAndAShiftRightPressOutlineAndNameALesion() {
        showLevel(3);
        outline("Lateral cord lesion", 335, 145, 375, 145, 355, 200);
        assertEquals(1, lesions(level(3)).size());
        assertEquals("Lateral cord lesion", lesions(level(3)).firstElement().getName());
        assertEquals(3, lesions(level(3)).firstElement().getPolygon().npoints);
        // The triangle covers the left lateral corticospinal tract, so the left UE and LE get
        // spastic paralysis.
        assertTrue(manifestations().endsWith(LEFT_UMN));
    }

    @Test
    public void rightPressOnATractOpensItsMenu() {
        showLevel(3);
        // The point 357,185 lies on the left lateral corticospinal tract, as the menuMarker name
        // check confirms.
        rightPress(drawing(), 357, 185, 0);
        JPopupMenu menu = view("drawingPopupmenu");
        waitFor(menu::isShowing);
        assertTrue(edt(() -> SyraRixDriver.<javax.swing.JMenuItem>view("lesionTractItem").isVisible()));
        assertEquals("Left lateral corticospinal tract", edt(() -> SyraRixDriver.<Marker>view("menuMarker").getName()));
        edt(() -> menu.setVisible(false));
    }

    @Test
    public void lesioningATractListsItsManifestationsAndColoursTheDermatomes() {
        showLevel(11);
        // On level 11 this point opens the menu of the left cerebral peduncle; lesioning it adds a
        // lesion named after that tract.
        rightPress(drawing(), 340, 305, 0);
        press("lesionTractItem");
        assertEquals("Lesion of Left cerebral peduncle (corticospinal fibres)", lesions(level(11)).firstElement().getName());
        assertTrue(manifestations().endsWith("<BR>(R) hemiparesis<BR></HTML>"));
        Level derm = view("dermLevel");
        // Only the right-side areas that belong to the hemiparesis are shown, in the colour at
        // index 7 of the view's colors list; every other area stays hidden.
        for (Marker area : derm.getMarkers()) {
            boolean rightHemiparesis = area.getType() == Marker.R_UE || area.getType() == Marker.R_NECK || area.getType() == Marker.R_LE
                    || area.getType() == Marker.R_LOW_T8 || area.getType() == Marker.R_UPPER_T8 || area.getType() == Marker.R_LOWER_FACE;
            assertEquals(area.getName(), !rightHemiparesis, area.isHidden());
            if (rightHemiparesis) {
                assertEquals(SyraRixDriver.<java.util.Vector<Color>>view("colors").elementAt(7), field(area, "col"));
            }
        }
    }

    @Test
    public void ctrlClickListsTheAreasALesionNicked() {
        showLevel(3);
        // This rectangle covers the left fasciculus gracilis and cuneatus. After the report, the
        // left upper-T8 area stays hidden while the left lower-T8 area is shown.
        outline("Dorsal", 240, 60, 325, 60, 325, 160, 240, 160);
        click(drawing(), 300, 100, CTRL, 1);
        assertEquals("This lesion ('Dorsal') nicked the following areas:\n\nLeft fasciculus gracilis\nLeft fasciculus cuneatus\n", answer("OK"));
        for (Marker area : SyraRixDriver.<Level>view("dermLevel").getMarkers()) {
            if (area.getType() == Marker.L_LOW_T8 || area.getType() == Marker.L_UPPER_T8) {
                assertEquals(area.getName(), area.getType() == Marker.L_UPPER_T8, area.isHidden());
            }
        }
        // A lesion lying wholly inside a tract still counts as nicking it.
        outline("Inside", 345, 175, 370, 175, 357, 205);
        click(drawing(), 357, 190, CTRL, 1);
        assertEquals("This lesion ('Inside') nicked the following areas:\n\nLeft lateral corticospinal tract\n", answer("OK"));
        outline("Ventral", 180, 330, 300, 330, 300, 380, 180, 380);
        click(drawing(), 250, 350, CTRL, 1);
        // A lesion over no area ends the report with None.
        assertTrue(answer("OK").endsWith("\n\nNone"));
    }

    @Test
    public void aLesionWhoseClosingEdgeAloneCrossesATractTouchesIt() {
        showLevel(6);
        // Only the edge from the last point back to the first crosses the right spinothalamic
        // tract. The lesion still touches the tract and gives a left UE finding.
        outline("triangle", 60, 230, 160, 230, 160, 300);
        assertTrue(manifestations(), manifestations().contains("(L) UE pain/temperature loss"));
        click(drawing(), 150, 235, CTRL, 1);
        assertEquals("This lesion ('triangle') nicked the following areas:\n\nRight spinothalamic tract\n", answer("OK"));
    }

    @Test
    public void lesionsAreRemovedOneByOneOrAllAtOnce() {
        showLevel(3);
        outline("Lateral", 335, 145, 375, 145, 355, 200);
        // A Ctrl+Shift click on a lesion deletes it without a prompt, and the tract underneath is
        // still found at its own point afterwards.
        click(drawing(), 355, 160, CTRL | SHIFT, 1);
        assertTrue(lesions(level(3)).isEmpty());
        assertTrue(manifestations().endsWith("None</HTML>"));
        assertTrue(edt(() -> level(3).findIntersection(357, 185)).getName().contains("corticospinal"));

        outline("One", 335, 145, 375, 145, 355, 200);
        outline("Two", 180, 330, 300, 330, 300, 380, 180, 380);
        action("clearAllLesions");
        assertEquals("Are you sure you wish to remove all lesions?", answer("Yes"));
        // The confirmation gives the count of lesions removed; when none are left, the second run
        // reports that instead.
        assertEquals("All 2 lesions have been removed.", answer("OK"));
        assertTrue(lesions(level(3)).isEmpty());
        action("clearAllLesions");
        answer("Yes");
        assertEquals("There were no lesions to remove.", answer("OK"));
    }

    @Test
    public void aLesionIsRenamedFromItsMenuAndAnEmptyNameIsIgnored() {
        showLevel(3);
        outline("Old name", 335, 145, 375, 145, 355, 200);
        rightPress(drawing(), 355, 160, 0);
        press("editMarkerNameItem");
        answer("OK", "New name");
        // toString gives the marker's name.
        assertEquals("New name", lesions(level(3)).firstElement().toString());
        rightPress(drawing(), 355, 160, 0);
        press("editMarkerNameItem");
        answer("OK", "");
        assertEquals("New name", lesions(level(3)).firstElement().toString());
    }

    @Test
    public void doubleClickNamesTheAreaUnderThePointer() {
        showLevel(3);
        // A double click at 290,255 reports the area under the pointer in a message and leaves the
        // popup menu closed.
        click(drawing(), 290, 255, 0, 2);
        assertEquals("Area: Left anterior horn motor neurons", answer("OK"));
        assertFalse(edt(() -> SyraRixDriver.<JPopupMenu>view("drawingPopupmenu").isShowing()));
    }
}
