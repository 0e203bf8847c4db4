// Stand-in for an unidentified relay of a source's events (compile-only).
package relay;

import source.Source;

public class Relay {
    public Source source;
}
