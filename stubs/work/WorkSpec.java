// Stand-in for WorkManager's WorkSpec (compile-only).
package work;

public class WorkSpec {
    public String id;
}
