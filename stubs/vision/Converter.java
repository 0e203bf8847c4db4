// Stand-in for the ML Kit converter interface that maps an internal parcel to a result object.
package vision;

public interface Converter {
    Object buildRequest(Object obj);
}
