// Stand-in for the Google Analytics measurement worker thread: runs what is posted.
package app.consent;

public class Worker {
    public void post(Runnable task) {
        // Runs the task at once on the caller's thread, not on a worker thread.
        task.run();
    }
}
