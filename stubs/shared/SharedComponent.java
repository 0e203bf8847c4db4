// Stand-in for the UMP SDK's internal main-thread component (compile-only).
package shared;

public class SharedComponent {
}
