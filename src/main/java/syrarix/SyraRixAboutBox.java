package syrarix;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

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
        JPanel info = new JPanel(new GridLayout(0, 1, 0, 6));
        info.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        info.add(new JLabel("<HTML><B>" + resourceMap.getString("Application.title") + "</B></HTML>"));
        info.add(new JLabel("Version: " + resourceMap.getString("Application.version")));
        info.add(new JLabel("Vendor: " + resourceMap.getString("Application.vendor")));
        info.add(new JLabel("<HTML>" + resourceMap.getString("Application.description") + "</HTML>"));
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(closeButton);
        add(info, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(closeButton);
        pack();
    }
}
