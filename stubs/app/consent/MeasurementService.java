// Stand-in for the Google Analytics measurement runtime (Scion) as TaggedAdapter names it: its clock (compile-only;
// the same runtime as MeasurementRuntime, kept apart: merging would rename three lines).
package app.consent;

public class MeasurementService {
    public Object clock;
}
