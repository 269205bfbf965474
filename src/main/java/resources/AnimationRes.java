/*
 * Holds four fixed integer resource ids as named public constants.
 */
package resources;

/** Resource ids. */
public final class AnimationRes {

    public static final int TEXT_COLOR_ID = 2130771982;

    public static final int TINT_ID = 2130771984;

    public static final int ICON_ID = 2130772043;

    public static final int BACKGROUND_ID = 2130772050;
}
