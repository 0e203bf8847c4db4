// Stand-in for androidx.core.os.LocaleListCompat: a list of locales made from language tags.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    private final LocaleList list;

    private LocaleListCompat(LocaleList list) {
        this.list = list;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        return new LocaleListCompat(LocaleList.forLanguageTags(tags));
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public LocaleList unwrap() {
        return list;
    }
}
