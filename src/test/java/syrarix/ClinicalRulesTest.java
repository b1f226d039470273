/*
 * Tests, without the SyraRixDriver harness, how findings become the Clinical Manifestations text.
 * ClinicalManifestationTable merges findings into bilateral and hemi lines, a Marker turns its
 * type, name and level kind into findings, and the .les and .quiz file filters tell their files
 * apart. The text helper shows each finding on a fresh table and reads back the resulting HTML
 * fragment.
 */
package syrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Polygon;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.Test;

import syrarix.ClinicalManifestationTable.types;

/** The rules the Clinical Manifestations text rests on */
public class ClinicalRulesTest {

    /**
     * Each call starts a fresh table, so findings never carry over between assertions; with no
     * findings the text is "None".
     */
    private static String text(types... findings) {
        ClinicalManifestationTable table = new ClinicalManifestationTable();
        for (types t : findings) {
            table.show(t);
        }
        return table.getClinText();
    }

    /**
     * The marker gets an empty polygon and a black colour; the tests vary only its type, its name
     * and the level kind passed in.
     */
    private static List<types> findings(int type, String name, Level.Levels level) {
        return new Marker(new Polygon(), name, type, Color.BLACK).getClinicalManifestations(new Level("", level));
    }

    @Test
    public void findingsMergeIntoBilateralAndHemiFindings() {
        assertEquals("None", text());
        // Example: left and right UE spinothalamic findings together collapse into one (B) line
        // instead of one (L) line and one (R) line.
        assertEquals("(B) UE pain/temperature loss<BR>", text(types.LT_UE_STT, types.RT_UE_STT));
        assertEquals("(L) hemianesthesia<BR>", text(types.LT_FACE_DC_ML, types.LT_UE_DC_ML, types.LT_LE_DC_ML));
        assertEquals("(R) hemiparesis<BR>", text(types.RT_LF_CST, types.RT_UE_CST, types.RT_TX_CST, types.RT_LE_CST));
    }

    @Test
    public void findingsFlaggedByPositionReadTheirOwnText() {
        // There is one flag per finding type, indexed by ordinal, and all of them are false except
        // LT_UE_STT.
        Vector<Boolean> vals = new Vector<>(Collections.nCopies(types.values().length, false));
        vals.set(types.LT_UE_STT.ordinal(), true);
        assertEquals("(L) UE pain/temperature loss<BR>", new ClinicalManifestationTable().getClinText(vals));
    }

    @Test
    public void theManifestationsLabelTakesTextBeforeItIsLaidOut() {
        // The test passes if setting the text on a panel that was never laid out throws nothing;
        // there is no assertion.
        new DrawablePanel(0, 0, 300, 200, new ImageIcon()).setLabelText("None");
    }

    @Test
    public void aLowerMotorNeuronFindingSuppressesTheUpperOneOfTheSameLimb() {
        // LT_UE_LMN wins over LT_UE_CST, so the UE line reads flaccid, while LT_LE_CST has no LMN
        // finding beside it and stays spastic. The double space after UE is part of the expected
        // text.
        assertEquals("(L) UE  flaccid paralysis with hyporeflexia<BR>(L) LE spastic paralysis with hyperreflexia, Babinksi's sign<BR>",
                text(types.LT_UE_LMN, types.LT_UE_CST, types.LT_LE_CST));
    }

    @Test
    public void markerFindingsDependOnTheLevelAndTheName() {
        // The same L_CST type gives three limb findings at the cervical cord and adds a face
        // finding at the lower pons. For L_DC_ML and L_TTT the name picks the findings, and the
        // trigeminothalamic tract yields right-side findings that differ between the mid and the
        // upper pons.
        assertEquals(Arrays.asList(types.LT_LE_CST, types.LT_TX_CST, types.LT_UE_CST), findings(Marker.L_CST, "", Level.Levels.CERVICAL));
        assertTrue(findings(Marker.L_CST, "", Level.Levels.LOWER_PONS).contains(types.LT_LF_CST));
        assertEquals(Arrays.asList(types.LT_UE_LMN), findings(Marker.L_LMN, "", Level.Levels.CERVICAL));
        assertEquals(Arrays.asList(types.LT_LE_DC_ML), findings(Marker.L_DC_ML, "Left fasciculus gracilis", Level.Levels.LUMBAR));
        assertEquals(Arrays.asList(types.LT_UE_DC_ML), findings(Marker.L_DC_ML, "Left fasciculus cuneatus", Level.Levels.CERVICAL));
        assertEquals(Arrays.asList(types.LT_FACE_STT), findings(Marker.L_TTT, "Left spinal trigeminal nucleus", Level.Levels.OLIVARY));
        assertEquals(Arrays.asList(types.LT_FACE_DC_ML, types.LT_FACE_STT), findings(Marker.L_TTT, "Left principal sensory nucleus", Level.Levels.MID_PONS));
        assertEquals(Arrays.asList(types.RT_FACE_DC_ML, types.RT_FACE_STT), findings(Marker.L_TTT, "Left trigeminothalamic tract", Level.Levels.UPPER_PONS));
        assertEquals(Arrays.asList(types.RT_FACE_STT), findings(Marker.L_TTT, "Left trigeminothalamic tract", Level.Levels.MID_PONS));
        // A spinocerebellar tract gives no findings at all.
        assertTrue(findings(Marker.L_CB, "Left spinocerebellar tract", Level.Levels.CERVICAL).isEmpty());
    }

    @Test
    public void fileFiltersAcceptTheirOwnFilesAndFolders() {
        assertTrue(new LesionFileFilter().accept(new File("state.les")));
        assertFalse(new LesionFileFilter().accept(new File("state.quiz")));
        assertTrue(new QuizFileFilter().accept(new File("state.quiz")));
        assertFalse(new QuizFileFilter().accept(new File("state.les")));
        // The quiz filter also accepts a directory, so a file chooser using it can still browse
        // into folders.
        assertTrue(new QuizFileFilter().accept(new File(".")));
    }
}
