package app.defaults;

public final class Defaults {

    public static final Defaults instance = new Defaults();

    public static String[] emptyStrings = {};

}
