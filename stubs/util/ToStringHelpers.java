// Stand-in for Guava MoreObjects.toStringHelper(Object).
package util;

import helpers.ToStringBuilder;

public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static ToStringBuilder create(Object self) {
        return new ToStringBuilder(self.getClass().getSimpleName());
    }
}
