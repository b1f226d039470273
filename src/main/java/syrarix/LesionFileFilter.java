/*
 * Lets a Swing file chooser list only directories and files ending in .les.
 */
package syrarix;

import java.io.File;

import javax.swing.filechooser.FileFilter;

//The custom FileFilter for SyraRix saved files.
class LesionFileFilter extends FileFilter {
    @Override
    public boolean accept(File f) {
        int l = f.getName().lastIndexOf('.');

        // A name whose only dot is its first character, such as ".les", gives l of zero and is
        // rejected; directories pass either way.
        if(l > 0 && f.getName().substring(l).contentEquals(".les") || f.isDirectory())
            return true;

        return false;
    }

    @Override
    public String getDescription() {
        return "Lesion (saved state) files";
    }
}
