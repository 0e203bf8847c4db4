// Stand-in for play-services-appset's GmsClient (compile-only).
package appsetid;

public class IdServiceClient {
}
