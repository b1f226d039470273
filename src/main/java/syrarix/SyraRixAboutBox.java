/*
 * Builds the About dialog from the application's ResourceMap: an HTML label shows the title,
 * version, vendor and description, and a Close button disposes the dialog.
 */
package syrarix;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.ResourceMap;

/**
 * The About dialog: the application's title, version, vendor and description.
 */
public class SyraRixAboutBox extends JDialog {

    public SyraRixAboutBox(Frame parent) {
        super(parent);
        ResourceMap resourceMap = SyraRixApp.getApplication().getContext().getResourceMap();
        setTitle("About " + resourceMap.getString("Application.title"));
        // The fixed 300px body width makes a long description wrap inside the label instead of
        // widening the dialog.
        JLabel info = new JLabel("<HTML><BODY style='width: 300px'><H2>" + resourceMap.getString("Application.title") + "</H2>"
                + "Version: " + resourceMap.getString("Application.version") + "<BR>"
                + "Vendor: " + resourceMap.getString("Application.vendor") + "<BR><BR>"
                + resourceMap.getString("Application.description") + "</BODY></HTML>");
        info.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(closeButton);
        add(info, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // Making Close the default button lets Enter dismiss the dialog.
        getRootPane().setDefaultButton(closeButton);
        // pack sizes the dialog to the label and the button panel, so it has to follow the two add
        // calls.
        pack();
    }
}
