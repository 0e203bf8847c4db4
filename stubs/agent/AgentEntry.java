// Stand-in for Firebase platforminfo LibraryVersion (compile-only).
package agent;

public class AgentEntry {
}
