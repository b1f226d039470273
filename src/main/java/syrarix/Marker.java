/*
 * Models one region outlined by an AWT polygon: an anatomical tract or nucleus with a numeric
 * type, or a user-made lesion marker, each with a name, colour and visibility flags. Callers draw
 * it with printPolygons, hit-test clicks with intersects, and ask getClinicalManifestations to
 * turn the marker's type, name and a Level into a list of exam findings. Markers are saved with
 * export and read back with getMarker using the same line-based [MARKER] block format. The hide,
 * isIgnored and isTract flags interact: making a marker a tract hides it, and setHidden then no
 * longer changes it.
 */
package syrarix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Type numbers are plain ints: 0 for user markers, negative values for body-region types, and
 * positive values for tracts and nuclei; getClinicalManifestations maps only positive types, so 0
 * and negative types give an empty list.
 */
class Marker {

    // 0 is an ID used for markers added manually by user


    //these types correspond to actual things
    //note:  tract types must be monotonically increasing from 1 (inclusive)
    public static final int USER = 0;
    public static final int L_UE = -1;
    public static final int R_UE = -2;
    public static final int L_LE = -3;
    public static final int R_LE = -4;
    public static final int L_LOWER_FACE = -5;
    public static final int R_LOWER_FACE = -6;
    public static final int L_UPPER_FACE = -7;
    public static final int R_UPPER_FACE = -8;
    public static final int L_TX = -9;
    public static final int R_TX = -10;
    public static final int L_NECK = -11;
    public static final int R_NECK = -12;
    public static final int L_LOW_T8 = -13;
    public static final int R_LOW_T8 = -14;
    public static final int L_EAR = -15;
    public static final int R_EAR = -16;
    public static final int L_UPPER_T8 = -17;
    public static final int R_UPPER_T8 = -18;
    /**
     * The tract numbers start at 1 and run without gaps to 38, which is what lets MarkerTypeModel
     * use a list index directly as a type number.
     */
    public static final int L_STT = 1;
    public static final int R_STT = 2;
    public static final int L_DC_ML = 3;
    public static final int R_DC_ML = 4;
    public static final int L_LMN = 5;    //motor neurones
    public static final int R_LMN = 6;
    public static final int L_CST = 7;
    public static final int R_CST = 8;
    public static final int PYR_DEC = 9;
    public static final int L_TTT = 10;
    public static final int R_TTT = 11;
    public static final int L_MNV = 12;
    public static final int R_MNV = 13;
    public static final int L_CNVI = 14;
    public static final int R_CNVI = 15;
    public static final int L_CNVII = 16;
    public static final int R_CNVII = 17;
    public static final int L_CB = 18;
    public static final int R_CB = 19;
    public static final int DEC = 20;
    public static final int L_CNXII = 21;
    public static final int R_CNXII = 22;
    public static final int L_CNIII = 23;
    public static final int R_CNIII = 24;
    public static final int L_CNIV = 25;
    public static final int R_CNIV = 26;
    public static final int L_CNVIII = 27;
    public static final int R_CNVIII = 28;
    public static final int L_CNV = 29;
    public static final int R_CNV = 30;
    public static final int L_NUCLEUS_AMBIGUUS = 31;
    public static final int R_NUCLEUS_AMBIGUUS = 32;
    public static final int L_MLF = 33;
    public static final int R_MLF = 34;
    public static final int L_NUCLEUS_SOLITARIUS = 35;
    public static final int R_NUCLEUS_SOLITARIUS = 36;
    public static final int L_PIC = 37;
    public static final int R_PIC = 38;
    /**
     * Equals the highest tract number, R_PIC.
     */
    public static final int NUM_TRACTS = 38;    // useful for know # of area/tracts
    public static final int NOT_YET_IMPLEMENTED = 999;



    /**
     * Shared by reference: the lesion constructor and getPolygon hand out this same Polygon
     * object, so changing its points moves every marker that holds it.
     */
    private Polygon poly;
    private String name;
    /**
     * Holds the tag CNTFM for tract markers, as set by setIsTract; it stays null for markers made
     * by the first two constructors.
     */
    private String comment;  //this is hidden.  Used for polygons, which tract they come from (i.e., documentation) not to be confused with clinical vignette comments
    /**
     * Set only by setSomatopy, and only to a negative value; setSomatopy(false, ...) leaves it as
     * it was.
     */
    private Integer somatopy;  //only non-null for markers from which exam findings should be suppressed to allow somatopy
    /**
     * Boxed, so getType unboxes it; every constructor sets it, so it is not null once a marker is
     * built.
     */
    private Integer type;
    private Color col;
    /**
     * When true, printPolygons draws nothing; setIsTract forces it on for tracts.
     */
    private boolean hide = false;
    /**
     * Ignored markers are drawn light grey and get an [IGNORED] suffix from toString.
     */
    private boolean isIgnored = false;
    private boolean isTract = false;

    // used to make markers for lesions
    public Marker(Marker m, Color c) {
        // The lesion takes the source marker's Polygon object itself, not a copy, and gets no
        // comment, so getComment returns null and export writes the text null.
        poly = m.getPolygon();
        // toString of the source includes its [IGNORED] suffix, so an ignored marker named X
        // yields the lesion name "Lesion of X [IGNORED]".
        name = "Lesion of " + m.toString();
        type = USER;
        col = c;
    }


    public Marker(Polygon p, String markerName, int markerType, Color c) {
        poly = p;
        name = markerName;
        type = markerType;
        col = c;
    }

    /**
     * desc must not be null, because contentEquals is called on it.
     */
    public Marker(Polygon p, String markerName, String desc, int markerType, Color c) {
        poly = p;
        name = markerName;
        type = markerType;
        comment = desc;
        // Only an exact match of CNTFM marks a tract; setIsTract then rewrites the same comment
        // and sets hide, so tracts loaded from a file start hidden.
        if (comment.contentEquals("CNTFM")) {  // tract markers are tagged with this comment
            setIsTract(true);
        }
        col = c;
    }

    /**
     * Fills the polygon in the marker's colour, or in light grey when ignored, and does nothing
     * while hidden; the Graphics colour is saved first and restored afterwards, so later drawing
     * on the same Graphics is unaffected.
     */
    public void printPolygons(Graphics g) {
        if (!hide) {
            Color c = g.getColor();
            if (isIgnored) {
                g.setColor(Color.LIGHT_GRAY);
            }
            else {
                g.setColor(col);
            }
            g.fillPolygon(poly);
            g.setColor(c);
        }
    }

    /**
     * Switching tract status on or off also rewrites the comment, to CNTFM or to the empty string,
     * replacing any earlier text.
     */
    public void setIsTract(boolean isATract) {
        isTract = isATract;
        if (isATract) {
            comment = "CNTFM";
        }
        else {
            comment = "";
        }
        // The OR keeps an already hidden marker hidden when tract status is cleared: setting tract
        // status can force hide on, but clearing it never shows the marker.
        hide = hide || isTract;
    }

    /**
     * Returns false and changes nothing when som is true but loc is zero or positive; a negative
     * loc is stored and hides the marker. With som false the marker is shown again and true is
     * returned, whatever loc is; this bypasses the tract check in setHidden.
     */
    public boolean setSomatopy(boolean som, int loc) {
        if (som) {
            if (loc >= 0) {
                return false;
            }
            somatopy = loc;
            hide = true;
            return true;
        }
        hide = false;
        return true;
    }

    /**
     * Point-in-polygon test on the stored outline; Polygon.contains decides how points lying on an
     * edge are treated.
     */
    public boolean intersects(int x, int y) {
        return poly.contains(x, y);
    }

    public void setIgnored(boolean ignoreMe) {
        isIgnored = ignoreMe;
    }

    public int getType() {
        return type;
    }

    public Polygon getPolygon() {
        return poly;
    }

    public void setPolygon(Polygon p) {
        poly = p;
    }

    public void setColor(Color c) {
        col = c;
    }

    public void addColor(Color c) {
        // Combines colours by bitwise OR of their packed RGB values, so channels can only grow:
        // red OR blue gives magenta. new Color(int) ignores the alpha byte, so the result is
        // always opaque.
        col = new Color((c.getRGB() | col.getRGB()));
    }

    public String getName() {
        return name;
    }

    public void setHidden(boolean hideMe) {
        // Has no effect on tracts, though toggleHidden, setSomatopy and setIsTract can still
        // change hide for them.
        if (!isTract) {
            hide = hideMe;
        }
    }

    public void toggleHidden() {
        // Unlike setHidden, this flips hide on a tract too.
        hide = !hide;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comm) {
        comment = comm;
    }
    
    @Override
    public String toString() {
        // This text is also what the lesion constructor copies into a lesion's name.
        if (isIgnored) {
            return (name + " [IGNORED]");
        }
        else {
            return name;
        }
    }

    /**
     * Builds a new list of findings for a lesion of this marker at level l. The switch picks by
     * type, and some cases narrow further by substrings of the name; types without a case, such as
     * USER, DEC or any negative type, give an empty list.
     */
    Vector<ClinicalManifestationTable.types> getClinicalManifestations(Level l) {
        //This is where a lot of the manual programming goes on to translate specific types (tracts) into manifestations
        Vector<ClinicalManifestationTable.types> vals = new Vector<ClinicalManifestationTable.types>();
        switch (getType()) {
            case Marker.L_STT:
                // The checks are independent and compare by the declaration order of Level.Levels,
                // so a level at or past several thresholds adds one finding per threshold passed,
                // leg first. A left-sided marker adds RT_ findings here, and the right-sided one
                // adds LT_ findings.
                if (l.getLevel().compareTo(Level.Levels.LUMBAR) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_LE_STT);
                }
                if (l.getLevel().compareTo(Level.Levels.THORACIC) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_TX_STT);
                }
                if (l.getLevel().compareTo(Level.Levels.CERVICAL) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_UE_STT);
                }
                break;
            case Marker.R_STT:
                if (l.getLevel().compareTo(Level.Levels.LUMBAR) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_LE_STT);
                }
                if (l.getLevel().compareTo(Level.Levels.THORACIC) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_TX_STT);
                }
                if (l.getLevel().compareTo(Level.Levels.CERVICAL) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_UE_STT);
                }
                break;
            case Marker.L_DC_ML:
                // Chooses by name: gracilis adds the leg finding, plus LOW_T8 at any level except
                // LUMBAR; cuneatus adds the arm finding; any other name adds all four findings.
                // Gracilis is tested first, so a name containing both words counts as gracilis.
                if (name.contains("gracilis")) {  //leg pathway
                    vals.add(ClinicalManifestationTable.types.LT_LE_DC_ML);
                    if (l.getLevel() != Level.Levels.LUMBAR) {
                        vals.add(ClinicalManifestationTable.types.LT_LOW_T8_DC_ML);
                    }
                } else {
                    if (name.contains("cuneatus")) { //arm pathway
                        vals.add(ClinicalManifestationTable.types.LT_UE_DC_ML);
                    } else {  //shouldnt happen
                        vals.add(ClinicalManifestationTable.types.LT_UE_DC_ML);
                        vals.add(ClinicalManifestationTable.types.LT_TX_DC_ML);
                        vals.add(ClinicalManifestationTable.types.LT_LE_DC_ML);
                        vals.add(ClinicalManifestationTable.types.LT_UPPER_T8_DC_ML);
                    }
                }
                break;

            case Marker.R_DC_ML:
                if (name.contains("gracilis")) {  //leg pathway
                    vals.add(ClinicalManifestationTable.types.RT_LE_DC_ML);
                    if (l.getLevel() != Level.Levels.LUMBAR) {
                        vals.add(ClinicalManifestationTable.types.RT_LOW_T8_DC_ML);
                    }
                } else {
                    if (name.contains("cuneatus")) { //arm pathway
                        vals.add(ClinicalManifestationTable.types.RT_UE_DC_ML);
                    } else {  //shouldnt happen -- but i actually need this for arm paresthesia
                        vals.add(ClinicalManifestationTable.types.RT_UE_DC_ML);
                        vals.add(ClinicalManifestationTable.types.RT_TX_DC_ML);
                        vals.add(ClinicalManifestationTable.types.RT_LE_DC_ML);
                        vals.add(ClinicalManifestationTable.types.RT_UPPER_T8_DC_ML);
                    }
                }
                break;
            case Marker.L_LMN:
                // == 0 counts only the exact level, unlike the >= 0 checks in the tract cases, so
                // each call adds at most one LMN finding.
                if (l.getLevel().compareTo(Level.Levels.LUMBAR) == 0) {
                    vals.add(ClinicalManifestationTable.types.LT_LE_LMN);
                }
                if (l.getLevel().compareTo(Level.Levels.THORACIC) == 0) {
                    vals.add(ClinicalManifestationTable.types.LT_TX_LMN);
                }
                if (l.getLevel().compareTo(Level.Levels.CERVICAL) == 0) {
                    vals.add(ClinicalManifestationTable.types.LT_UE_LMN);
                }
                break;
            case Marker.R_LMN:
                if (l.getLevel().compareTo(Level.Levels.LUMBAR) == 0) {
                    vals.add(ClinicalManifestationTable.types.RT_LE_LMN);
                }
                if (l.getLevel().compareTo(Level.Levels.THORACIC) == 0) {
                    vals.add(ClinicalManifestationTable.types.RT_TX_LMN);
                }
                if (l.getLevel().compareTo(Level.Levels.CERVICAL) == 0) {
                    vals.add(ClinicalManifestationTable.types.RT_UE_LMN);
                }
                break;
            case Marker.L_CST:
                if (l.getLevel().compareTo(Level.Levels.LUMBAR) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_LE_CST);
                }
                if (l.getLevel().compareTo(Level.Levels.THORACIC) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_TX_CST);
                }
                if (l.getLevel().compareTo(Level.Levels.CERVICAL) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_UE_CST);
                }
                // On top of the limb and trunk findings above, this adds the LF finding at or past
                // LOWER_PONS.
                if (l.getLevel().compareTo(Level.Levels.LOWER_PONS) >= 0) {
                    vals.add(ClinicalManifestationTable.types.LT_LF_CST);
                }
                break;
            case Marker.R_CST:
                if (l.getLevel().compareTo(Level.Levels.LUMBAR) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_LE_CST);
                }
                if (l.getLevel().compareTo(Level.Levels.THORACIC) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_TX_CST);
                }
                if (l.getLevel().compareTo(Level.Levels.CERVICAL) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_UE_CST);
                }
                if (l.getLevel().compareTo(Level.Levels.LOWER_PONS) >= 0) {
                    vals.add(ClinicalManifestationTable.types.RT_LF_CST);
                }
                break;
            // The decussation adds bilateral findings whatever the level.
            case Marker.PYR_DEC:
                vals.add(ClinicalManifestationTable.types.BL_LE_CST);
                vals.add(ClinicalManifestationTable.types.BL_UE_CST);
                vals.add(ClinicalManifestationTable.types.BL_TX_CST);
                break;

            case Marker.L_TTT:
                // The name decides: spinal gives a same-side STT face finding; sensory nucleus
                // gives same-side STT and, at or past MID_PONS, same-side DC_ML first; any other
                // name gives opposite-side findings, with DC_ML added only strictly past MID_PONS.
                if (name.contains("spinal")) {
                    vals.add(ClinicalManifestationTable.types.LT_FACE_STT);
                } else {
                    if (name.contains("sensory nucleus")) {
                        if (l.getLevel().compareTo(Level.Levels.MID_PONS) >= 0) {
                            vals.add(ClinicalManifestationTable.types.LT_FACE_DC_ML);
                        }
                        vals.add(ClinicalManifestationTable.types.LT_FACE_STT);
                    } else {
                        if (l.getLevel().compareTo(Level.Levels.MID_PONS) > 0) {
                            vals.add(ClinicalManifestationTable.types.RT_FACE_DC_ML);
                            vals.add(ClinicalManifestationTable.types.RT_FACE_STT);
                        } else {
                            vals.add(ClinicalManifestationTable.types.RT_FACE_STT);
                        }
                    }
                }
                break;
            case Marker.R_TTT:

                if (name.contains("spinal")) {
                    vals.add(ClinicalManifestationTable.types.RT_FACE_STT);
                } else {
                    if (name.contains("sensory nucleus")) {
                        if (l.getLevel().compareTo(Level.Levels.MID_PONS) >= 0) {
                            vals.add(ClinicalManifestationTable.types.RT_FACE_DC_ML);
                        }
                        vals.add(ClinicalManifestationTable.types.RT_FACE_STT);
                    } else {
                        if (l.getLevel().compareTo(Level.Levels.MID_PONS) > 0) {
                            vals.add(ClinicalManifestationTable.types.LT_FACE_DC_ML);
                            vals.add(ClinicalManifestationTable.types.LT_FACE_STT);
                        } else {
                            vals.add(ClinicalManifestationTable.types.LT_FACE_STT);
                        }
                    }
                }
                break;
            case Marker.L_MNV:
                vals.add(ClinicalManifestationTable.types.L_MNV);
                break;
            case Marker.R_MNV:
                vals.add(ClinicalManifestationTable.types.R_MNV);
                break;
            case Marker.L_CNVI:
                vals.add(ClinicalManifestationTable.types.L_CNVI);
                break;
            case Marker.R_CNVI:
                vals.add(ClinicalManifestationTable.types.R_CNVI);
                break;
            case Marker.L_CNVII:
                vals.add(ClinicalManifestationTable.types.L_CNVII);
                break;
            case Marker.R_CNVII:
                vals.add(ClinicalManifestationTable.types.R_CNVII);
                break;
            case Marker.L_CB:
                // Only names containing ICP produce a finding; other markers of this type give an
                // empty list.
                if (name.contains("ICP")) {
                    vals.add(ClinicalManifestationTable.types.LT_ICP);
                }
                break;
            case Marker.R_CB:
                if (name.contains("ICP")) {
                    vals.add(ClinicalManifestationTable.types.RT_ICP);
                }
                break;

            case Marker.L_CNXII:
                vals.add(ClinicalManifestationTable.types.L_CNXII);
                break;
            case Marker.R_CNXII:
                vals.add(ClinicalManifestationTable.types.R_CNXII);
                break;

            case Marker.L_CNIII:
                vals.add(ClinicalManifestationTable.types.L_CNIII);
                break;
            case Marker.R_CNIII:
                vals.add(ClinicalManifestationTable.types.R_CNIII);
                break;

            case Marker.L_CNIV:
                vals.add(ClinicalManifestationTable.types.L_CNIV);
                break;
            case Marker.R_CNIV:
                vals.add(ClinicalManifestationTable.types.R_CNIV);
                break;
            case Marker.L_CNVIII:
                vals.add(ClinicalManifestationTable.types.L_CNVIII);
                break;
            case Marker.R_CNVIII:
                vals.add(ClinicalManifestationTable.types.R_CNVIII);
                break;
            // Each CNV marker adds both face sensation findings and the motor finding for its own
            // side, with no level check.
            case Marker.L_CNV:
                vals.add(ClinicalManifestationTable.types.LT_FACE_DC_ML);
                vals.add(ClinicalManifestationTable.types.LT_FACE_STT);
                vals.add(ClinicalManifestationTable.types.L_MNV);
                break;
            case Marker.R_CNV:
                vals.add(ClinicalManifestationTable.types.RT_FACE_DC_ML);
                vals.add(ClinicalManifestationTable.types.RT_FACE_STT);
                vals.add(ClinicalManifestationTable.types.R_MNV);
                break;
            case Marker.L_NUCLEUS_AMBIGUUS:
                vals.add(ClinicalManifestationTable.types.L_NUCLEUS_AMBIGUUS);
                break;
            case Marker.R_NUCLEUS_AMBIGUUS:
                vals.add(ClinicalManifestationTable.types.R_NUCLEUS_AMBIGUUS);
                break;
            case Marker.L_MLF:
                vals.add(ClinicalManifestationTable.types.L_MLF);
                break;
            case Marker.R_MLF:
                vals.add(ClinicalManifestationTable.types.R_MLF);
                break;
            case Marker.L_NUCLEUS_SOLITARIUS:
                vals.add(ClinicalManifestationTable.types.L_NUCLEUS_SOLITARIUS);
                break;
            case Marker.R_NUCLEUS_SOLITARIUS:
                vals.add(ClinicalManifestationTable.types.R_NUCLEUS_SOLITARIUS);
                break;
            // The left marker adds four right-sided findings and the right marker adds the mirror
            // set, regardless of level.
            case Marker.L_PIC:
                vals.add(ClinicalManifestationTable.types.R_HEMIANESTHESIA);
                vals.add(ClinicalManifestationTable.types.R_HEMIANALGESIA);
                vals.add(ClinicalManifestationTable.types.R_HEMIPARESIS);
                vals.add(ClinicalManifestationTable.types.R_HEMIANOPSIA);
                break;
            case Marker.R_PIC:
                vals.add(ClinicalManifestationTable.types.L_HEMIANESTHESIA);
                vals.add(ClinicalManifestationTable.types.L_HEMIANALGESIA);
                vals.add(ClinicalManifestationTable.types.L_HEMIPARESIS);
                vals.add(ClinicalManifestationTable.types.L_HEMIANOPSIA);
                break;
            default:
                break;
        }

        return vals;
    }

    boolean ignored() {
        return isIgnored;
    }

    void setName(String n) {
        name = n;
    }

    /**
     * Changes the type and colour together, but leaves isTract and comment as they were.
     */
    void setType(int newType, Color c) {
        type = newType;
        col = c;
    }

    /*
     * Writes a [MARKER] block: the level (lesions only), the name, the
     * comment, the type number and one "x,y" line per polygon point,
     * followed by [/MARKER].
     */
    void export(PrintWriter fout, int level, boolean isLesion) {
        fout.println("\t[MARKER]");
        // The level line is written only for lesions, and getMarker does not read it.
        if (isLesion) {
            fout.println("\t\t" + level);
        }
        fout.println("\t\t" + getName());
        // A null comment, as on lesion markers, is printed as the text null.
        fout.println("\t\t" + getComment());
        // The trailing space after the type number is removed again by trim when the block is
        // read.
        fout.println("\t\t" + getType() + " ");
        Polygon p = getPolygon();
        // A polygon with no points writes no coordinate lines, and getMarker reads it back as an
        // empty Polygon.
        for (int k = 0; k < p.npoints; k++) {
            fout.println("\t\t\t" + p.xpoints[k] + "," + p.ypoints[k]);
        }
        fout.println("\t[/MARKER]");
    }

    /**
     * Reads the rest of one block written by export, starting at the name line: the caller must
     * already have consumed the [MARKER] line and, for lesions, the level line. If any read or
     * parse fails it prints the stack trace and returns null; this includes end of input, where
     * readLine returns null and the next trim or contains throws.
     */
    public static Marker getMarker(BufferedReader fin) {
        Marker m = null;

        String line = " ";
        String name;
        String desc;
        int type;

        Polygon p = new Polygon();

        try {
            line = fin.readLine();  //the name

            name = line.trim();

            line = fin.readLine();  //the comment

            desc = line.trim();
            line = fin.readLine();  //Type number
            type = Integer.parseInt(line.trim());

            line = fin.readLine();
            // Each line before the one containing [/MARKER] must hold two comma-separated integers
            // with no spaces around the comma. Tokens after the second are ignored, and a line
            // with fewer tokens throws, so the whole marker is dropped.
            while (!line.contains("[/MARKER]")) {
                StringTokenizer st = new StringTokenizer(line.trim(), ",");
                int x = Integer.parseInt(st.nextToken());
                int y = Integer.parseInt(st.nextToken());
                p.addPoint(x, y);
                line = fin.readLine();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        // Every loaded marker is coloured CYAN, since export writes no colour; the constructor
        // also restores tract status from the comment.
        m = new Marker(p, name, desc, type, Color.CYAN);
        return m;
    }
    boolean isHidden() {
        return hide;
    }

    boolean isATract() {
        return isTract;
    }

}
