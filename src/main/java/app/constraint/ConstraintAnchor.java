/*
 * ConstraintAnchor is one side of an owner widget d, of kind e, that can point at a target anchor
 * f with margins g and h. b connects it after checking compatibility with i, and it records this
 * anchor in the target's incoming set a. j undoes both ends of that link. The set a lets g() and c
 * walk back from a target to every anchor pointing at it. A value is stored through l and read
 * back through d. k creates or resets the variable kept in i.
 */
package app.constraint;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import p.o_2;

public final class ConstraintAnchor {
    /**
     * Created or reset by k, and assigned directly by Barrier.c for the barrier's anchors and
     * those of its widgets.
     */
    public l.h_2 i;

    /**
     * e() reads its h0 and i() reads its E; it never changes after construction.
     */
    public final ConstraintWidget d;

    public final ConstraintAnchor$Type e;

    /**
     * Null means unconnected, which h() reports; b sets it and j clears it.
     */
    public ConstraintAnchor f;

    /**
     * Holds the anchors whose f is this one. It is kept null rather than empty: b creates it on
     * first use and j drops it once emptied.
     */
    public HashSet a = null;

    /**
     * Valid only while c is true; l sets both and j resets both.
     */
    public int b;

    public int g = 0;

    /**
     * Integer.MIN_VALUE stands for unset, which is also what j restores.
     */
    public int h = Integer.MIN_VALUE;
    public boolean c;

    public ConstraintAnchor(ConstraintWidget owner, ConstraintAnchor$Type type) {
        this.d = owner;
        this.e = type;
    }

    /**
     * Returns 0 when the owner's h0 is 8. h is used only when it is set and the target's owner has
     * h0 8; otherwise g is used.
     */
    public final int e() {
        ConstraintWidget constraintWidget = this.d;
        if (constraintWidget.h0 == 8) {
            return 0;
        }
        // Example: g 16 with h 0 gives 0 when the target's owner has h0 8. It gives 16 when h is
        // unset or that owner's h0 differs.
        if (this.h != Integer.MIN_VALUE) {
            ConstraintAnchor anchor = this.f;
            if (anchor != null && anchor.d.h0 == 8) {
                return this.h;
            }
        }
        return this.g;
    }

    /**
     * Anchors of the same type always match, except BASELINE, which needs E on both owners.
     * CENTER_X, CENTER_Y and NONE accept only their own type.
     */
    public final boolean i(ConstraintAnchor anchor) {
        boolean isCompatible = false;
        if (anchor == null) {
            return false;
        }
        ConstraintAnchor$Type type = anchor.e;
        ConstraintAnchor$Type myType = this.e;
        ConstraintWidget otherOwner = anchor.d;
        if (type == myType) {
            if (myType != ConstraintAnchor$Type.BASELINE || (otherOwner.E && this.d.E)) {
                return true;
            }
            return false;
        }
        switch (myType) {
            // CENTER refuses only BASELINE, CENTER_X and CENTER_Y, so a LEFT or TOP target passes.
            case CENTER:
                return type != ConstraintAnchor$Type.BASELINE
                        && type != ConstraintAnchor$Type.CENTER_X
                        && type != ConstraintAnchor$Type.CENTER_Y;
            case LEFT:
            case RIGHT:
                boolean isSameHorizontal = type == ConstraintAnchor$Type.LEFT
                        || type == ConstraintAnchor$Type.RIGHT;
                // A Guideline owner also accepts CENTER_X for horizontal sides and CENTER_Y for vertical
                // sides.
                if (otherOwner instanceof Guideline) {
                    if (isSameHorizontal
                            || type == ConstraintAnchor$Type.CENTER_X) {
                        isCompatible = true;
                    }
                    return isCompatible;
                }
                return isSameHorizontal;
            case TOP:
            case BOTTOM:
                boolean isSameVertical = type == ConstraintAnchor$Type.TOP
                        || type == ConstraintAnchor$Type.BOTTOM;
                if (otherOwner instanceof Guideline) {
                    if (isSameVertical
                            || type == ConstraintAnchor$Type.CENTER_Y) {
                        isCompatible = true;
                    }
                    return isCompatible;
                }
                return isSameVertical;
            case BASELINE:
                // Among other types BASELINE refuses only LEFT and RIGHT, so a TOP or CENTER
                // target passes.
                if (type != ConstraintAnchor$Type.LEFT
                        && type != ConstraintAnchor$Type.RIGHT) {
                    return true;
                }
                return false;
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
            default:
                // Unknown enum values fail loudly instead of counting as incompatible.
                throw new AssertionError(this.e.name());
        }
    }

    public final void a(ConstraintAnchor anchor, int margin) {
        // Integer.MIN_VALUE marks the h margin as unset, so e() falls back to g.
        b(anchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target disconnects and still reports success. forceConnect skips the compatibility
     * check.
     */
    public final boolean b(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnect) {
        if (target == null) {
            j();
            return true;
        }
        // The check runs before any field changes, so a refused connect leaves this anchor and the
        // target untouched.
        if (!forceConnect && !i(target)) {
            return false;
        }
        this.f = target;
        // The incoming set on the target is created only when first needed. It holds every anchor
        // pointing at that target.
        if (target.a == null) {
            target.a = new HashSet();
        }
        // f was just set to target, so this is the set ensured above.
        HashSet hashSet = this.f.a;
        if (hashSet != null) {
            // Being a set, connecting the same anchor again keeps a single entry.
            hashSet.add(this);
        }
        // Both margins are overwritten on every connect; through a, h goes back to
        // Integer.MIN_VALUE.
        this.g = margin;
        this.h = goneMargin;
        return true;
    }

    /**
     * Passes the owner of each anchor connected to this one on to e9.d_2.r.
     */
    public final void c(int value, o_2 target, ArrayList list) {
        HashSet hashSet = this.a;
        if (hashSet != null) {
            // Each connected anchor's owner is passed with the same value, list and target, in
            // HashSet iteration order, which is unspecified.
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                e9.d_2.r(((ConstraintAnchor) it.next()).d, value, list, target);
            }
        }
    }

    public final int d() {
        // b is reported only after l has set it; before that this returns 0.
        return !this.c ? 0 : this.b;
    }

    /**
     * Returns the opposite side on the same owner, or null for anchors that have none.
     */
    public final ConstraintAnchor f() {
        ConstraintAnchor$Type type = this.e;
        ConstraintWidget constraintWidget = this.d;
        switch (type) {
            case CENTER:
                return null;
            case LEFT:
                return constraintWidget.K;
            case TOP:
                return constraintWidget.L;
            case RIGHT:
                return constraintWidget.I;
            case BOTTOM:
                return constraintWidget.J;
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
                throw new AssertionError(this.e.name());
        }
    }

    /**
     * True when some anchor pointing here has its own opposite anchor connected.
     */
    public final boolean g() {
        HashSet hashSet = this.a;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ConstraintAnchor opposite = ((ConstraintAnchor) it.next()).f();
            if (opposite.h()) {
                return true;
            }
        }
        return false;
    }

    public final boolean h() {
        return this.f != null;
    }

    public final void j() {
        // The anchor leaves its target's incoming set before f is cleared, since f is the only
        // path to that set.
        ConstraintAnchor anchor = this.f;
        HashSet hashSet = anchor != null ? anchor.a : null;
        if (hashSet != null && hashSet != null) {
            hashSet.remove(this);
            // An emptied set is dropped, so a null a keeps meaning that nothing points here.
            if (this.f.a.size() == 0) {
                this.f.a = null;
            }
        }
        // Clears the incoming set, the target, both margins and the resolved value.
        this.a = null;
        this.f = null;
        this.g = 0;
        this.h = Integer.MIN_VALUE;
        this.c = false;
        this.b = 0;
    }

    /**
     * An existing variable is reset with c() and reused instead of being replaced.
     */
    public final void k() {
        l.h_2 variable = this.i;
        if (variable == null) {
            this.i = new l.h_2(SolverVariable$Type.UNRESTRICTED);
        } else {
            variable.c();
        }
    }

    /**
     * Example: after l(12), d() returns 12 until j clears c and b.
     */
    public final void l(int value) {
        this.b = value;
        this.c = true;
    }

    /**
     * An owner whose i0 is btn with type LEFT renders as btn:LEFT.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.d.i0);
        sb.append(":");
        sb.append(this.e.toString());
        return sb.toString();
    }
}
