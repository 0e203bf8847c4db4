/*
 * Immutable holder for one phrase entry: an id, a text for each of two languages, a tag for each
 * language and a favorite marker, all stored as strings.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseEntry {
    public final String entryId;
    public final String lang1;
    public final String lang2;
    public final String tag1;
    public final String tag2;
    public final String favorite;

    public PhraseEntry(String iD, String strLang1, String strLang2,
                       String tagLang1, String tagLang2, String fav) {
        // Each argument is checked in order, so the first null one makes the constructor throw
        // before any field is set.
        Intrinsics.checkNotNullParameter(iD, "iD");
        Intrinsics.checkNotNullParameter(strLang1, "strLang1");
        Intrinsics.checkNotNullParameter(strLang2, "strLang2");
        Intrinsics.checkNotNullParameter(tagLang1, "tagLang1");
        Intrinsics.checkNotNullParameter(tagLang2, "tagLang2");
        Intrinsics.checkNotNullParameter(fav, "fav");
        this.entryId = iD;
        this.lang1 = strLang1;
        this.lang2 = strLang2;
        this.tag1 = tagLang1;
        this.tag2 = tagLang2;
        this.favorite = fav;
    }
}
