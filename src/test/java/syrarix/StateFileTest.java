/*
 * Tests the save dialog, loading states and the quiz flow against files in a JUnit temporary
 * folder. Saving goes through saveDialog: the test presses jButton9 before choosing a file,
 * jButton7 to save and jButton8 to leave, then reads the written file back as text. Loading and
 * quizzes go through the view's actions and its shared fileChooser. The tests then read back the
 * lesions, the level selector, the labels and the dialog messages.
 */
package syrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Saving and loading lesion states, saving and taking quizzes */
public class StateFileTest extends SyraRixDriver {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads a text component of the view by field name on the event thread.
     */
    private static String text(String field) {
        return edt(() -> SyraRixDriver.<javax.swing.text.JTextComponent>view(field).getText());
    }

    private static void setText(String field, String text) {
        edt(() -> SyraRixDriver.<javax.swing.text.JTextComponent>view(field).setText(text));
    }

    private static void openSaveDialog() {
        action("saveState");
        // The save action runs through later, so the dialog is waited for before any of its
        // buttons is pressed.
        waitFor(SyraRixDriver.<JDialog>view("saveDialog")::isShowing);
    }

    private static void drawLateralLesion() {
        showLevel(3);
        outline("Lateral", 335, 145, 375, 145, 355, 200);
    }

    @Test
    public void saveStateWritesTheDescriptionAndEachLesionWithItsLevel() throws Exception {
        drawLateralLesion();
        assertTrue(edt(() -> SyraRixDriver.<javax.swing.JMenuItem>view("saveStateItem").isEnabled()));
        openSaveDialog();
        press("jButton9");
        File state = new File(folder.getRoot(), "state");
        chooseFile(state);
        // The path chosen in the chooser gets .les appended.
        assertEquals(state.getPath() + ".les", text("selectedSaveFileBox"));
        setText("descriptionText", "Left cord lesion");
        press("jButton7");
        assertEquals("'" + state.getPath() + ".les' was saved successfully.", answer("OK"));
        String saved = new String(Files.readAllBytes(new File(state.getPath() + ".les").toPath()));
        // The file starts with the description after "* ", then holds each lesion as a MARKER
        // block. The block has the level index 3, the name, a null line, a 0 line with a trailing
        // space, and one x,y line per point.
        assertEquals("* Left cord lesion\n\t[MARKER]\n\t\t3\n\t\tLateral\n\t\tnull\n\t\t0 \n\t\t\t335,145\n\t\t\t375,145\n\t\t\t355,200\n\t[/MARKER]\n", saved);

        openSaveDialog();
        press("jButton7");
        // The second save keeps the same path, so it asks before overwriting; the prompt names
        // only the file, not its folder.
        assertEquals("'state.les' already exists.  Overwrite it?", answer("No"));
        setText("selectedSaveFileBox", "");
        press("jButton7");
        assertEquals("Please enter a valid savefile path", answer("OK"));
        // A path inside a folder that does not exist makes the save fail with a message that
        // contains the system's No such file text.
        setText("selectedSaveFileBox", new File(folder.getRoot(), "missing/state.les").getPath());
        press("jButton7");
        assertTrue(answer("OK").contains("No such file"));
        press("jButton8");
    }

    @Test
    public void aQuizFileHoldsQuestionAnswerAndHintAndOnlyOneLesion() throws Exception {
        drawLateralLesion();
        openSaveDialog();
        File quiz = new File(folder.getRoot(), "quiz.quiz");
        setText("selectedSaveFileBox", new File(folder.getRoot(), "quiz.les").getPath());
        // Ticking saveAsQuizBox swaps the .les extension in the path box for .quiz.
        press("saveAsQuizBox");
        assertEquals(quiz.getPath(), text("selectedSaveFileBox"));
        press("quizSettingsButton");
        waitFor(SyraRixDriver.<JDialog>view("quizSettingsDialog")::isShowing);
        setText("questionText", "Which tract?");
        setText("answerText", "The left lateral corticospinal tract.");
        setText("hintText", "Motor.");
        press("jButton10");
        press("jButton7");
        answer("OK");
        // A quiz file puts Q, A and H lines for question, answer and hint before the marker block.
        assertTrue(new String(Files.readAllBytes(quiz.toPath())).contains("\nQ Which tract?\nA The left lateral corticospinal tract.\nH Motor.\n\t[MARKER]"));

        openSaveDialog();
        press("jButton8");
        outline("Ventral", 180, 330, 300, 330, 300, 380, 180, 380);
        openSaveDialog();
        press("saveAsQuizBox");
        // With two lesions the quiz box refuses to tick and says why.
        assertEquals("Quiz files can only have one lesion.", answer("OK"));
        assertFalse(edt(() -> SyraRixDriver.<javax.swing.JCheckBox>view("saveAsQuizBox").isSelected()));
        press("jButton8");
    }

    @Test
    public void loadStateRestoresLesionsLevelDescriptionAndManifestations() throws Exception {
        drawLateralLesion();
        String lesioned = manifestations();
        File state = new File(folder.getRoot(), "load.les");
        openSaveDialog();
        setText("selectedSaveFileBox", state.getPath());
        setText("descriptionText", "Left cord lesion");
        press("jButton7");
        answer("OK");
        // All lesions are cleared and level 0 is shown before loading, so the load alone has to
        // bring back both the lesion and the level selection.
        action("clearAllLesions");
        answer("Yes");
        answer("OK");
        showLevel(0);

        action("loadState");
        chooseFile(state);
        // The success message uses the file's canonical path.
        assertEquals("'" + state.getCanonicalPath() + "' was loaded successfully", answer("OK"));
        assertEquals("Lateral", lesions(level(3)).firstElement().getName());
        assertEquals(3, (int) edt(() -> SyraRixDriver.<JComboBox>view("viewLevelSelect").getSelectedIndex()));
        // The description comes back with a trailing newline.
        assertEquals("Left cord lesion\n", text("descriptionText"));
        assertEquals(lesioned, manifestations());

        action("loadState");
        chooseFile(new File(folder.getRoot(), "missing.les"));
        // A missing file gives two messages in turn, and nothing is loaded.
        assertTrue(answer("OK").endsWith("missing.les' does not exist."));
        assertTrue(answer("OK").contains("No such file"));
        assertTrue(lesions(level(3)).isEmpty());
    }

    @Test
    public void aQuizHidesItsLesionUntilItIsFound() throws Exception {
        // The question is long: the label is only checked to start with it, while the full text is
        // read from fullQuestionText after clicking the label.
        String question = "Which tract is lesioned? " + "Name the deficits it causes. ".repeat(10);
        File quiz = folder.newFile("cord.quiz");
        Files.write(quiz.toPath(), ("* Cervical cord\nQ " + question + "\nA The left lateral corticospinal tract.\nH Think motor.\n"
                + "\t[MARKER]\n\t\t3\n\t\tQuiz lesion\n\t\tnull\n\t\t0 \n\t\t\t335,145\n\t\t\t375,145\n\t\t\t355,200\n\t[/MARKER]\n").getBytes());
        action("startQuiz");
        chooseFile(quiz);
        assertEquals("Start the quiz?  All unsaved lesions will be lost.", answer("Yes"));
        assertEquals("CTRL + click on the lesioned area.", answer("OK"));
        JLabel questionLabel = view("questionLabel");
        assertTrue(edt(() -> questionLabel.isVisible() && questionLabel.getText().startsWith("<HTML>Which tract is lesioned?")));
        Marker lesion = lesions(level(3)).firstElement();
        assertTrue(edt(lesion::isHidden));
        // Starting the quiz hides the quiz lesion and the level's first marker, and disables
        // loading states.
        assertTrue(edt(() -> level(3).getMarkers().firstElement().isHidden()));
        assertFalse(edt(() -> SyraRixDriver.<javax.swing.JMenuItem>view("loadStateItem").isEnabled()));
        edt(() -> drawing().dispatchEvent(new MouseEvent(drawing(), MouseEvent.MOUSE_RELEASED, 0, CTRL, 355, 160, 1, false, MouseEvent.BUTTON1)));

        // The label clicks go through later, because each one opens a dialog that would block a
        // call waiting on the event thread.
        later(() -> questionLabel.dispatchEvent(new MouseEvent(questionLabel, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
        assertEquals(question + "\n", text("fullQuestionText"));
        edt(() -> SyraRixDriver.<JDialog>view("fullQuestionTextDialog").setVisible(false));
        JLabel hint = view("hintLabel");
        later(() -> hint.dispatchEvent(new MouseEvent(hint, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
        assertEquals("Think motor.\n", answer("OK"));

        showLevel(3);
        // A miss asks to guess again. A hit on the lesion offers the answer, explains how to end
        // the quiz, and reveals both the lesion and the answer label.
        click(drawing(), 100, 380, CTRL, 1);
        assertEquals("Incorrect.", answer("Guess Again"));
        click(drawing(), 355, 160, CTRL, 1);
        assertEquals("Correct!", answer("Show Answer"));
        assertTrue(answer("OK").startsWith("Select 'Quiz'-->'End Quiz'"));
        assertFalse(edt(lesion::isHidden));
        assertTrue(edt(() -> SyraRixDriver.<JLabel>view("answerLabel").isVisible()));

        // Ending the quiz re-enables loading, disables End Quiz, hides the question and removes
        // the quiz lesion.
        action("endQuiz");
        assertTrue(edt(() -> SyraRixDriver.<javax.swing.JMenuItem>view("loadStateItem").isEnabled()));
        assertFalse(edt(() -> SyraRixDriver.<javax.swing.JMenuItem>view("endQuizItem").isEnabled()));
        assertFalse(edt(questionLabel::isVisible));
        assertTrue(lesions(level(3)).isEmpty());
    }
}
