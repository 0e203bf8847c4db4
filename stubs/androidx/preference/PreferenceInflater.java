// Stand-in for androidx.preference.PreferenceInflater: inflate(parser) builds the preferences of an XML file
// (PreferenceScreen, PreferenceCategory, ListPreference; any other tag becomes a plain Preference row).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class PreferenceInflater {
    private final Context context;

    public PreferenceInflater(Context context, PreferenceManager preferenceManager) {
        this.context = context;
    }

    public PreferenceGroup inflate(XmlPullParser parser) {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalStateException("No start tag found");
            }
            Preference root = create(parser.getName(), attrs);
            if (!(root instanceof PreferenceGroup)) {
                throw new IllegalStateException("The root element must be a PreferenceScreen");
            }
            addChildren(parser, (PreferenceGroup) root, attrs);
            return (PreferenceGroup) root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Error inflating preferences", e);
        }
    }

    private void addChildren(XmlPullParser parser, PreferenceGroup parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            Preference preference = create(parser.getName(), attrs);
            parent.addPreference(preference);
            if (preference instanceof PreferenceGroup) {
                addChildren(parser, (PreferenceGroup) preference, attrs);
            }
        }
    }

    private Preference create(String tag, AttributeSet attrs) {
        // Drops any package, so a custom class with one of these simple names yields this class
        // instead.
        switch (tag.substring(tag.lastIndexOf('.') + 1)) {
            case "PreferenceScreen":
                return new PreferenceScreen(context, attrs);
            case "PreferenceCategory":
                return new PreferenceCategory(context, attrs);
            case "ListPreference":
                return new ListPreference(context, attrs);
            // An intent or extra child tag becomes a row here; the library sets an intent on its
            // parent and throws on an unknown class.
            default:
                return new Preference(context, attrs);
        }
    }
}
