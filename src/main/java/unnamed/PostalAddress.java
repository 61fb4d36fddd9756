/*
 * Stores a name, address and city as a Realm object behind the interface's accessors: text maps to
 * name, deeplink to address and pixel to city. getNameText and getAddressText read through getText
 * and getDeeplink.
 */
package unnamed;

import io.realm.RealmObject;

public class PostalAddress extends RealmObject implements SponsoredDiscoverItemCallToActionFields {
    private String name;
    private String address;
    private String city;

    public PostalAddress() {
    }

    public PostalAddress(String name, String address, String city) {
        this.name = name;
        this.address = address;
        this.city = city;
    }

    public String getNameText() {
        return getText();
    }

    public String getAddressText() {
        return getDeeplink();
    }

    @Override public void setText(String text) {
        this.name = text;
    }

    @Override public void setDeeplink(String deeplink) {
        this.address = deeplink;
    }

    @Override public String getText() {
        return name;
    }

    @Override public void setPixel(String pixel) {
        this.city = pixel;
    }

    @Override public String getDeeplink() {
        return address;
    }

    @Override public String getPixel() {
        return city;
    }
}
