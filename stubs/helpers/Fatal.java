// Stand-in for RxJava's Exceptions.throwIfFatal: rethrows errors no one should catch.
package helpers;

public final class Fatal {
    private Fatal() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
