/*
 * Barrier places one edge that follows the outermost edge on side s0 of the widgets in q0, up to
 * r0, shifted by u0. c first gives each of the barrier's anchors a variable from system. It then
 * tries R, which computes the edge straight from resolved widget edges and sets v0. Only when that
 * fails does c add rows and weighted terms linking the barrier anchor to each widget's anchor. A
 * and B expose v0. S maps s0 to an axis.
 */
package app.constraint;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.constraintlayout.core.widgets.HelperWidget;

import app.listener.CategoryTreeBuilder;

/**
 * Places one edge from the edges of its widgets in q0. s0 picks the side: 0 left, 1 right, 2 top,
 * 3 bottom.
 */
public final class Barrier extends HelperWidget {

    /**
     * With a value outside 0 to 3, c returns right after creating the anchor variables, and S
     * returns -1.
     */
    public int s0 = 0;
    /**
     * When false, only widgets whose d() is true count, in the scan and rows of c and in both
     * passes of R.
     */
    public boolean t0 = true;
    /**
     * R adds it to the chosen edge. In c the widget's offset is added to it, or subtracted from it
     * in left and top rows.
     */
    public int u0 = 0;
    /**
     * Set only by R after it places the barrier, and cleared by c once it has acted on it; A and B
     * return it.
     */
    public boolean v0 = false;

    public Barrier() {
    }

    /**
     * Every anchor variable is created before any branch, so even the early returns leave I, J, K
     * and L holding variables in i.
     */
    @Override
    public final void c(l.d_2 system, boolean isRtl) {
        ConstraintAnchor left = this.I;
        ConstraintAnchor top = this.J;
        ConstraintAnchor right = this.K;
        ConstraintAnchor bottom = this.L;
        ConstraintAnchor[] anchorArr = this.Q;
        // Q is filled in side order so that Q[s0] is the anchor for the chosen side.
        anchorArr[0] = left;
        anchorArr[2] = top;
        anchorArr[1] = right;
        anchorArr[3] = bottom;
        for (int index = 0; index < anchorArr.length; index++) {
            ConstraintAnchor anchor = anchorArr[index];
            anchor.i = system.l(anchor);
        }
        int side = this.s0;
        // Any other s0 adds nothing beyond the anchor variables.
        if (side < 0 || side >= 4) {
            return;
        }
        ConstraintAnchor barrierAnchor = anchorArr[side];
        // R may fix the position directly. In that case only fixed values are emitted, and v0 is
        // cleared so the next call computes it again.
        if (!this.v0) {
            // A false result leaves v0 false, so the row-building path below runs instead.
            R();
        }
        if (this.v0) {
            this.v0 = false;
            int side2 = this.s0;
            // s0 was range-checked above, so one of these branches applies: left and right pass Z
            // to system.d, top and bottom pass a0_3.
            if (side2 != 0 && side2 != 1) {
                if (side2 == 2 || side2 == 3) {
                    system.d(top.i, this.a0_3);
                    system.d(bottom.i, this.a0_3);
                    return;
                }
                return;
            }
            system.d(left.i, Z);
            system.d(right.i, Z);
            return;
        }
        // ends as 1 when a match-constraint widget is attached on both sides along the barrier axis
        int horizontal = 0;
        // For example, with r0 3 and no match the counter reaches 3 and is reset to 0, while a
        // match at index 1 stops it at 1.
        while (true) {
            if (horizontal >= this.r0) {
                horizontal = 0;
                break;
            }
            ConstraintWidget constraintWidget = this.q0[horizontal];
            // When t0 is true every widget takes part; otherwise only widgets whose d() is true
            // do.
            if ((this.t0 || constraintWidget.d())
                    && (((this.s0 == 0 || this.s0 == 1)
                            && constraintWidget.T[0] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT
                            && constraintWidget.I.f != null && constraintWidget.K.f != null)
                            || ((this.s0 == 2 || this.s0 == 3)
                                    && constraintWidget.T[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT
                                    && constraintWidget.J.f != null && constraintWidget.L.f != null))) {
                horizontal = 1;
                break;
            }
            horizontal++;
        }
        // Each is true when some anchor pointing at one of the barrier's own anchors on that axis
        // has its opposite anchor connected, as ConstraintAnchor.g checks.
        boolean horizontal2 = left.g() || right.g();
        boolean vertical = top.g() || bottom.g();
        // Only the axis of s0 matters: s0 1 with just the top anchor reporting g() gives false.
        // Any match-constraint hit also gives false.
        boolean isCentered = horizontal == 0
                && ((this.s0 == 0 && horizontal2) || ((this.s0 == 2 && vertical)
                        || ((this.s0 == 1 && horizontal2) || (this.s0 == 3 && vertical))));
        // 5 only when no match-constraint widget was found and the barrier's own anchors on the
        // chosen axis report g(); otherwise 4.
        int strength = isCentered ? 5 : 4;
        // The same filter as the scan applies, so with t0 false a widget whose d() is false gets
        // no variable and no rows.
        for (int index = 0; index < this.r0; index++) {
            ConstraintWidget constraintWidget2 = this.q0[index];
            if (this.t0 || constraintWidget2.d()) {
                l.h_2 variable = system.l(constraintWidget2.Q[this.s0]);
                ConstraintAnchor widgetAnchor = constraintWidget2.Q[this.s0];
                // Storing the variable on the widget's anchor makes its i the same one this
                // barrier's rows refer to.
                widgetAnchor.i = variable;
                ConstraintAnchor widgetTarget = widgetAnchor.f;
                // The margin counts only when the widget's anchor targets this barrier itself. A
                // margin of 8 gives an offset of 8; otherwise the offset is 0.
                int resolvedOffset = (widgetTarget == null || widgetTarget.d != this)
                        ? 0
                        : widgetAnchor.g + 0;
                int currentSide = this.s0;
                // Left and top sides build the row with c and u0 minus the offset. Right and
                // bottom use b and u0 plus the offset.
                if (currentSide == 0 || currentSide == 2) {
                    l.c_2 row = system.m();
                    l.h_2 slack = system.n();
                    slack.d = 0;
                    // For u0 2 and an offset of 8 this passes -6.
                    row.c(barrierAnchor.i, variable, slack, this.u0 - resolvedOffset);
                    system.c(row);
                } else {
                    l.c_2 row2 = system.m();
                    l.h_2 slack2 = system.n();
                    slack2.d = 0;
                    // For u0 2 and an offset of 8 this passes 10.
                    row2.b(barrierAnchor.i, variable, slack2, this.u0 + resolvedOffset);
                    system.c(row2);
                }
                // This call adds u0 and the offset on every side, so for u0 2 and offset 8 it
                // passes 10 even on a left barrier.
                system.e(
                        barrierAnchor.i,
                        variable,
                        this.u0 + resolvedOffset,
                        strength);
            }
        }
        // The opposite anchor is tied to the side anchor with weight 8, and the side anchor is
        // tied to this.U's anchors with weights 4 and 0.
        int finalSide = this.s0;
        // Sides 1 and 3 reverse the first pair and swap which of U's anchors gets weight 4 or 0.
        // The calls tied to U still start from left or top.
        if (finalSide == 0) {
            system.e(right.i, left.i, 0, 8);
            system.e(left.i, this.U.K.i, 0, 4);
            system.e(left.i, this.U.I.i, 0, 0);
            return;
        }
        if (finalSide == 1) {
            system.e(left.i, right.i, 0, 8);
            system.e(left.i, this.U.I.i, 0, 4);
            system.e(left.i, this.U.K.i, 0, 0);
            return;
        }
        if (finalSide == 2) {
            system.e(bottom.i, top.i, 0, 8);
            system.e(top.i, this.U.L.i, 0, 4);
            system.e(top.i, this.U.J.i, 0, 0);
            return;
        }
        if (finalSide == 3) {
            system.e(top.i, bottom.i, 0, 8);
            system.e(top.i, this.U.J.i, 0, 4);
            system.e(top.i, this.U.L.i, 0, 0);
        }
    }

    /**
     * A and B both return v0, so after R places the barrier both report true until c clears it.
     */
    @Override
    public final boolean A() {
        return this.v0;
    }

    @Override
    public final String toString() {
        // Renders as "[Barrier] name {w1, w2}", using i0 of the barrier and of each widget.
        String text = CategoryTreeBuilder.appendAndBuild(new StringBuilder("[Barrier] "), this.i0, " {");
        // A comma goes before every name but the first, so two widgets render as {a, b}.
        for (int index = 0; index < this.r0; index++) {
            ConstraintWidget constraintWidget = this.q0[index];
            if (index > 0) {
                text = CategoryTreeBuilder.concat(text, ", ");
            }
            text = CategoryTreeBuilder.builderFrom(text).append(constraintWidget.i0).toString();
        }
        return CategoryTreeBuilder.concat(text, "}");
    }

    @Override
    public final boolean B() {
        return this.v0;
    }

    /**
     * Resolves the barrier position without the solver. It returns false if there are no widgets
     * or any included widget is unresolved along the barrier axis.
     */
    public final boolean R() {
        int index = 0;
        boolean allSubsystemsResolved = true;
        // This first pass only checks readiness. An included widget blocks the direct path when
        // its A() is false for left or right, or its B() is false for top or bottom.
        for (int widgetIndex = 0; widgetIndex < this.r0; widgetIndex++) {
            ConstraintWidget constraintWidget = this.q0[widgetIndex];
            if ((this.t0 || constraintWidget.d())
                    && (((this.s0 == 0 || this.s0 == 1) && !constraintWidget.A())
                            || ((this.s0 == 2 || this.s0 == 3) && !constraintWidget.B()))) {
                allSubsystemsResolved = false;
            }
        }
        // With r0 0 there is no edge to take; a false return leaves v0 untouched.
        if (!allSubsystemsResolved || this.r0 <= 0) {
            return false;
        }
        boolean init = false;
        int barrier = 0;
        while (index < this.r0) {
            ConstraintWidget constraintWidget2 = this.q0[index];
            if (this.t0 || constraintWidget2.d()) {
                // The first included widget's edge seeds the value. Starting from 0 would make min
                // return 0 for any set of positive edges.
                if (!init) {
                    int side = this.s0;
                    if (side == 0) {
                        barrier = constraintWidget2.j(ConstraintAnchor$Type.LEFT).d();
                    } else if (side == 1) {
                        barrier = constraintWidget2.j(ConstraintAnchor$Type.RIGHT).d();
                    } else if (side == 2) {
                        barrier = constraintWidget2.j(ConstraintAnchor$Type.TOP).d();
                    } else if (side == 3) {
                        barrier = constraintWidget2.j(ConstraintAnchor$Type.BOTTOM).d();
                    }
                    init = true;
                }
                int side2 = this.s0;
                // Left and top take the minimum edge, right and bottom the maximum. For example,
                // lefts 10, 4 and 7 with u0 2 give I(6, 6).
                if (side2 == 0) {
                    barrier = Math
                            .min(barrier, constraintWidget2.j(ConstraintAnchor$Type.LEFT).d());
                } else if (side2 == 1) {
                    barrier = Math
                            .max(barrier, constraintWidget2.j(ConstraintAnchor$Type.RIGHT).d());
                } else if (side2 == 2) {
                    barrier = Math
                            .min(barrier, constraintWidget2.j(ConstraintAnchor$Type.TOP).d());
                } else if (side2 == 3) {
                    barrier = Math
                            .max(barrier, constraintWidget2.j(ConstraintAnchor$Type.BOTTOM).d());
                }
            }
            index++;
        }
        // For rights 30 and 45 with u0 2, the max is 45 and the result 47.
        int barrier2 = barrier + this.u0;
        if (this.s0 == 0 || this.s0 == 1) {
            I(barrier2, barrier2);
        } else {
            J(barrier2, barrier2);
        }
        // v0 is set only after the value is passed on, and c reads it to choose its fixed-value
        // branch.
        this.v0 = true;
        return true;
    }

    /**
     * Being always true, a Barrier listed in another barrier's q0 counts there even when t0 is
     * false.
     */
    @Override
    public final boolean d() {
        return true;
    }

    /**
     * Returns 0 for horizontal sides, 1 for vertical sides, and -1 for any other s0.
     */
    public final int S() {
        int side = this.s0;
        if (side != 0 && side != 1) {
            return (side == 2 || side == 3) ? 1 : -1;
        }
        return 0;
    }
}
