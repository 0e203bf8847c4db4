// Stand-in for Guava MoreObjects.ToStringHelper: add(value, name) as R8 left the arguments.
package helpers;

public class ToStringBuilder {
    private final StringBuilder text;
    private String separator = "";

    public ToStringBuilder(String className) {
        text = new StringBuilder(className).append('{');
    }

    public ToStringBuilder add(Object value, String name) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + "}";
    }
}
