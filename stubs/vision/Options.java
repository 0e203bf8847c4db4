// Stand-in for an ML Kit options constant (DEFAULT).
package vision;

public class Options {
    public static final Options DEFAULT = new Options();
}
