/*
 * Empty generic class whose only member is an injectable no-argument constructor.
 */
package unnamed;

import javax.inject.Inject;

public class InjectableHolder<F> {
  @Inject public InjectableHolder() {
  }
}
