/*
 * An immutable row of the remotes table. Database_helper.Get_Data builds it from columns 0, 1 and
 * 2 in that order, and its id is the value that Update and Delete take.
 */
package com.quaneria.universaltv.RemoteModel;

/**
 * One saved remote: its row id, name and room category.
 */
public class Remote {
    private final int id;
    private final String remote;
    private final String category;

    public Remote(int id, String remote, String category) {
        this.id = id;
        this.remote = remote;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public String getRemote() {
        return remote;
    }

    public String getCategory() {
        return category;
    }
}
