package app.resources3;

public final class LayoutIds {
  public static final int layoutId = 2130970467;
}
