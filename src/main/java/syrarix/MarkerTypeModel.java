/*
 * Supplies the fixed list of marker type names for a Swing combo box, computed on demand instead
 * of stored in the base model. Index i returns the name of the Marker constant whose value is i,
 * so the selected index can be used directly as a type number; the negative region types have no
 * entry.
 */
package syrarix;

import javax.swing.DefaultComboBoxModel;

class MarkerTypeModel extends DefaultComboBoxModel {

    public MarkerTypeModel() {
        super();
    }

    @Override
    public int getSize() {
        // Covers indices 0 to 39: USER at 0, the tracts at 1 to 38, and one extra entry at 39.
        return 40;
    }

    @Override
    public Object getElementAt(int index) {
        // The case labels are Marker's compile-time constants, so they must stay distinct ints;
        // any index without a case, such as 40 or above, falls through to ERR.
        switch (index) {
            case Marker.USER:
                return "USER";
            case Marker.L_STT:
                return "L_STT";
            case Marker.R_STT:
                return "R_STT";
            case Marker.L_DC_ML:
                return "L_DC_ML";
            case Marker.R_DC_ML:
                return "R_DC_ML";
            case Marker.L_LMN:
                return "L_LMN";
            case Marker.R_LMN:
                return "R_LMN";
            case Marker.L_CST:
                return "L_CST";
            case Marker.R_CST:
                return "R_CST";
            case Marker.PYR_DEC:
                return "PYR_DEC";
            case Marker.L_TTT:
                return "L_TTT";
            case Marker.R_TTT:
                return "R_TTT";
            case Marker.L_MNV:
                return "L_MNV";
            case Marker.R_MNV:
                return "R_MNV";
            case Marker.L_CNVI:
                return "L_CNVI";
            case Marker.R_CNVI:
                return "R_CNVI";
            case Marker.L_CNVII:
                return "L_CNVII";
            case Marker.R_CNVII:
                return "R_CNVII";
            case Marker.L_CB:
                return "L_CB";
            case Marker.R_CB:
                return "R_CB";
            case Marker.DEC:
                return "DEC";
            case Marker.L_CNXII:
                return "L_CNXII";
            case Marker.R_CNXII:
                return "R_CNXII";
            case Marker.L_CNIII:
                return "L_CNIII";
            case Marker.R_CNIII:
                return "R_CNIII";
            case Marker.L_CNIV:
                return "L_CNIV";
            case Marker.R_CNIV:
                return "R_CNIV";
            case Marker.L_CNVIII:
                return "L_CNVIII";
            case Marker.R_CNVIII:
                return "R_CNVIII";
            case Marker.L_CNV:
                return "L_CNV";
            case Marker.R_CNV:
                return "R_CNV";
            case Marker.L_NUCLEUS_AMBIGUUS:
                return "L_NUCLEUS_AMBIGUUS";
            case Marker.R_NUCLEUS_AMBIGUUS:
                return "R_NUCLEUS_AMBIGUUS";
            case Marker.L_MLF:
                return "L_MLF";
            case Marker.R_MLF:
                return "R_MLF";
            case Marker.L_NUCLEUS_SOLITARIUS:
                return "L_NUCLEUS_SOLITARIUS";
            case Marker.R_NUCLEUS_SOLITARIUS:
                return "R_NUCLEUS_SOLITARIUS";
            case Marker.L_PIC:
                return "L_PIC";
            case Marker.R_PIC:
                return "R_PIC";
            // Index 39 comes just after R_PIC and carries the NOT_YET_IMPLEMENTED label.
            case 39:
                return "NOT_YET_IMPLEMENTED";
        }
        return "ERR";
    }
}
