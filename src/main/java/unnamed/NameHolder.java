/*
 * Holds one public String name, set at construction and reassignable.
 */
package unnamed;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
