// Stand-in for Google datatransport's Priority (compile-only).
package events;

public class EventPriority {
}
