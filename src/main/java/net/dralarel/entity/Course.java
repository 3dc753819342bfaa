/*
 * An immutable pair of id and name. It is Serializable with a fixed version id, so it can travel
 * in an Intent extra.
 */
package net.dralarel.entity;

import java.io.Serializable;

/** A course as the course list reads it and the play lists keep it: its id and name. */
public class Course implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int id;
    private final String name;

    public Course(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
