/*
 * Maps each clinical finding type to a display sentence and keeps a separate flag table recording
 * which findings are currently shown. Callers reset the flags and mark findings with show(). They
 * then call getClinText, which first runs preprocess to fold matching single-region findings into
 * hemi or bilateral entries, and then joins the texts with <BR>. showDermPattern reads the same
 * flags to color body markers on a Level, and setupEyes/centerEyes build the eye drawings for a
 * DrawablePanel. Because preprocess rewrites the flags in place, calling getClinText before
 * showDermPattern changes which flags the latter sees, so showDermPattern also tests the merged
 * flags.
 */
package syrarix;

import java.awt.Color;
import java.awt.geom.Ellipse2D;
import java.util.Hashtable;
import java.util.Vector;

//class for storing the clinical findings resulting from lesion locations
class ClinicalManifestationTable extends Hashtable {

    /**
     * Each constant combines a side prefix (LT, RT, BL or L, R), a body region or nerve, and a
     * pathway. NONE is the sentinel flag that stays true only until some finding is shown.
     * getClinText(Vector) and getNumberOfElements depend on the declaration order returned by
     * values(), so inserting or reordering constants shifts which index selects which finding.
     */
    public enum types {
        L_HEMIANESTHESIA, R_HEMIANESTHESIA, L_HEMIANALGESIA, R_HEMIANALGESIA, L_HEMIPARESIS, R_HEMIPARESIS, L_HEMIANOPSIA, R_HEMIANOPSIA,
        LT_UE_DC_ML, RT_UE_DC_ML, BL_UE_DC_ML, LT_TX_DC_ML, RT_TX_DC_ML, LT_LE_DC_ML, RT_LE_DC_ML, BL_LE_DC_ML, LT_FACE_DC_ML, RT_FACE_DC_ML, BL_FACE_DC_ML, LT_LOW_T8_DC_ML, RT_LOW_T8_DC_ML, LT_UPPER_T8_DC_ML, RT_UPPER_T8_DC_ML,
        LT_TX_STT, RT_TX_STT, BL_TX_STT, LT_UE_STT, RT_UE_STT, BL_UE_STT, LT_LE_STT, RT_LE_STT, BL_LE_STT, LT_FACE_STT, RT_FACE_STT, BL_FACE_STT, LT_LOW_T8_STT, RT_LOW_T8_STT, LT_UPPER_T8_STT, RT_UPPER_T8_STT, BL_LOW_T8_STT, BL_UPPER_T8_STT,
        LT_UE_LMN, RT_UE_LMN, BL_UE_LMN, LT_TX_LMN, RT_TX_LMN, BL_TX_LMN, LT_LE_LMN, RT_LE_LMN, BL_LE_LMN,
        LT_UE_CST, RT_UE_CST, BL_UE_CST, LT_TX_CST, RT_TX_CST, BL_TX_CST, LT_LE_CST, RT_LE_CST, BL_LE_CST, LT_LF_CST, RT_LF_CST, BL_LF_CST, BL_UF_CST,
        LT_ICP, RT_ICP,
        L_CNIII, R_CNIII, BL_CNIII, L_CNIV, R_CNIV, L_CNV, R_CNV, L_MNV, R_MNV, L_CNVI, R_CNVI, L_CNVII, R_CNVII, BL_CNVII, L_CNVIII, R_CNVIII, L_CNXII, R_CNXII, L_MLF, R_MLF, L_NUCLEUS_AMBIGUUS, R_NUCLEUS_AMBIGUUS, L_NUCLEUS_SOLITARIUS, R_NUCLEUS_SOLITARIUS,
        NONE
    }//end of types

    /**
     * Boolean flag per types constant, separate from the inherited table that holds the texts.
     * setupHashTable puts every constant, so the (boolean) unboxing casts elsewhere never meet
     * null unless the map returned by getFormatTable is edited.
     */
    private Hashtable formatTable;
    /**
     * Text fragments joined in the constructor. Their leading and trailing spaces supply the gaps
     * between side tag, region and finding.
     */
    private final String DC_ML = "2pt disc., proprioception, vibratory loss";
    private final String STT = "pain/temperature loss";
    private final String LMN = " flaccid paralysis";
    private final String MNV = " flaccid paralysis of the muscles of mastication, diminshed jaw-jerk reflex.";
    private final String HYPOREFLEXIA = " with hyporeflexia";
    private final String HYPERREFLEXIA = " with hyperreflexia";
    private final String CST = "spastic paralysis";
    private final String HEMIANESTHESIA = " hemianesthesia";
    private final String HEMIANALGESIA = " hemianalgesia";
    private final String HEMIPARESIS = " hemiparesis";
    private final String HEMIANOPSIA = " hemianopsia";
    private final String LEFT = "(L)";
    private final String RIGHT = "(R)";
    private final String BILATERAL = "(B)";
    private final String UE = " UE ";
    private final String LE = " LE ";
    private final String TX = " TX ";
    private final String LOWER_FACIAL = " lower facial ";
    private final String UPPER_FACIAL = " upper facial ";
    private final String WHOLE_FACE = " facial ";
    /**
     * Eye outline, iris and pupil shapes handed to the eye panel. The iris and pupil shapes are
     * replaced by new objects each time centerEyes runs.
     */
    private Ellipse2D left_eye;
    private Ellipse2D right_eye;
    private Ellipse2D left_iris;
    private Ellipse2D right_iris;
    private Ellipse2D left_pupil;
    private Ellipse2D right_pupil;
    private double left_eye_x;
    private double left_eye_y;
    private double left_eye_w;
    private double left_eye_h;
    private double right_eye_x;
    private double right_eye_y;
    private double right_eye_w;
    private double right_eye_h;

    /**
     * Fills the inherited table with one text per finding, then builds the flag table. Example:
     * LEFT + UE + DC_ML gives "(L) UE 2pt disc., proprioception, vibratory loss". Not every
     * constant gets a text here; the TX_LMN, TX_CST and T8 constants, among others, have none.
     * getClinText() skips those through its null check.
     */
    public ClinicalManifestationTable() {
        // The NONE text is what getClinText() returns while no finding is flagged.
        super.put(types.NONE, "None");
        super.put(types.LT_FACE_DC_ML, LEFT + WHOLE_FACE + DC_ML);
        super.put(types.RT_FACE_DC_ML, RIGHT + WHOLE_FACE + DC_ML);
        super.put(types.BL_FACE_DC_ML, BILATERAL + WHOLE_FACE + DC_ML);

        super.put(types.LT_UE_DC_ML, LEFT + UE + DC_ML);
        super.put(types.RT_UE_DC_ML, RIGHT + UE + DC_ML);
        super.put(types.BL_UE_DC_ML, BILATERAL + UE + DC_ML);

        super.put(types.LT_LE_DC_ML, LEFT + LE + DC_ML);
        super.put(types.RT_LE_DC_ML, RIGHT + LE + DC_ML);
        super.put(types.BL_LE_DC_ML, BILATERAL + LE + DC_ML);
        super.put(types.LT_FACE_STT, LEFT + WHOLE_FACE + STT);
        super.put(types.RT_FACE_STT, RIGHT + WHOLE_FACE + STT);
        super.put(types.BL_FACE_STT, BILATERAL + WHOLE_FACE + STT);
        super.put(types.LT_UE_STT, LEFT + UE + STT);
        super.put(types.RT_UE_STT, RIGHT + UE + STT);
        super.put(types.BL_UE_STT, BILATERAL + UE + STT);
        super.put(types.LT_TX_STT, LEFT + TX + STT);
        super.put(types.RT_TX_STT, RIGHT + TX + STT);
        super.put(types.BL_TX_STT, BILATERAL + TX + STT);
        super.put(types.LT_LE_STT, LEFT + LE + STT);
        super.put(types.RT_LE_STT, RIGHT + LE + STT);
        super.put(types.BL_LE_STT, BILATERAL + LE + STT);

        super.put(types.LT_UE_LMN, LEFT + UE + LMN + HYPOREFLEXIA);
        super.put(types.RT_UE_LMN, RIGHT + UE + LMN + HYPOREFLEXIA);
        super.put(types.BL_UE_LMN, BILATERAL + UE + LMN + HYPOREFLEXIA);
        super.put(types.LT_LE_LMN, LEFT + LE + LMN + HYPOREFLEXIA);
        super.put(types.RT_LE_LMN, RIGHT + LE + LMN + HYPOREFLEXIA);
        super.put(types.BL_LE_LMN, BILATERAL + LE + LMN + HYPOREFLEXIA);

        super.put(types.LT_UE_CST, LEFT + UE + CST + HYPERREFLEXIA);
        super.put(types.RT_UE_CST, RIGHT + UE + CST + HYPERREFLEXIA);
        super.put(types.BL_UE_CST, BILATERAL + UE + CST + HYPERREFLEXIA);
        super.put(types.LT_LE_CST, LEFT + LE + CST + HYPERREFLEXIA + ", Babinksi's sign");
        super.put(types.RT_LE_CST, RIGHT + LE + CST + HYPERREFLEXIA + ", Babinksi's sign");
        super.put(types.BL_LE_CST, BILATERAL + LE + CST + HYPERREFLEXIA + ", Babinksi's sign");

        super.put(types.LT_LF_CST, LEFT + LOWER_FACIAL + CST + ", tongue deviates to the right.");
        super.put(types.RT_LF_CST, RIGHT + LOWER_FACIAL + CST + ", tongue deviates to the left.");
        super.put(types.BL_LF_CST, BILATERAL + LOWER_FACIAL + CST + ", spastic paralysis of the tongue.");

        super.put(types.L_HEMIANESTHESIA, LEFT + HEMIANESTHESIA);
        super.put(types.R_HEMIANESTHESIA, RIGHT + HEMIANESTHESIA);
        super.put(types.L_HEMIANALGESIA, LEFT + HEMIANALGESIA);
        super.put(types.R_HEMIANALGESIA, RIGHT + HEMIANALGESIA);
        super.put(types.L_HEMIPARESIS, LEFT + HEMIPARESIS);
        super.put(types.R_HEMIPARESIS, RIGHT + HEMIPARESIS);
        super.put(types.L_HEMIANOPSIA, LEFT + HEMIANOPSIA);
        super.put(types.R_HEMIANOPSIA, RIGHT + HEMIANOPSIA);
        super.put(types.LT_ICP, LEFT + " cerebellar ataxia and tendency to fall to the left.");
        super.put(types.RT_ICP, RIGHT + " cerebellar ataxia and tendency to fall to the right.");
        // These CNXII and nucleus ambiguus texts carry their own "(+)" or "(*)" prefix in place of
        // a side tag, so the side appears only in the sentence itself.
        super.put(types.L_CNXII, "(+) Tongue atropy.  Tongue deviates to the left.");
        super.put(types.R_CNXII, "(+) Tongue atropy.  Tongue deviates to the right.");
        super.put(types.L_CNVII, LEFT + " facial " + LMN);
        super.put(types.R_CNVII, RIGHT + " facial " + LMN);
        super.put(types.BL_CNVII, BILATERAL + " facial " + LMN);

        super.put(types.L_CNIII, LEFT + " Eye points down and out, ptosis, miadrisis. Difficulty adducting and elevating eye.  Diplopia.");
        super.put(types.R_CNIII, RIGHT + " Eye points down and out, ptosis, miadrisis. Difficulty adducting and elevating eye.  Diplopia.");
        super.put(types.L_CNIV, LEFT + " Eye difficulty looking down.");
        super.put(types.R_CNIV, RIGHT + " Eye difficulty looking down.");
        super.put(types.L_CNVI, LEFT + " Inability to abduct left eye while looking left.");
        super.put(types.R_CNVI, RIGHT + " Inability to abduct right eye while looking right.");
        super.put(types.L_CNVIII, LEFT + " Hearing loss and tinnitus. Vertigo.");
        super.put(types.R_CNVIII, RIGHT + " Hearing loss and tinnitus. Vertigo.");
        super.put(types.L_NUCLEUS_AMBIGUUS, "(*) Dysphagia. Dysarthria. Assymetric rise of the palate. Uvula deviates to the right.");
        super.put(types.R_NUCLEUS_AMBIGUUS, "(*) Dysphagia. Dysarthria. Assymetric rise of the palate. Uvula deviates to the left.");
        super.put(types.L_NUCLEUS_SOLITARIUS, LEFT + " Reduced sensation of taste.");
        super.put(types.R_NUCLEUS_SOLITARIUS, RIGHT + " Reduced sensation of taste.");
        super.put(types.L_MLF, LEFT + " Inability to adduct left eye while looking right.");
        super.put(types.R_MLF, RIGHT + " Inability to adduct right eye while looking left.");
        super.put(types.L_MNV, LEFT + " flaccid paralysis of the muscles of mastication, diminshed jaw-jerk reflex.");
        super.put(types.R_MNV, RIGHT + " flaccid paralysis of the muscles of mastication, diminshed jaw-jerk reflex.");

        // Must run in the constructor so that formatTable exists before show, getClinText or
        // showDermPattern read it. Without it those calls would throw NullPointerException.
        setupHashTable();
    }//end of constructor

    /**
     * Counts the enum constants, including NONE, not the entries in either table. A Vector passed
     * to getClinText(Vector) must be no longer than this count, because index i is looked up as
     * types.values()[i].
     */
    public int getNumberOfElements() {
        return types.values().length;
    }

    /**
     * Returns the live flag map rather than a copy, so changes made through it affect getClinText
     * and showDermPattern. A later resetFormatTable swaps in a new map and leaves earlier
     * references pointing at the old one.
     */
    public Hashtable getFormatTable() {
        return formatTable;
    }

    /**
     * Replaces the flag map with a fresh one. This clears every shown finding and also undoes any
     * merges preprocess made.
     */
    public void resetFormatTable() {
        setupHashTable();
    }

    /**
     * Every constant starts false, then NONE is set true so that an empty selection reports
     * "None". The NONE put must follow the loop, because the loop also writes false for NONE.
     */
    private void setupHashTable() {
        formatTable = new Hashtable();
        for (int i = 0; i < types.values().length; i++) {
            formatTable.put(types.values()[i], false);
        }
        formatTable.put(types.NONE, true);

    }

    /**
     * Marks one finding shown and clears NONE. Showing the same type twice changes nothing.
     * Passing NONE itself leaves NONE false, since the second put overwrites the first. Single
     * findings can only be hidden again through resetFormatTable or the map from getFormatTable.
     */
    void show(types type) {
        formatTable.put(type, true);
        formatTable.put(types.NONE, false);
    }

    /**
     * Repaints the markers on the given Level from the current flags. Most blocks test the side
     * flag, its bilateral flag and the matching hemi flag, so the same regions light whether or
     * not preprocess has merged them. Colors come by fixed index into colors: 3 for DC_ML, 1 for
     * STT, 5 for LMN plus CNVII/MNV, 7 for CST, and 27 and 28 for the ears. The Vector must reach
     * every index whose condition holds, or elementAt throws.
     */
    void showDermPattern(Level dl, Vector<Color> colors) {
        // Clears all markers first, so regions lit by earlier findings don't remain after those
        // flags are gone.
        dl.hideAllMarkers(true);
        // Upper-limb findings also light the neck marker on the same side.
        if ((boolean) formatTable.get(types.LT_UE_DC_ML) || (boolean) formatTable.get(types.BL_UE_DC_ML) || (boolean) formatTable.get(types.L_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.L_UE, colors.elementAt(3));
            dl.showMarkers(Marker.L_NECK, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.RT_UE_DC_ML) || (boolean) formatTable.get(types.BL_UE_DC_ML) || (boolean) formatTable.get(types.R_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.R_UE, colors.elementAt(3));
            dl.showMarkers(Marker.R_NECK, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.LT_LE_DC_ML) || (boolean) formatTable.get(types.BL_LE_DC_ML) || (boolean) formatTable.get(types.L_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.L_LE, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.RT_LE_DC_ML) || (boolean) formatTable.get(types.BL_LE_DC_ML) || (boolean) formatTable.get(types.R_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.R_LE, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.LT_FACE_DC_ML) || (boolean) formatTable.get(types.BL_FACE_DC_ML) || (boolean) formatTable.get(types.L_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.L_LOWER_FACE, colors.elementAt(3));
            dl.showMarkers(Marker.L_UPPER_FACE, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.RT_FACE_DC_ML) || (boolean) formatTable.get(types.BL_FACE_DC_ML) || (boolean) formatTable.get(types.R_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.R_LOWER_FACE, colors.elementAt(3));
            dl.showMarkers(Marker.R_UPPER_FACE, colors.elementAt(3));
        }
        // Thoracic DC_ML blocks test only the side flag and the hemi flag, and each lights both T8
        // markers of that side.
        if ((boolean) formatTable.get(types.LT_TX_DC_ML) || (boolean) formatTable.get(types.L_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.L_LOW_T8, colors.elementAt(3));
            dl.showMarkers(Marker.L_UPPER_T8, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.RT_TX_DC_ML) || (boolean) formatTable.get(types.R_HEMIANESTHESIA)) {
            dl.showMarkers(Marker.R_LOW_T8, colors.elementAt(3));
            dl.showMarkers(Marker.R_UPPER_T8, colors.elementAt(3));
        }
        // The T8 sub-region flags light only their own half. For example, LT_LOW_T8_DC_ML alone
        // marks L_LOW_T8 but not L_UPPER_T8.
        if ((boolean) formatTable.get(types.LT_LOW_T8_DC_ML)) {
            dl.showMarkers(Marker.L_LOW_T8, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.RT_LOW_T8_DC_ML)) {
            dl.showMarkers(Marker.R_LOW_T8, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.LT_UPPER_T8_DC_ML)) {
            dl.showMarkers(Marker.L_UPPER_T8, colors.elementAt(3));
        }
        if ((boolean) formatTable.get(types.RT_UPPER_T8_DC_ML)) {
            dl.showMarkers(Marker.R_UPPER_T8, colors.elementAt(3));
        }
        // STT blocks mirror the DC_ML ones with color index 1. A region flagged under both
        // pathways gets showMarkers called twice, and which color remains is up to Level.
        if ((boolean) formatTable.get(types.LT_UE_STT) || (boolean) formatTable.get(types.BL_UE_STT) || (boolean) formatTable.get(types.L_HEMIANALGESIA)) {
            dl.showMarkers(Marker.L_UE, colors.elementAt(1));
            dl.showMarkers(Marker.L_NECK, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.RT_UE_STT) || (boolean) formatTable.get(types.BL_UE_STT) || (boolean) formatTable.get(types.R_HEMIANALGESIA)) {
            dl.showMarkers(Marker.R_UE, colors.elementAt(1));
            dl.showMarkers(Marker.R_NECK, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.LT_LE_STT) || (boolean) formatTable.get(types.BL_LE_STT) || (boolean) formatTable.get(types.L_HEMIANALGESIA)) {
            dl.showMarkers(Marker.L_LE, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.RT_LE_STT) || (boolean) formatTable.get(types.BL_LE_STT) || (boolean) formatTable.get(types.R_HEMIANALGESIA)) {
            dl.showMarkers(Marker.R_LE, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.LT_TX_STT) || (boolean) formatTable.get(types.BL_TX_STT) || (boolean) formatTable.get(types.L_HEMIANALGESIA)) {
            dl.showMarkers(Marker.L_LOW_T8, colors.elementAt(1));
            dl.showMarkers(Marker.L_UPPER_T8, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.RT_TX_STT) || (boolean) formatTable.get(types.BL_TX_STT) || (boolean) formatTable.get(types.R_HEMIANALGESIA)) {
            dl.showMarkers(Marker.R_LOW_T8, colors.elementAt(1));
            dl.showMarkers(Marker.R_UPPER_T8, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.LT_FACE_STT) || (boolean) formatTable.get(types.BL_FACE_STT) || (boolean) formatTable.get(types.L_HEMIANALGESIA)) {
            dl.showMarkers(Marker.L_LOWER_FACE, colors.elementAt(1));
            dl.showMarkers(Marker.L_UPPER_FACE, colors.elementAt(1));
        }
        if ((boolean) formatTable.get(types.RT_FACE_STT) || (boolean) formatTable.get(types.BL_FACE_STT) || (boolean) formatTable.get(types.R_HEMIANALGESIA)) {
            dl.showMarkers(Marker.R_LOWER_FACE, colors.elementAt(1));
            dl.showMarkers(Marker.R_UPPER_FACE, colors.elementAt(1));
        }
        // LMN limb blocks reach no neck or face markers. Facial LMN markers come from the CNVII
        // and MNV flags further down.
        if ((boolean) formatTable.get(types.LT_UE_LMN) || (boolean) formatTable.get(types.BL_UE_LMN)) {
            dl.showMarkers(Marker.L_UE, colors.elementAt(5));
        }
        if ((boolean) formatTable.get(types.RT_UE_LMN) || (boolean) formatTable.get(types.BL_UE_LMN)) {
            dl.showMarkers(Marker.R_UE, colors.elementAt(5));
        }
        if ((boolean) formatTable.get(types.LT_LE_LMN) || (boolean) formatTable.get(types.BL_LE_LMN)) {
            dl.showMarkers(Marker.L_LE, colors.elementAt(5));
        }
        if ((boolean) formatTable.get(types.RT_LE_LMN) || (boolean) formatTable.get(types.BL_LE_LMN)) {
            dl.showMarkers(Marker.R_LE, colors.elementAt(5));
        }
        if ((boolean) formatTable.get(types.LT_TX_LMN) || (boolean) formatTable.get(types.BL_TX_LMN)) {
            dl.showMarkers(Marker.L_LOW_T8, colors.elementAt(5));
            dl.showMarkers(Marker.L_UPPER_T8, colors.elementAt(5));
        }
        if ((boolean) formatTable.get(types.RT_TX_LMN) || (boolean) formatTable.get(types.BL_TX_LMN)) {
            dl.showMarkers(Marker.R_LOW_T8, colors.elementAt(5));
            dl.showMarkers(Marker.R_UPPER_T8, colors.elementAt(5));
        }
        // Either CNVII or MNV on one side lights both face markers of that side.
        if ((boolean) formatTable.get(types.L_CNVII) || (boolean) formatTable.get(types.L_MNV)) {
            dl.showMarkers(Marker.L_LOWER_FACE, colors.elementAt(5));
            dl.showMarkers(Marker.L_UPPER_FACE, colors.elementAt(5));
        }
        if ((boolean) formatTable.get(types.R_CNVII) || (boolean) formatTable.get(types.R_MNV)) {
            dl.showMarkers(Marker.R_LOWER_FACE, colors.elementAt(5));
            dl.showMarkers(Marker.R_UPPER_FACE, colors.elementAt(5));
        }
        // Needed because preprocess turns L_CNVII plus R_CNVII into BL_CNVII and clears both side
        // flags. Without this block, a merged table would light no face markers for them.
        if ((boolean) formatTable.get(types.BL_CNVII)) {
            dl.showMarkers(Marker.R_LOWER_FACE, colors.elementAt(5));
            dl.showMarkers(Marker.L_LOWER_FACE, colors.elementAt(5));
            dl.showMarkers(Marker.R_UPPER_FACE, colors.elementAt(5));
            dl.showMarkers(Marker.L_UPPER_FACE, colors.elementAt(5));
        }
        // CST blocks use color index 7 and include the hemiparesis flags, which preprocess sets in
        // place of the single-region CST flags.
        if ((boolean) formatTable.get(types.LT_UE_CST) || (boolean) formatTable.get(types.BL_UE_CST) || (boolean) formatTable.get(types.L_HEMIPARESIS)) {
            dl.showMarkers(Marker.L_UE, colors.elementAt(7));
            dl.showMarkers(Marker.L_NECK, colors.elementAt(7));
        }
        if ((boolean) formatTable.get(types.RT_UE_CST) || (boolean) formatTable.get(types.BL_UE_CST) || (boolean) formatTable.get(types.R_HEMIPARESIS)) {
            dl.showMarkers(Marker.R_UE, colors.elementAt(7));
            dl.showMarkers(Marker.R_NECK, colors.elementAt(7));
        }
        if ((boolean) formatTable.get(types.LT_LE_CST) || (boolean) formatTable.get(types.BL_LE_CST) || (boolean) formatTable.get(types.L_HEMIPARESIS)) {
            dl.showMarkers(Marker.L_LE, colors.elementAt(7));
        }
        if ((boolean) formatTable.get(types.RT_LE_CST) || (boolean) formatTable.get(types.BL_LE_CST) || (boolean) formatTable.get(types.R_HEMIPARESIS)) {
            dl.showMarkers(Marker.R_LE, colors.elementAt(7));
        }
        if ((boolean) formatTable.get(types.LT_TX_CST) || (boolean) formatTable.get(types.BL_TX_CST) || (boolean) formatTable.get(types.L_HEMIPARESIS)) {
            dl.showMarkers(Marker.L_LOW_T8, colors.elementAt(7));
            dl.showMarkers(Marker.L_UPPER_T8, colors.elementAt(7));
        }
        if ((boolean) formatTable.get(types.RT_TX_CST) || (boolean) formatTable.get(types.BL_TX_CST) || (boolean) formatTable.get(types.R_HEMIPARESIS)) {
            dl.showMarkers(Marker.R_LOW_T8, colors.elementAt(7));
            dl.showMarkers(Marker.R_UPPER_T8, colors.elementAt(7));
        }
        // Lower facial CST lights only the lower face marker of its side. The upper face markers
        // are decided by the combined test below.
        if ((boolean) formatTable.get(types.LT_LF_CST) || (boolean) formatTable.get(types.BL_LF_CST) || (boolean) formatTable.get(types.L_HEMIPARESIS)) {
            dl.showMarkers(Marker.L_LOWER_FACE, colors.elementAt(7));
        }
        if ((boolean) formatTable.get(types.RT_LF_CST) || (boolean) formatTable.get(types.BL_LF_CST) || (boolean) formatTable.get(types.R_HEMIPARESIS)) {
            dl.showMarkers(Marker.R_LOWER_FACE, colors.elementAt(7));
        }
        // Both upper face markers light only when the lower face is involved on both sides:
        // BL_LF_CST, or a right source (RT_LF_CST or R_HEMIPARESIS) together with a left source
        // (LT_LF_CST or L_HEMIPARESIS). Because && binds tighter than ||, the test reads BL ||
        // (right && left). Example: L_HEMIPARESIS alone lights L_LOWER_FACE above but neither
        // upper marker here.
        if ((boolean) formatTable.get(types.BL_LF_CST) || ((boolean) formatTable.get(types.RT_LF_CST) || (boolean) formatTable.get(types.R_HEMIPARESIS)) && ((boolean) formatTable.get(types.LT_LF_CST) || (boolean) formatTable.get(types.L_HEMIPARESIS))) {
            dl.showMarkers(Marker.L_UPPER_FACE, colors.elementAt(7));
            dl.showMarkers(Marker.R_UPPER_FACE, colors.elementAt(7));
        }
        // Each ear uses its own color index, and that index is read only when the matching CNVIII
        // flag holds.
        if ((boolean) formatTable.get(types.L_CNVIII)) {
            dl.showMarkers(Marker.L_EAR, colors.elementAt(27));
        }
        if ((boolean) formatTable.get(types.R_CNVIII)) {
            dl.showMarkers(Marker.R_EAR, colors.elementAt(28));
        }

    }

    /**
     * Builds two 100x75 eye outlines 15 units apart, then adds them, followed by the iris and
     * pupil shapes, to the panel. The left outline spans x 10 to 110 and y 20 to 95. centerEyes
     * has to run before the addShape calls, because the iris and pupil fields are null until it
     * first runs.
     */
    public void setupEyes(DrawablePanel eyePanel) {

        left_eye = new Ellipse2D.Double(10, 20, 100, 75);
        right_eye = new Ellipse2D.Double(125, 20, 100, 75);
        centerEyes();
        eyePanel.addShape(left_eye, Color.BLACK, false);
        eyePanel.addShape(right_eye, Color.BLACK, false);
        eyePanel.addShape(left_iris, Color.BLUE, true);
        eyePanel.addShape(right_iris, Color.BLUE, true);
        eyePanel.addShape(left_pupil, Color.BLACK, true);
        eyePanel.addShape(right_pupil, Color.BLACK, true);
    }

    /**
     * Places each iris and pupil on a shared centre. Left iris: 35 + 50/2 = 60. Left pupil: 50 +
     * 20/2 = 60. Both therefore centre at (60, 60), 2.5 units below the outline's centre at (60,
     * 57.5). The right set sits 115 units further right, at (175, 60). Each call creates new
     * ellipse objects instead of moving the existing ones.
     */
    public void centerEyes() {
        left_iris = new Ellipse2D.Double(35, 35, 50, 50);
        right_iris = new Ellipse2D.Double(150, 35, 50, 50);
        left_pupil = new Ellipse2D.Double(50, 50, 20, 20);
        right_pupil = new Ellipse2D.Double(165, 50, 20, 20);

    }

    /**
     * Runs preprocess first, so the flag table is rewritten in place and the merged flags stay for
     * later calls, including showDermPattern. Flagged texts are joined in enum order, each
     * followed by <BR>. Example: with LT_UE_STT and RT_UE_STT shown, preprocess replaces them with
     * BL_UE_STT, and the result is "(B) UE pain/temperature loss<BR>".
     */
    public String getClinText() {
        String s = "";
        preprocess();
        // NONE is still true only if show has not run since the last reset; merging never sets it
        // back to true.
        if ((boolean) formatTable.get(types.NONE)) {
            return (String) super.get(types.NONE);
        }
        for (int i = 0; i < types.values().length; i++) {
            // The null check skips flagged constants that have no text, such as the merged
            // BL_TX_LMN.
            if ((boolean) formatTable.get(types.values()[i]) && super.get(types.values()[i]) != null) {
                s += super.get(types.values()[i]) + "<BR>";
            }
        }
        return s;
    }

    /**
     * Builds text from a caller-supplied flag list instead of formatTable, and applies no merging.
     * Position i selects types.values()[i]. An empty or all-false list gives "None", and each hit
     * is also printed to standard output. vals must not be longer than the constant count and must
     * hold no null elements, since unboxing a null throws.
     */
    public String getClinText(Vector<Boolean> vals) {
        String s = "";
        boolean flag = false;
        for (int i = 0; i < vals.size(); i++) {
            if (vals.elementAt(i)) {
                System.out.println("Key: " + i + ", Val:" + super.get(types.values()[i]));
                s += super.get(types.values()[i]) + "<BR>";
                flag = true;
            }
        }
        if (!flag) {
            s = "None";
        }
        return s;
    }

    // merges single-region findings into hemi-syndromes and bilateral entries
    private void preprocess() {
        // Whole-side merges run before the bilateral ones. So face, UE and LE DC_ML on both sides
        // end as L_HEMIANESTHESIA and R_HEMIANESTHESIA, not three bilateral entries. The trunk is
        // not required for a merge. This DC_ML merge leaves LT_TX_DC_ML as it was, while the STT
        // and CST merges also clear their TX flag.
        if ((boolean) formatTable.get(types.LT_FACE_DC_ML) && (boolean) formatTable.get(types.LT_UE_DC_ML) && (boolean) formatTable.get(types.LT_LE_DC_ML)) {

            formatTable.put(types.LT_FACE_DC_ML, false);
            formatTable.put(types.LT_UE_DC_ML, false);
            formatTable.put(types.LT_LE_DC_ML, false);
            formatTable.put(types.L_HEMIANESTHESIA, true);
        }
        if ((boolean) formatTable.get(types.RT_FACE_DC_ML) && (boolean) formatTable.get(types.RT_UE_DC_ML) && (boolean) formatTable.get(types.RT_LE_DC_ML)) {
            formatTable.put(types.RT_FACE_DC_ML, false);
            formatTable.put(types.RT_UE_DC_ML, false);
            formatTable.put(types.RT_LE_DC_ML, false);
            formatTable.put(types.R_HEMIANESTHESIA, true);
        }
        // Clears LT_TX_STT whether or not it was set, because showDermPattern lights both left T8
        // markers from L_HEMIANALGESIA anyway.
        if ((boolean) formatTable.get(types.LT_FACE_STT) && (boolean) formatTable.get(types.LT_UE_STT) && (boolean) formatTable.get(types.LT_LE_STT)) {
            formatTable.put(types.LT_FACE_STT, false);
            formatTable.put(types.LT_UE_STT, false);
            formatTable.put(types.LT_TX_STT, false);
            formatTable.put(types.LT_LE_STT, false);
            formatTable.put(types.L_HEMIANALGESIA, true);
        }
        if ((boolean) formatTable.get(types.RT_FACE_STT) && (boolean) formatTable.get(types.RT_UE_STT) && (boolean) formatTable.get(types.RT_LE_STT)) {
            formatTable.put(types.RT_FACE_STT, false);
            formatTable.put(types.RT_UE_STT, false);
            formatTable.put(types.RT_TX_STT, false);
            formatTable.put(types.RT_LE_STT, false);
            formatTable.put(types.R_HEMIANALGESIA, true);
        }
        // The CST whole-side merge requires the lower facial flag rather than a whole-face one,
        // because lower facial is the only face CST finding with a side.
        if ((boolean) formatTable.get(types.LT_LF_CST) && (boolean) formatTable.get(types.LT_UE_CST) && (boolean) formatTable.get(types.LT_LE_CST)) {
            formatTable.put(types.LT_LF_CST, false);
            formatTable.put(types.LT_UE_CST, false);
            formatTable.put(types.LT_TX_CST, false);
            formatTable.put(types.LT_LE_CST, false);
            formatTable.put(types.L_HEMIPARESIS, true);
        }
        if ((boolean) formatTable.get(types.RT_LF_CST) && (boolean) formatTable.get(types.RT_UE_CST) && (boolean) formatTable.get(types.RT_LE_CST)) {
            formatTable.put(types.RT_LF_CST, false);
            formatTable.put(types.RT_UE_CST, false);
            formatTable.put(types.RT_TX_CST, false);
            formatTable.put(types.RT_LE_CST, false);
            formatTable.put(types.R_HEMIPARESIS, true);
        }
        // Bilateral merges see only the flags the hemi merges left set, so one-sided leftovers
        // pair up here. For example, LT_FACE_DC_ML and RT_FACE_DC_ML alone become BL_FACE_DC_ML.
        if ((boolean) formatTable.get(types.LT_FACE_DC_ML) && (boolean) formatTable.get(types.RT_FACE_DC_ML)) {
            formatTable.put(types.LT_FACE_DC_ML, false);
            formatTable.put(types.RT_FACE_DC_ML, false);
            formatTable.put(types.BL_FACE_DC_ML, true);
        }
        if ((boolean) formatTable.get(types.LT_UE_DC_ML) && (boolean) formatTable.get(types.RT_UE_DC_ML)) {
            formatTable.put(types.LT_UE_DC_ML, false);
            formatTable.put(types.RT_UE_DC_ML, false);
            formatTable.put(types.BL_UE_DC_ML, true);
        }
        if ((boolean) formatTable.get(types.LT_LE_DC_ML) && (boolean) formatTable.get(types.RT_LE_DC_ML)) {
            formatTable.put(types.LT_LE_DC_ML, false);
            formatTable.put(types.RT_LE_DC_ML, false);
            formatTable.put(types.BL_LE_DC_ML, true);
        }
        if ((boolean) formatTable.get(types.LT_FACE_STT) && (boolean) formatTable.get(types.RT_FACE_STT)) {
            formatTable.put(types.LT_FACE_STT, false);
            formatTable.put(types.RT_FACE_STT, false);
            formatTable.put(types.BL_FACE_STT, true);
        }

        if ((boolean) formatTable.get(types.LT_UE_STT) && (boolean) formatTable.get(types.RT_UE_STT)) {
            formatTable.put(types.LT_UE_STT, false);
            formatTable.put(types.RT_UE_STT, false);
            formatTable.put(types.BL_UE_STT, true);
        }

        if ((boolean) formatTable.get(types.LT_TX_STT) && (boolean) formatTable.get(types.RT_TX_STT)) {
            formatTable.put(types.LT_TX_STT, false);
            formatTable.put(types.RT_TX_STT, false);
            formatTable.put(types.BL_TX_STT, true);
        }
        if ((boolean) formatTable.get(types.LT_LE_STT) && (boolean) formatTable.get(types.RT_LE_STT)) {
            formatTable.put(types.LT_LE_STT, false);
            formatTable.put(types.RT_LE_STT, false);
            formatTable.put(types.BL_LE_STT, true);
        }
        // Drops a CST flag when LMN is flagged for the same side and region, so only the flaccid
        // finding is listed. This runs after the hemiparesis merge, so a side already merged is
        // unaffected. It also runs before the bilateral CST merges, so a dropped side cannot pair
        // into a BL entry.
        if ((boolean) formatTable.get(types.LT_UE_CST) && (boolean) formatTable.get(types.LT_UE_LMN)) {
            formatTable.put(types.LT_UE_CST, false);
        }
        if ((boolean) formatTable.get(types.LT_TX_CST) && (boolean) formatTable.get(types.LT_TX_LMN)) {
            formatTable.put(types.LT_TX_CST, false);
        }
        if ((boolean) formatTable.get(types.LT_LE_CST) && (boolean) formatTable.get(types.LT_LE_LMN)) {
            formatTable.put(types.LT_LE_CST, false);
        }
        if ((boolean) formatTable.get(types.RT_UE_CST) && (boolean) formatTable.get(types.RT_UE_LMN)) {
            formatTable.put(types.RT_UE_CST, false);
        }
        if ((boolean) formatTable.get(types.RT_TX_CST) && (boolean) formatTable.get(types.RT_TX_LMN)) {
            formatTable.put(types.RT_TX_CST, false);
        }
        if ((boolean) formatTable.get(types.RT_LE_CST) && (boolean) formatTable.get(types.RT_LE_LMN)) {
            formatTable.put(types.RT_LE_CST, false);
        }

        // Both facial LMN sides become BL_CNVII, which showDermPattern handles in its own block.
        if ((boolean) formatTable.get(types.L_CNVII) && (boolean) formatTable.get(types.R_CNVII)) {
            formatTable.put(types.L_CNVII, false);
            formatTable.put(types.R_CNVII, false);
            formatTable.put(types.BL_CNVII, true);
        }

        // Pairs of LMN flags become bilateral entries. The TX pair moves to BL_TX_LMN, from which
        // showDermPattern still lights all four T8 markers.
        if ((boolean) formatTable.get(types.LT_UE_LMN) && (boolean) formatTable.get(types.RT_UE_LMN)) {
            formatTable.put(types.LT_UE_LMN, false);
            formatTable.put(types.RT_UE_LMN, false);
            formatTable.put(types.BL_UE_LMN, true);
        }

        if ((boolean) formatTable.get(types.LT_TX_LMN) && (boolean) formatTable.get(types.RT_TX_LMN)) {
            formatTable.put(types.LT_TX_LMN, false);
            formatTable.put(types.RT_TX_LMN, false);
            formatTable.put(types.BL_TX_LMN, true);
        }

        if ((boolean) formatTable.get(types.LT_LE_LMN) && (boolean) formatTable.get(types.RT_LE_LMN)) {
            formatTable.put(types.LT_LE_LMN, false);
            formatTable.put(types.RT_LE_LMN, false);
            formatTable.put(types.BL_LE_LMN, true);
        }

        // Bilateral CST pairs form only from sides that survived both the hemiparesis merge and
        // the LMN override above.
        if ((boolean) formatTable.get(types.LT_UE_CST) && (boolean) formatTable.get(types.RT_UE_CST)) {
            formatTable.put(types.LT_UE_CST, false);
            formatTable.put(types.RT_UE_CST, false);
            formatTable.put(types.BL_UE_CST, true);
        }

        if ((boolean) formatTable.get(types.LT_TX_CST) && (boolean) formatTable.get(types.RT_TX_CST)) {
            formatTable.put(types.LT_TX_CST, false);
            formatTable.put(types.RT_TX_CST, false);
            formatTable.put(types.BL_TX_CST, true);
        }

        if ((boolean) formatTable.get(types.LT_LE_CST) && (boolean) formatTable.get(types.RT_LE_CST)) {
            formatTable.put(types.LT_LE_CST, false);
            formatTable.put(types.RT_LE_CST, false);
            formatTable.put(types.BL_LE_CST, true);
        }

        // Both lower facial CST sides become BL_LF_CST, which on its own also drives both upper
        // face markers in showDermPattern.
        if ((boolean) formatTable.get(types.LT_LF_CST) && (boolean) formatTable.get(types.RT_LF_CST)) {
            formatTable.put(types.LT_LF_CST, false);
            formatTable.put(types.RT_LF_CST, false);
            formatTable.put(types.BL_LF_CST, true);
        }

    }

}//end of class
