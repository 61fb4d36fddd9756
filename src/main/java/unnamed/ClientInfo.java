/*
 * Stores the operating system, platform and version code in final fields that its only constructor
 * sets once.
 */
package unnamed;

/**
 * The app as a client of the server: its operating system, platform and version code.
 */
public class ClientInfo {

    private final String os;
    private final String platform;
    private final int versionCode;

    public ClientInfo(String os, String platform, int versionCode) {
        this.os = os;
        this.platform = platform;
        this.versionCode = versionCode;
    }
}
