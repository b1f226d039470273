package syrarix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * This is the base class for Levels (and descendants)
 *
 */
class Level 
{
    /** what kind of Level? */
    public static enum Levels 
    { 
        /** No particular level */
        NONE, 
        /** Lumbar Spine */
        LUMBAR, 
        /** Thoracic Spine */
        THORACIC, 
        /** Cervical Spine */
        CERVICAL, 
        /** Pyramidal decussation */
        PYRAMIDAL, 
        /** Level of sensory decussation */
        SENSORY, 
        /** Level of inferior olivary nuclei */
        OLIVARY, 
        /** Lower pons */
        LOWER_PONS, 
        /** Mid pons */
        MID_PONS, 
        /** Upper pons */
        UPPER_PONS, 
        /** Lower midbrain */
        LOWER_MIDBRAIN, 
        /** Upper midbrain */
        UPPER_MIDBRAIN, 
        /** Thalamus */
        THALAMAS, 
        /** Coronal level */
        CORONAL
    };
    
    /** the name of this Level (for display) */
    private String name;
    
    /** the image associated with this Level (NULL if none) */
    private ImageIcon img;
    
    /** the collection of Markers for this Level */
    private Vector<Marker> tracts;
    
    /** enum associated with this level */
    private Levels thisLevel;
    
    /** create a level
     * @param levelName  the name of the level
     * @param image      the image to associate with the level
     * @param l          the level
     */
    public Level(String levelName, ImageIcon image, Levels l)
    {
        img = image;
        name = levelName;
        thisLevel = l;
        tracts = new Vector<>();
    }

    /** create a level
     * @param levelName    the name of the level
     * @param imagePath    the image path to associate with the level
     * @param l            the level
     */
    public Level(String levelName, String imagePath, Levels l) 
    {
        name = levelName;
        // The path is resolved relative to SyraRixApp's package, under its resources folder.
        img = new ImageIcon(SyraRixApp.class.getResource("resources/"+imagePath));
        thisLevel = l;
        tracts = new Vector<>();
    }
    
    /** create a level with no image
     * @param levelName    the name of the level
     * @param l            the level
     */
    public Level(String levelName, Levels l)
    {
        name = levelName;
        img = null;
        thisLevel = l;
        tracts = new Vector<>();
    }
    
    /** get the current Level enum */
    public Levels getLevel()
    {
        return thisLevel;
    }
    
    /** get the image associated with this level */
    public ImageIcon getImageIcon()
    {
        return img;
    }

    /** print the tracts 
     * @param g the graphics context
     */
    public void printTracts(Graphics g)
    {
        for(int i=0;i<tracts.size();i++)
            tracts.elementAt(i).printPolygons(g);
    }
    
    /** Get a display name for the level
     * @return the Level name 
     */
    @Override
    public String toString()
    {
        return name;
    }

    /** add a marker to the level
     * @param marker the marker to add 
     */
    void addMarker(Marker marker)
    {
        tracts.add(marker);
    }
    
    /** @return the marker intersecting a point on the Level */
    Marker findIntersection(int x, int y)
    {
        // Searches from the end because printTracts draws in list order. The last-added marker is
        // drawn on top and so wins the hit.
        for(int i=tracts.size()-1;i>=0;i--)
        {
            if(tracts.elementAt(i).intersects(x, y))
                return tracts.elementAt(i);
        }
        
        return null;
    }

    /** remove the associated marker if one exists
     * @param x the x coordinate
     * @param y the y coordinate
     * @return the marker removed, or NULL if none found
     */
    Marker removeMarker(int x, int y) 
    {
        Marker m = findIntersection(x, y);
        
        if(m != null)
        {
            tracts.remove(m);
        }
        
        return m;
    }

    /** toggle the visibility of the markers associated with a tract
     * @param tract the tract to process (corresponding to an index of the Markers enum)
     */
    void toggleMarkers(int tract) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            if(tracts.elementAt(i).getType() == tract)
                tracts.elementAt(i).toggleHidden();
        }
    }

    /** hide all markers of a specific type
     * @param tract the tract to hide (corresponding to an index of the Markers enum)
     */
    void hideTracts(int tract) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            if(tracts.elementAt(i).getType() == tract)
                tracts.elementAt(i).setHidden(true);
        }
    }
    
    /** show all markers of a specific type
     * @param tract the tract to show (corresponding to an index of the Markers enum)
     */
    void showTracts(int tract) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            if(tracts.elementAt(i).getType() == tract)
                tracts.elementAt(i).setHidden(false);
        }
        
    }

    /** show or hide all markers of a specific type
     * @param tract  the tract to show or hide (corresponding to an index of the Markers enum)
     * @param show   whether to show the tract or not
     */
    void showOrHideTracts(int tract, boolean show) 
    {
        if(show)
            showTracts(tract);
        else
            hideTracts(tract);
    }

    /** assign a color to all markers of a type
     * @param tract  the tract to set (corresponding to an index of the Markers enum)
     * @param c      the color to apply
     */
    void setTractColor(int tract, Color c) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            if(tracts.elementAt(i).getType() == tract)
                tracts.elementAt(i).setColor(c);
        }
    }

    /** process a lesion: tell which tracts were damaged
     * @param x, y    a point on the lesion
     * @param display not used
     * @return the status message giving the tracts affected, or null if no lesion is at the point
     */
    String processLesion(int x, int y, boolean display) 
    {
        Marker les = findIntersection(x, y);
        // The message is built before the null check, so it is discarded when no lesion is hit.
        String msg = "This lesion ('"+les+"') nicked the following areas:\n\n";
        
        // type USER is a lesion
        if(les != null && les.getType() == Marker.USER)
        {
            boolean flag = false;

            for(int i=0;i<tracts.size();i++)
            {
                Marker m = tracts.elementAt(i);

                // Unlike the private overload, this lists other lesions and ignored markers too.
                if(m != les && intersects(m, les))
                {
                    msg += m.toString()+"\n";
                    flag = true;
                }
            }

            if(!flag)
                msg += "None";

            return msg;

        }

        return null;
    }
    
    /** private routine to check whether two markers intersect
     * @param m1    The first marker
     * @param m2    The second marker
     * @return whether or not the two markers intersect
     */    
    private boolean intersects(Marker m1, Marker m2)
    {
        Polygon p1 = m1.getPolygon();
        Polygon p2 = m2.getPolygon();
        
        int[] x1s = p1.xpoints;
        int[] y1s = p1.ypoints;
        int[] x2s = p2.xpoints;
        int[] y2s = p2.ypoints;

        boolean flag = true;

        // If every vertex of p1 lies inside p2, p1 is contained. An empty p1 leaves flag true, so
        // the result is true.
        for(int i=0;i<p1.npoints;i++)
        {
            if(!p2.contains(x1s[i], y1s[i]))
            {
                flag = false;
                break;
            }
        }

        System.out.println();
        // Catches p2 lying inside p1, where no edges cross.
        if(flag || p1.contains(x2s[0], y2s[0]))
        {
            return true;
        }

        // The modulo wraps the last index to 0 to include each closing edge. For 4 points the
        // edges are 0-1, 1-2, 2-3 and 3-0.
        for(int i=1;i<=p1.npoints;i++)
        {
            for(int j=1;j<=p2.npoints;j++)
            {
                if(Line2D.linesIntersect(x1s[i-1], y1s[i-1], x1s[i%p1.npoints], y1s[i%p1.npoints], x2s[j-1], y2s[j-1], x2s[j%p2.npoints], y2s[j%p2.npoints]))
                    return true;
            }
        }
        
        return false;
    }

    /** ignore the tract 
     * @param tract    the tract to ignore (corresponding to an index of the Markers enum)
     */
    void ignoreTract(int tract) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            if(tracts.elementAt(i).getType() == tract)
            {
                tracts.elementAt(i).setIgnored(true);
                // Ignored tracts are also hidden. unIgnoreTract reverses both flags.
                tracts.elementAt(i).setHidden(true);
            }
        }
    }
    
    /** un-ignore the tract 
     * @param tract    the tract to un-ignore (corresponding to an index of the Markers enum)
     */
    void unIgnoreTract(int tract) 
    {
        for(int i=0;i<tracts.size();i++)
            if(tracts.elementAt(i).getType() == tract)
            {
                tracts.elementAt(i).setIgnored(false);
                tracts.elementAt(i).setHidden(false);
            }    
    }
    
    /** ignore a lot of tracts, using the specified pattern
     * @param ignorePattern The pattern of tracts to use
     */
    void ignoreTracts(Vector<Boolean> ignorePattern) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            int t = tracts.elementAt(i).getType();
            
            // The pattern is indexed by marker type. Markers whose type is beyond the pattern keep
            // their current state.
            if(t < ignorePattern.size())
            {
                tracts.elementAt(i).setIgnored(ignorePattern.elementAt(t));
                tracts.elementAt(i).setHidden(ignorePattern.elementAt(t));
            }
        }
    }

    /** getter for the Markers collection */
    Vector<Marker> getMarkers() 
    {
        // Returns the live collection, so changes by the caller alter this level.
        return tracts;
    }
    
    /** Return the clinical manifestations of the level 
     * @return always null
     */
    Vector<Integer> getClinicalManifestations() 
    {
        return null;
    }

    /** add my lesions to a vector
     * @param lesions the vector of lesions to add my lesions to 
     */
    void addLesions(Vector<Marker> lesions) 
    {
        for(int i=0;i<tracts.size();i++)
            if(tracts.elementAt(i).getType() == Marker.USER)
                lesions.add(tracts.elementAt(i));
    }

    /** list out all the clinical manifestations
     * @param clinTable    the Master Clinical Manifestation table 
     */
    void getClinicalManifestations(ClinicalManifestationTable clinTable) 
    {
        Vector<Marker> lesions = new Vector<>();
        
        addLesions(lesions);
        
        for(int i=0;i<lesions.size();i++)    // for each lesion..
        {
            Marker m = lesions.elementAt(i);
            
            // Each lesion is checked separately. A tract hit by several lesions calls show once
            // per lesion.
            processLesion(m, clinTable);
        }
    }

    /** process just a single lesion 
     * @param lesion the marker containing the lesion
     * @param clinTable the Master Clinical Manifestation table
     */
    private void processLesion(Marker lesion, ClinicalManifestationTable clinTable) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            Marker m = tracts.elementAt(i);
            
            // Lesions and ignored tracts never add manifestations. The marker receives this level,
            // so its result can vary by level.
            if(m != lesion && m.getType() != Marker.USER && !m.ignored() && intersects(m, lesion))
            {
                Vector<ClinicalManifestationTable.types> vals = m.getClinicalManifestations(this);

                for(int j=0;j<vals.size();j++)
                {
                    clinTable.show(vals.elementAt(j));
                }
            }
        }
    }
    
    /** hide all markers on the current level 
     * @param resetColor   reset the color of all markers to black
     */
    void hideAllMarkers(boolean resetColor)
    {
        for(int i=0;i<tracts.size();i++)
        {
            tracts.elementAt(i).setHidden(true);
            
            if(resetColor)
                tracts.elementAt(i).setColor(Color.BLACK);
        }
    }

    /** show all markers on the current level 
     * @param quiz indicates whether to show the markers for quiz purposes (in 
     * which case lesion markers are not shown)
     */
    void showAllMarkers(boolean quiz) 
    {
        // The ignored flag is not consulted here, so ignored tracts become visible too.
        for(int i=0;i<tracts.size();i++)
            if(tracts.elementAt(i).getType() != Marker.USER)
                tracts.elementAt(i).setHidden(false);
            else
            {
                // lesions stay hidden in a quiz
                if(!quiz)
                    tracts.elementAt(i).setHidden(false);
            }
    }

    /** instructing a panel to show a specific type of Marker of a particular 
     * color
     * @param lrTract  type of Marker
     * @param c        the color to add
     */
    void showMarkers(int lrTract, Color c) 
    {
        for(int i=0;i<tracts.size();i++)
        {
            if(tracts.elementAt(i).getType() == lrTract)
            {
                tracts.elementAt(i).setHidden(false);
                tracts.elementAt(i).addColor(c);
            }
        }
    }
}
