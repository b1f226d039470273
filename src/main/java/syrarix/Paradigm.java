/*
 * Holds a named paradigm with a one-character type and a format string; toString gives just the
 * name, for display, while println builds a one-line summary such as "A"(x):fmt.
 */
package syrarix;

class Paradigm {
    private String myName;
    private char myType;
    private String myFormat;
    
    Paradigm(String name, char type, String format) {
        myName = name;
        myFormat = format;
        myType = type;
    }
    
    public String getFormat() {
        return myFormat;
    }
    
    public char getType() {
        return myType;
    }
    
    @Override
    public String toString() {
        return myName;
    }
    
    public String println() {
        return "\"" + myName + "\"(" + myType + "):" + myFormat;
    }
}
