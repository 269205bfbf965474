/*
 * Holds an integer rectangle's position and size, printable as text.
 */
package geom;

/**
 * 图矩形
 */
public abstract class Bounds {

  public int left, top, width, height; // 坐标、矩形宽高

  @Override
  public String toString() {
    return "ulx=" + left + ",uly=" + top + ",w=" + width + ",h=" + height;
  }

}
