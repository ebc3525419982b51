/*
 * An immutable value holding the four things OtherAppsAdapter shows and opens for one listed app.
 */
package app.render;

/**
 * Another app of the developer's: name, description, icon and store page.
 */
public class OtherApp {
    private final String name;
    private final String description;
    /**
     * An Android drawable resource id, handed to ImageView.setImageResource.
     */
    private final int icon;
    /**
     * Parsed as a Uri and opened with an ACTION_VIEW intent when the row is tapped.
     */
    private final String url;

    public OtherApp(String name, String description, int icon, String url) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
