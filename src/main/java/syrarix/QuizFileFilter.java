/*
 * Lets a Swing file chooser show only directories and files whose name ends in the case-sensitive
 * extension .quiz.
 */
package syrarix;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class QuizFileFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        // Requiring l > 0 rejects a name that is just ".quiz", with nothing before the dot.
        int l = f.getName().lastIndexOf('.');
        if (((l > 0) && (f.getName().substring(l).contentEquals(".quiz"))) || f.isDirectory()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public String getDescription() {
        return "Quiz files";
    }
}
