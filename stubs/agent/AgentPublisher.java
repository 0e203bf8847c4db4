// Stand-in for Firebase platforminfo DefaultUserAgentPublisher (compile-only).
package agent;

import java.util.Set;

public class AgentPublisher {
    public AgentPublisher(Set entries) {
    }
}
