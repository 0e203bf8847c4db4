// Stand-in for an unidentified interface with removeEntry(String).
package handlers;

public interface StringHandler {
    boolean removeEntry(String text);
}
