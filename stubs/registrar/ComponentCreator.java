// Stand-in for the second Firebase component-factory interface of ComponentFactory (create(Container)).
package registrar;

import di.Container;

public interface ComponentCreator {
    Object create(Container container);
}
