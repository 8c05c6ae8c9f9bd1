/*
 * Holds a duration, an id and a list of Representation objects, all boxed or reference types, so
 * each reads null until set. The getters and setters pass values through unchanged, and toString
 * prints all three.
 */
package com.xx.afaf.model;

import java.io.Serializable;
import java.util.List;

public final class AdaptationSet implements Serializable {
    private Integer duration;
    private Integer id;
    private List<Representation> representation;

    public final Integer getDuration() {
        return this.duration;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<Representation> getRepresentation() {
        return this.representation;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setRepresentation(List<Representation> representation) {
        this.representation = representation;
    }

    @Override
    public String toString() {
        // Appending a null writes the text null, so with only id set to 2 this gives
        // AdaptationSet(duration=null, id=2, representation=null); a set list prints through its
        // own toString.
        StringBuilder sb = new StringBuilder("AdaptationSet(duration=");
        sb.append(this.duration);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", representation=");
        sb.append(this.representation);
        sb.append(')');
        return sb.toString();
    }
}
