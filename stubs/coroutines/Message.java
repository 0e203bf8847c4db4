// Stand-in for a DataStore internal message (compile-only).
package coroutines;

public class Message {
}
