// Stand-in for androidx.core.os.LocaleListCompat: a list of locales made from language tags.
package locale;

import android.os.LocaleList;

public final class LocaleTagList {
    private final LocaleList list;

    private LocaleTagList(LocaleList list) {
        this.list = list;
    }

    public static LocaleTagList forLanguageTags(String tags) {
        return new LocaleTagList(LocaleList.forLanguageTags(tags));
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public LocaleList unwrap() {
        return list;
    }
}
