// Stand-in for the Kotlin lambda that names a constraint controller by its simple class name.
package constraints;

import kotlin.jvm.functions.Function1;

public final class ControllerNames implements Function1<Object, CharSequence> {
    public static final ControllerNames instance = new ControllerNames();

    private ControllerNames() {
    }

    @Override
    public CharSequence invoke(Object controller) {
        return controller.getClass().getSimpleName();
    }
}
