// Stands in for io.realm.RealmChangeListener under the obfuscated name DiscoverLoader uses:
// told the results again each time the stored objects behind them change.
package unnamed;

public interface fzj<T> {

    void a(T results);
}
