package app.resources3;

public final class ResourceIds {
  public static final int firstId = 2131166226;
  public static final int secondId = 2131166227;
  public static final int thirdId = 2131166228;
}
