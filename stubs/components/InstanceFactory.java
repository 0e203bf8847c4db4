// Stand-in for Firebase components ComponentFactory.
package components;

import di.Container;

public interface InstanceFactory {
    Object create(Container container);
}
