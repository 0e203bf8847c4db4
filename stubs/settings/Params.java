// Stand-in for Apache HttpClient HttpParams (R8 names).
package settings;

public interface Params {
    boolean getBoolean(String name, boolean defaultValue);

    int getInt(int defaultValue, String name);
}
