package app.render;

import java.util.List;
import java.util.Objects;

/**
 * An icon (drawable name, optional custom name, title, drawable id), or a section (title and its
 * icons). Two icons with the same name and title are the same icon.
 */
public class AppInfo {
    private final String name;
    private final String customName;
    private final String title;
    private final int drawable;
    private final List icons;

    /**
     * Icon form, where icons stays null.
     */
    public AppInfo(String name, String customName, String title, int drawable) {
        this.name = name;
        this.customName = customName;
        this.title = title;
        this.drawable = drawable;
        this.icons = null;
    }

    /**
     * Section form, where name and customName stay null and drawable is 0.
     */
    public AppInfo(String title, List icons) {
        this.name = null;
        this.customName = null;
        this.title = title;
        this.drawable = 0;
        this.icons = icons;
    }

    public String getName() {
        return name;
    }

    public String getCustomName() {
        return customName;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }

    public List getIcons() {
        return icons;
    }

    /**
     * Only name and title count, so icons differing in customName or drawable are equal. Sections
     * have null names, so two sections with the same title are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof AppInfo && Objects.equals(name, ((AppInfo) other).name)
                && Objects.equals(title, ((AppInfo) other).title);
    }

    /**
     * Hashes exactly the fields equals compares; the two must change together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, title);
    }
}
