/*
 * Adds an Index, built in each constructor, to the rectangle.
 */
package geom;

import grid.Index;

public class IndexedBounds extends Bounds {
	public Index index;

	public IndexedBounds() {
		index = new Index();
	}

	@Override
	public String toString() {
		return super.toString() + ",idx=" + index;
	}

	public IndexedBounds(int w, int h) {
		// Height is passed before width here.
		index = new Index(h, w);
	}

}
