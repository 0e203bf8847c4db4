// Stand-in for the rating-prompt library's DialogOptions: in-app review switch, its completion listener, the texts.
package rating;

import kotlin.jvm.functions.Function1;

import texts.DialogTexts;

public final class DialogOptions {
    /** Rate now starts Google's in-app review flow instead of opening the store page. */
    public boolean useInAppReview;
    /** Told whether the in-app review flow completed successfully. */
    public Function1 reviewListener;
    public DialogTexts texts;
}
