// Stand-in for the Kotlin companion object of actions.TextActions (compile-only).
package actions;

public final class TextActionsCompanion {
}
