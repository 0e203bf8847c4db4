// Stand-in for a DataStore internal message channel (send(message)).
package coroutines;

public interface Sender {
    Object send(Message message);
}
