/*
 * Mutable layout record holding a type, flags, two indices, a weight, six float values and an
 * eight-slot anchor array; anchorCount tracks how many slots are in use. reset restores the
 * defaults except for the value and anchor arrays.
 */
package unnamed;

public final class LayoutAnchorState {
  public int type;
  public int flags;
  public int leftIndex;
  public int rightIndex;
  public float weight;
  public final float[] values;
  LayoutAnchor[] anchors;
  int anchorCount;

  final void removeAnchor(LayoutAnchor anchor) {
    int found = -1;

    // Searches only the used slots, and compares by identity rather than by equals.
    for (int i = 0; i < this.anchorCount; ++i) {
      if (this.anchors[i] == anchor) {
        found = i;
        break;
      }
    }

    if (found != -1) {
      // Shifts later anchors down one slot. Example: with a count of 4, removing index 1 copies
      // slots 2 and 3 into 1 and 2, and the count drops to 3. An anchor that is not present
      // changes nothing.
      for (int j = 0; j < this.anchorCount - found - 1; ++j) {
        this.anchors[found + j] = this.anchors[found + j + 1];
      }

      --this.anchorCount;
    }
  }

  @Override
  public final String toString() {
    StringBuilder msg = new StringBuilder();

    return msg.append("").append((String) null).toString();
  }

  public final void reset() {
    // Unlike the constructor, reset always sets type 5, and it leaves the old anchor references in
    // their slots, hidden only by anchorCount.
    this.type = 5;
    this.flags = 0;
    this.leftIndex = -1;
    this.rightIndex = -1;
    this.weight = 0.0F;
    this.anchorCount = 0;
  }

  public LayoutAnchorState(int type) {
    this.type = type;
    this.flags = 0;
    this.leftIndex = -1;
    this.rightIndex = -1;
    this.weight = 0.0F;
    this.values = new float[6];
    this.anchors = new LayoutAnchor[8];
    this.anchorCount = 0;
  }
}
