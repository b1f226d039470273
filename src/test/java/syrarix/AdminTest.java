/*
 * Tests admin mode through the shared SyraRixDriver harness: switching it on and off with the
 * password prompt, the admin-only menu items, rewriting markers.loc with a .bak copy, the marker
 * code dialog, changing a lesion's type, and deleting a built-in tract marker. Some helpers call
 * the view's toggleAdmin directly, while the tests that check the prompt go through the real
 * action and answer its dialogs. resetView turns admin mode off before each test, so admin() has
 * to come before any step that needs the admin items.
 */
package syrarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;

import org.junit.Test;

/** The admin mode and the admin items on the cervical cord (level 3) */
public class AdminTest extends SyraRixDriver {

    /**
     * Calls the view's toggleAdmin on the event thread and skips the password dialog that the menu
     * action opens; resetView calls the same method to turn admin off, so calling it twice turns
     * admin off again.
     */
    private static void admin() {
        edt(() -> {
            invoke("toggleAdmin");
        });
    }

    /**
     * Admin mode counts as on only when both admin menu items are visible.
     */
    private static boolean adminItemsVisible() {
        return edt(() -> SyraRixDriver.<JMenuItem>view("saveMarkerFileItem").isVisible()
                && SyraRixDriver.<JMenuItem>view("editMarkerTypeItem").isVisible());
    }

    private static Marker markerAt(int x, int y) {
        return edt(() -> level(3).findIntersection(x, y));
    }

    /** as admin, outlines a lesion on the cervical cord and opens its menu */
    private static Marker adminLesionMenu(String name) {
        admin();
        showLevel(3);
        outline(name, 335, 145, 375, 145, 355, 200);
        // The right press at a point inside the triangle opens the lesion's popup menu. The marker
        // found at that same point is returned so the caller can check it after pressing a menu
        // item.
        rightPress(drawing(), 355, 160, 0);
        return markerAt(355, 160);
    }

    @Test
    public void theAdminItemTakesThePasswordTheCodeHolds() {
        action("toggleAdminAction");
        // The first password is rejected, and the admin items stay hidden.
        assertEquals("Enter password", answer("OK", "admin"));
        assertFalse(adminItemsVisible());
        action("toggleAdminAction");
        answer("OK", "ll~admin");
        assertEquals("Admin mode enabled", answer("OK"));
        assertTrue(adminItemsVisible());
        action("toggleAdminAction");
        assertEquals("Admin mode disabled", answer("OK"));
        assertFalse(adminItemsVisible());
    }

    @Test
    public void saveMarkerFileRewritesMarkersLocAndKeepsTheOldOneAsBak() throws Exception {
        Path loc = Paths.get("markers.loc");
        Path bak = Paths.get("markers.bak");
        // The real markers.loc and any existing markers.bak are read first, so the finally block
        // can put both back whatever the test does to them.
        byte[] original = Files.readAllBytes(loc);
        byte[] oldBak = Files.exists(bak) ? Files.readAllBytes(bak) : null;
        try {
            // Appending a newline makes the file on disk differ from what the application writes.
            // The later checks can then tell the backup (with the newline) from the rewritten file
            // (without it).
            Files.write(loc, (new String(original) + "\n").getBytes());
            action("saveMarkerFile");
            assertEquals("Are you sure you wish to overwrite your 'markers.loc' file?", answer("Yes"));
            assertEquals("'markers.loc' was written successfully.", answer("OK"));
            assertEquals(new String(original) + "\n", new String(Files.readAllBytes(bak)));
            assertArrayEquals(original, Files.readAllBytes(loc));
        } finally {
            Files.write(loc, original);
            if (oldBak == null) {
                Files.deleteIfExists(bak);
            } else {
                Files.write(bak, oldBak);
            }
        }
    }

    @Test
    public void markerCodeShowsTheMarkersBlock() {
        admin();
        showLevel(3);
        rightPress(drawing(), 357, 185, 0);
        press("getLesionInformationItem");
        JDialog dialog = view("markerTextDialog");
        waitFor(dialog::isShowing);
        // The marker code gives the name, a description line, a number line and one indented x,y
        // line per polygon point, all inside MARKER tags.
        assertEquals("\t[MARKER]\n\t\tLeft lateral corticospinal tract\n\t\t// 1-line description\n\t\t0\n"
                + "\t\t\t330,150\n\t\t\t380,160\n\t\t\t385,215\n\t\t\t335,215\n\t[/MARKER]\n",
                edt(() -> SyraRixDriver.<javax.swing.JTextArea>view("markerText").getText()));
        edt(() -> dialog.setVisible(false));
    }

    @Test
    public void aMarkerCanBeMadeNotYetImplementedInTheTypeDialog() {
        Marker lesion = adminLesionMenu("Unfinished");
        press("editMarkerTypeItem");
        JDialog dialog = view("editMarkerDialog");
        waitFor(dialog::isShowing);
        // The test expects the entry at index 39 of the type box to set the type to
        // NOT_YET_IMPLEMENTED; pressing jButton5 then closes the dialog.
        edt(() -> SyraRixDriver.<JComboBox>view("editMarkerTypeBox").setSelectedIndex(39));
        press("jButton5");
        waitFor(() -> !dialog.isShowing());
        assertEquals(Marker.NOT_YET_IMPLEMENTED, lesion.getType());
        assertEquals(Color.BLACK, field(lesion, "col"));
        // The lesion is removed directly so that level 3's marker list is left as it was.
        edt(() -> level(3).getMarkers().remove(lesion));
    }

    @Test
    public void toggleImplementedTurnsALesionBlackAndBack() {
        Marker lesion = adminLesionMenu("Toggled");
        // The item flips the type: the first press gives NOT_YET_IMPLEMENTED drawn black, and the
        // second gives USER drawn cyan. The popup has to be reopened in between.
        press("toggleImplementedItem");
        assertEquals(Marker.NOT_YET_IMPLEMENTED, lesion.getType());
        assertEquals(Color.BLACK, field(lesion, "col"));
        rightPress(drawing(), 355, 160, 0);
        press("toggleImplementedItem");
        assertEquals(Marker.USER, lesion.getType());
        assertEquals(Color.CYAN, field(lesion, "col"));
    }

    @Test
    public void onlyAnAdminDeletesATractMarker() {
        showLevel(3);
        Marker tract = markerAt(357, 185);
        // The tract's index is kept so that, if the deletion succeeds, the finally block puts the
        // same object back at the same place in the level's marker list for the other tests.
        int index = edt(() -> level(3).getMarkers().indexOf(tract));
        // Outside admin mode, a Ctrl+Shift click on a tract leaves it in place.
        click(drawing(), 357, 185, CTRL | SHIFT, 1);
        assertSame(tract, markerAt(357, 185));
        admin();
        try {
            click(drawing(), 357, 185, CTRL | SHIFT, 1);
            assertEquals("Are you sure you wish to delete this Marker?", answer("Yes"));
            assertNull(markerAt(357, 185));
        } finally {
            edt(() -> {
                if (!level(3).getMarkers().contains(tract)) {
                    level(3).getMarkers().add(index, tract);
                }
            });
        }
    }
}
