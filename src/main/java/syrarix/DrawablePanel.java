package syrarix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * This class is responsible for drawing (with applicable associated methods)
 *
 */
class DrawablePanel extends JPanel
{
    /** the label showing the clinical manifestations */
    private final JLabel myLabel;
    
    /** text area (not placed on the panel) */
    private final JTextArea myText;
    
    /** the scroll pane holding the label */
    private JScrollPane scrollPane;
    
    /** the current displayed level */
    private Level currentLevel;
    
    /** the diagram associated with the level */
    private ImageIcon image;
    
    /** position */
    private int x, y;

    /** how much to offset the image from the top corner */
    private int xOff, yOff;
    
    /** temporary polygon used while drawing a new marker shape */
    private Polygon p;
    
    /** extra shapes drawn over the level */
    private Vector<Shape> elements;
    
    /** colors for shapes */
    private Vector<Color> colors;
    
    /** whether or not to fill the shape */
    private Vector<Boolean> fill;
    
    /** offset for L/R labels */
    private int lr_xOff = 0, lr_yOff = 0;
    
    /** indicates whether or not quiz mode is active */
    private boolean quizMode = false;
    
    /** indicates whether or not to show the quiz label */
    private boolean quizDisplay = false;
    
    /** create a drawable panel
     * @param px, py, hSize, vSize  position
     * @param img the initial image
     */
    public DrawablePanel(int px, int py, int hSize, int vSize, ImageIcon img) {
        this.x = px;
        this.y = py;
        xOff = 0;
        yOff = 0;
        this.image = img;
        myLabel = new JLabel("<HTML>Clinical Manifestations<HR><BR>None</HTML>");
        myText = new JTextArea();
        // The label gets a vertical scroll bar only, so long text wraps into extra height and
        // never widens the pane.
        scrollPane = new JScrollPane(myLabel,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
            );
        myLabel.setFont(Font.decode("Times-12"));
        // Runs after the scroll pane exists, because with a non-null image setupLocation sets its
        // bounds.
        setupLocation(x, y, hSize, vSize);
        currentLevel = null;
        p = null;
        elements = new Vector<>();
        colors = new Vector<>();
        fill = new Vector<>();
        add(scrollPane);
    }

    /** create a drawable panel
     * @param px, py, hSize, vSize  position
     */
    public DrawablePanel(int px, int py, int hSize, int vSize)
    {
        // This panel gets no scroll pane or child components. image is null, so setupLocation
        // skips the scroll pane layout.
        this.x = px;
        this.y = py;
        xOff = 0;
        yOff = 0;
        setSize(hSize, vSize);
        setLocation(this.x, this.y);
        myLabel = new JLabel();
        myText = new JTextArea();
        image = null;
        p = null;
        setupLocation(x, y, hSize, vSize);
        currentLevel = null;
        elements = new Vector<>();
        colors = new Vector<>();
        fill = new Vector<>();
    }

    /** add a shape to be drawn in the current Level 
     * @param s            the shape
     * @param c            the color
     * @param fillShape    whether or not to fill the shape
     */
    void addShape(Shape s, Color c, boolean fillShape) 
    {
        // elements, colors and fill are parallel lists read by the same index in paintComponent.
        // Every shape must be added here so the three stay the same length.
        elements.add(s);
        colors.add(c);
        fill.add(fillShape);
    }
    
    /** set the current image displayed
     * @param imageIcon the image to display
     */
    void setIcon(ImageIcon imageIcon) 
    {
        this.image = imageIcon;
    }
    
    /** set the current JLabel's text 
     * @param text the text to show
     */
    public void setLabelText(String text)
    {
        myLabel.setText("<HTML>Clinical Manifestations<HR><BR>"+text+"</HTML>");
        Font font = myLabel.getFont();
        int fontHeight = getFontMetrics(font).getHeight();
        int stringWidth = getFontMetrics(font).stringWidth(myLabel.getText());
        
        // This is a rough line count from the full HTML text width, markup included. Math.max
        // guards against a zero width before layout. Example: a 900 px string in a 200 px label
        // gives 4 lines, plus 2, so 6 lines of fontHeight+2 each.
        int linesCount = stringWidth / Math.max(1, myLabel.getWidth());
        linesCount = Math.max(1, linesCount+2);
        myLabel.setPreferredSize(new Dimension(scrollPane.getWidth()-15, (fontHeight+2) * linesCount));
        scrollPane.updateUI();
    }
    
    /** do the actual sizing logic 
     * @param x            the location to put this on
     * @param y 
     * @param hSize        the horizontal size of this
     * @param vSize        the vertical size of this
     */
    private void setupLocation(int x, int y, int hSize, int vSize)
    {
        setSize(hSize, vSize);
        setLocation(x, y);
        // A null layout means children are positioned only by the setBounds call below.
        setLayout(null);

        if(image != null)
        {
            myLabel.setBackground(Color.red);
            myLabel.setLayout(null);
            // The pane sits 15 px right of the image and leaves 5 px at the right edge. Example:
            // hSize 600, icon width 300, xOff 10 gives x = 325 and width = 270.
            scrollPane.setBounds(image.getIconWidth()+xOff+15, yOff, hSize - image.getIconWidth()-20 - xOff, image.getIconHeight());
            scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            myLabel.setPreferredSize(new Dimension(scrollPane.getWidth()-20, scrollPane.getHeight()-10));
            myLabel.setHorizontalAlignment(SwingConstants.LEADING);
            myLabel.setVerticalAlignment(SwingConstants.TOP);
        }
    }

    /** set the current Level to display 
     * @param l            the current Level
     */
    public void setLevel(Level l)
    {
        currentLevel = l;

        // In quiz mode, or for a null level, the tooltip keeps its previous text.
        if(!quizMode && l != null)
            setToolTipText(l.toString());
    }
    
    /** reset the current polygon to be blank */
    public void clearPoints()
    {
        p = null;
    }
    
    /** add a point to the end of the (temporary) polygon
     * @param px, py        the coordinate to add
     */
    public void addPoint(int px, int py)
    {
        if(p == null)
        {
            p = new Polygon();
            // The first point is added twice, so the polygon has a fixed start and a movable end
            // that setEndPoint can drag.
            p.addPoint(px, py);
        }
        
        p.addPoint(px, py);
    }
    
    /** set the amount (relative to the Frame) to offset Level diagrams */
    public void setImageOffset(int newXOff, int newYOff)
    {
        // Takes effect on the next paint only. The scroll pane bounds computed at construction are
        // not recalculated.
        xOff = newXOff;
        yOff = newYOff;
    }
    
    /** set the amount (relative to the Level diagram) to offset R/L labels */
    public void setLRLabelOffset(int newXOff, int newYOff)
    {
        lr_xOff = newXOff;
        lr_yOff = newYOff;
    }
    
    /** draw the panel
     * @param g the graphics context
     */
    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        if(image != null)
        {
            // Paint order sets stacking: diagram, level markers, the polygon in progress, extra
            // shapes, then the quiz label on top.
            g.drawImage(image.getImage(), xOff, yOff, this);
            g.setFont(Font.decode("Times New Roman-Bold-20"));
            // drawString's y is the text baseline, so R and L sit at the bottom corners of the
            // diagram, shifted by the L/R offset.
            g.drawString("R", 5+xOff+lr_xOff, yOff+lr_yOff+image.getIconHeight());
            g.drawString("L", xOff+lr_xOff+image.getIconWidth()-20, yOff+lr_yOff+image.getIconHeight());
        }

        if(currentLevel != null)
        {
            currentLevel.printTracts(g);
        }
        
        if(p != null)
        {
            g.setColor(Color.CYAN.darker());

            // The polygon is drawn as an open polyline. There is no closing segment back to the
            // first point.
            for(int i=1;i<p.npoints;i++)
                g.drawLine(p.xpoints[i-1], p.ypoints[i-1], p.xpoints[i], p.ypoints[i]);
        }
        
        for(int i=0;i<elements.size();i++)
        {
            g.setColor(colors.elementAt(i));
            if(fill.elementAt(i))
                ((Graphics2D)g).fill(elements.elementAt(i));
            else
                ((Graphics2D)g).draw(elements.elementAt(i));
        }
        
        if(quizMode && quizDisplay)
        {
            g.setFont(Font.decode("Times New Roman-Bold-20"));
            g.drawString("QUIZ", 5, 20);
        }
    }

    /** set quiz mode status
     * @param qMode     whether or not quiz mode is active
     * @param qDisplay  whether or not to show the quiz label
     */
    public void setQuizMode(boolean qMode, boolean qDisplay)
    {
        quizMode = qMode;
        quizDisplay = qDisplay;
        repaint();
    }

    /** modify the final point of the current (temporary) polygon
     * @param x, y   the coordinates to use
     */
    void setEndPoint(int x, int y) 
    {
        // Precondition: addPoint has been called since the last clearPoints, otherwise p is null.
        p.xpoints[p.npoints-1] = x;
        p.ypoints[p.npoints-1] = y;
    }
}
