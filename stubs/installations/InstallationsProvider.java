// Stand-in for Firebase's FirebaseInstallationsApi (compile-only).
package installations;

public interface InstallationsProvider {
}
