package app.defaults;

public final class Defaults3 {

    public static final Defaults3 INSTANCE = new Defaults3();

    /** Empty String Array   */
    public static String[] emptyStrings = {};

}
