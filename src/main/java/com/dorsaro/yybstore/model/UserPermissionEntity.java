/*
 * A home tile of the user. The constructor builds a tile locally from an id, an icon, a label and
 * a scheme. setIconId can change the icon afterwards.
 */
package com.dorsaro.yybstore.model;

/**
 * A function the user may use: a home tile whose tap opens its scheme.
 */
public class UserPermissionEntity extends Entity {
    private int id;
    private int iconId;
    private String name;
    private String display_name;
    private String scheme;

    /**
     * name is not set here, so getName returns null for tiles built this way; only display_name
     * carries their label.
     */
    public UserPermissionEntity(int id, int iconId, String display_name, String scheme) {
        this.id = id;
        this.iconId = iconId;
        this.display_name = display_name;
        this.scheme = scheme;
    }

    public String getName() {
        return name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getScheme() {
        return scheme;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
