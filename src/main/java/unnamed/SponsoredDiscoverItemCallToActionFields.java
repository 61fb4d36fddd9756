/*
 * Three getter and setter pairs, one per text column; implementations read or write the matching
 * column of their stored row.
 */
package unnamed;

/**
 * Realm's field interface of a stored call to action (text, deeplink and tracking pixel); other
 * stored models, such as PostalAddress, reuse its three text slots.
 */
public interface SponsoredDiscoverItemCallToActionFields {

    String getText();

    void setText(String text);

    String getDeeplink();

    void setDeeplink(String deeplink);

    String getPixel();

    void setPixel(String pixel);
}
