/*
 * Models one connection point of a ConstraintWidget. An anchor links to at most one target anchor
 * with a margin, and each target keeps a set of the anchors that point at it, so links can be
 * walked in both directions. tryConnect sets the forward link and registers this anchor in the
 * target's dependents. reset undoes both sides of that link. getMargin chooses between the normal
 * margin and the gone margin from the owners' visibility, and a solved position is held once
 * setFinalValue runs.
 */
package app.constraint;

import app.layout.ConstraintSolver;
import app.layout.ConstraintSystem;
import app.solver.AnchorType;
import app.solver.ObjectPool;
import app.util.FileNameFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {

  public final ConstraintWidget owner;

  public final int type;
  /**
   * Anchors whose target is this one. The set is created on the first connection and set back to
   * null when reset empties it, so null means nothing depends on this anchor.
   */
  public HashSet dependents = null;

  public int margin = 0;

  /**
   * Integer.MIN_VALUE means no gone margin has been set.
   */
  public int goneMargin = Integer.MIN_VALUE;

  public ObjectPool pool;
  public ConstraintAnchor target;

  public boolean hasFinalValue;

  public int finalValue;

  public ConstraintAnchor(ConstraintWidget constraintWidget, int type) {
    this.owner = constraintWidget;
    this.type = type;
  }

  public final void connect(ConstraintAnchor constraintAnchor, int margin) {
    // Always validates the pair and leaves no gone margin.
    tryConnect(constraintAnchor, margin, Integer.MIN_VALUE, false);
  }

  /**
   * A null target only disconnects and reports success. Setting force skips isValidConnection, so
   * any pair of anchors can be linked.
   */
  public final boolean tryConnect(ConstraintAnchor constraintAnchor, int margin, int goneMargin, boolean force) {
    if (constraintAnchor == null) {
      reset();
      return true;
    }
    if (!force && !isValidConnection(constraintAnchor)) {
      return false;
    }
    this.target = constraintAnchor;
    if (constraintAnchor.dependents == null) {
      constraintAnchor.dependents = new HashSet();
    }
    HashSet hashSet = this.target.dependents;
    if (hashSet != null) {
      hashSet.add(this);
    }
    this.margin = margin;
    this.goneMargin = goneMargin;
    return true;
  }

  /**
   * Passes the owner widget of each dependent anchor to ConstraintSolver.findDependents, which
   * receives arrayList to fill. Nothing happens when no anchor targets this one.
   */
  public final void collectDependents(int orientation, ArrayList arrayList, ConstraintSystem constraintSystem) {
    HashSet hashSet = this.dependents;
    if (hashSet != null) {
      Iterator it = hashSet.iterator();
      while (it.hasNext()) {
        ConstraintSolver.findDependents(((ConstraintAnchor) it.next()).owner, orientation, arrayList, constraintSystem);
      }
    }
  }

  public final int getFinalValue() {
    // Returns 0 until setFinalValue has run, and again after reset.
    if (!this.hasFinalValue) {
      return 0;
    }
    return this.finalValue;
  }

  public final int getMargin() {
    ConstraintAnchor constraintAnchor;
    ConstraintWidget constraintWidget = this.owner;
    // 8 is the gone visibility
    if (constraintWidget.visibility == 8) {
      return 0;
    }
    int goneMargin = this.goneMargin;
    // The gone margin wins only when it is set and the target's owner is gone. For example, with
    // margin 16, goneMargin 8 and a gone target, the result is 8; with a visible target it is 16.
    return (goneMargin == Integer.MIN_VALUE || (constraintAnchor = this.target) == null || constraintAnchor.owner.visibility != 8) ? this.margin : goneMargin;
  }

  public final ConstraintAnchor getOpposite() {
    // Gives the anchor on the far side of the same widget: ordinal 1 pairs with right, 2 with
    // bottom, 3 with left and 4 with top. Ordinals 0 and 5 to 8 have no opposite and give null.
    switch (AnchorType.ordinal(this.type)) {
      case 0:
      case 5:
      case 6:
      case 7:
      case 8:
        return null;
      case 1:
        return this.owner.right;
      case 2:
        return this.owner.bottom;
      case 3:
        return this.owner.left;
      case 4:
        return this.owner.top;
      default:
        throw new AssertionError(FileNameFormatter.typeName(this.type));
    }
  }

  /**
   * Returns true as soon as one dependent's opposite anchor is itself connected.
   */
  public final boolean hasCenteredDependents() {
    HashSet hashSet = this.dependents;
    if (hashSet == null) {
      return false;
    }
    Iterator it = hashSet.iterator();
    while (it.hasNext()) {
      if (((ConstraintAnchor) it.next()).getOpposite().isConnected()) {
        return true;
      }
    }
    return false;
  }

  public final boolean isConnected() {
    return this.target != null;
  }

  public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
    if (constraintAnchor == null) {
      return false;
    }
    int type = this.type;
    ConstraintWidget constraintWidget = this.owner;
    int targetType = constraintAnchor.type;
    ConstraintWidget constraintWidget2 = constraintAnchor.owner;
    if (targetType == type) {
      // Two anchors of the same type may link, but type 6 also needs both widgets to have a
      // baseline.
      return type != 6 || (constraintWidget2.hasBaseline && constraintWidget.hasBaseline);
    }
    switch (AnchorType.ordinal(type)) {
      case 0:
      case 7:
      case 8:
        return false;
      case 1:
      case 3:
        boolean matchesAxis = targetType == 2 || targetType == 4;
        // A Guideline target also accepts one extra type beyond the matching axis.
        return constraintWidget2 instanceof Guideline ? matchesAxis || targetType == 8 : matchesAxis;
      case 2:
      case 4:
        boolean matchesAxis2 = targetType == 3 || targetType == 5;
        return constraintWidget2 instanceof Guideline ? matchesAxis2 || targetType == 9 : matchesAxis2;
      case 5:
        return (targetType == 2 || targetType == 4) ? false : true;
      case 6:
        return (targetType == 6 || targetType == 8 || targetType == 9) ? false : true;
      default:
        throw new AssertionError(FileNameFormatter.typeName(type));
    }
  }

  public final void reset() {
    HashSet hashSet;
    ConstraintAnchor constraintAnchor = this.target;
    // Removes this anchor from the target's dependents first, and drops that set when it becomes
    // empty.
    if (constraintAnchor != null && (hashSet = constraintAnchor.dependents) != null) {
      hashSet.remove(this);
      if (this.target.dependents.size() == 0) {
        this.target.dependents = null;
      }
    }
    // Clears only this anchor's own set. The anchors that were in it keep their target fields.
    this.dependents = null;
    this.target = null;
    this.margin = 0;
    this.goneMargin = Integer.MIN_VALUE;
    this.hasFinalValue = false;
    this.finalValue = 0;
  }

  public final void resetPool() {
    ObjectPool objectPool = this.pool;
    // Creates the pool on the first call, and only resets it on later calls.
    if (objectPool == null) {
      this.pool = new ObjectPool(1);
    } else {
      objectPool.reset();
    }
  }

  public final void setFinalValue(int value) {
    this.finalValue = value;
    this.hasFinalValue = true;
  }

  @Override
  public final String toString() {
    return this.owner.debugName + ":" + FileNameFormatter.typeName(this.type);
  }
}
