/*
 * Base for list items: a label and an order, defaulting empty and zero.
 */
package unnamed;

public class BaseItem {
    protected String label = "";
    protected int order = 0;

    public String getLabel() {
        return label;
    }

    public int getOrder() {
        return order;
    }
}
