package app.render;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;
import com.ralveza.crimson.iconpack.applications.AppSettings;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the sections of res/xml/drawable.xml into MainActivity.sections: each category starts a
 * section, and the items after it are its icons. When the configuration shows it, a last section
 * holds every icon once.
 */
public class IconsLoader {

    /**
     * Does nothing when the sections are loaded already, unless reload is set.
     */
    public static void load(Context context, boolean reload) throws XmlPullParserException, IOException {
        if (MainActivity.sections != null && !reload) {
            return;
        }
        List sections = new ArrayList();
        // Null until the first category, so items that come before any category are skipped.
        List icons = null;
        // A linked set keeps first-seen order and drops repeats, as far as AppInfo's equals finds
        // them.
        Set allIcons = new LinkedHashSet();
        XmlResourceParser parser = context.getResources().getXml(R.xml.drawable);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("category")) {
                    // Each category gets a fresh list, added to its section before the items that
                    // follow fill it.
                    icons = new ArrayList();
                    sections.add(new AppInfo(parser.getAttributeValue(null, "title"), icons));
                } else if (parser.getName().equals("item") && icons != null) {
                    AppInfo icon = icon(context, parser.getAttributeValue(null, "drawable"), parser.getAttributeValue(null, "name"));
                    // Items whose drawable does not exist are left out of both lists.
                    if (icon != null) {
                        icons.add(icon);
                        allIcons.add(icon);
                    }
                }
            }
        } finally {
            // Closes the parser even when parsing throws.
            parser.close();
        }
        if (AppSettings.getInstance().isAllIconsSectionShown()) {
            sections.add(new AppInfo(AppSettings.getInstance().getAllIconsSectionTitle(), new ArrayList(allIcons)));
        }
        // Set only once every section is built, so a load that throws leaves the earlier sections
        // in place.
        MainActivity.sections = sections;
    }

    /**
     * The icon of a drawable name, titled by its custom name or else by its words capitalised
     * ("android_auto" is "Android Auto"); null when the app has no such drawable.
     */
    public static AppInfo icon(Context context, String name, String customName) {
        // getIdentifier returns 0 for a name it cannot find, since 0 is never a valid resource id.
        int drawable = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (drawable == 0) {
            return null;
        }
        StringBuilder title = new StringBuilder();
        for (String word : name.split("_")) {
            // Skips empty words, so doubled, leading or trailing underscores add no spaces.
            if (!word.isEmpty()) {
                title.append(title.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return new AppInfo(name, customName, customName != null ? customName : title.toString(), drawable);
    }
}
