// Stand-in for an R8-outlined string helper: sb.append(int).append(String).toString().
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
