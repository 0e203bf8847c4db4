// Stand-in for the Comparator that sorts font entries (identity unverified) (compile-only).
package fontsupport;

import java.util.Comparator;

public interface FontComparator extends Comparator {
}
