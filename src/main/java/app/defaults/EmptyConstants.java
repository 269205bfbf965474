package app.defaults;

public final class EmptyConstants {
	public static final EmptyConstants INSTANCE = new EmptyConstants();

	public static String[] EMPTY_STRINGS = {};
}
