/*
 * Gets network time through one UDP exchange with an NTP server, and gives the app's request time
 * in seconds. requestTime must succeed before getNtpTime and getNtpTimeReference mean anything.
 * Until then both stay 0, and a failed call keeps the last good pair. That pair lets a caller move
 * server time forward by elapsedRealtime, which wall-clock changes do not shift. The static
 * helpers only read saved preferences and never open a socket.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Simple SNTP client (RFC 4330) and the app's request timestamp.
 *
 * requestTime asks one server for the time; getNtpTime and getNtpTimeReference then give the server
 * time (ms since 1970) and the elapsedRealtime at which it was read. The static helpers give the
 * timestamp (seconds) that requests carry: the NTP time saved by Signature ("NtpTime" at
 * "lastNtpRequest") advanced to now, or the device clock when none was saved.
 */
public class SntpClient {

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    /**
     * Byte offsets of the 64-bit timestamps in the 48-byte packet: originate at 24, receive at 32,
     * transmit at 40. Each holds 32 bits of seconds followed by 32 bits of fraction.
     */
    private static final int TRANSMIT_TIME_OFFSET = 40;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    /** Seconds between 1900 (NTP epoch) and 1970 (Unix epoch). */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    /**
     * Server time in ms since 1970, and the elapsedRealtime at which it held; both are set
     * together, and only on success.
     */
    private long ntpTime;
    private long ntpTimeReference;

    /**
     * Asks host for the time; false when it can't be reached in timeout ms.
     */
    public boolean requestTime(String host, int timeout) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // The first byte is 27: leap indicator 0, version 3 in bits 3 to 5 (3 << 3 = 24) and
            // mode 3 for a client. The rest of the buffer stays zero.
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            // Wall time goes into the packet, while the tick count measures the round trip without
            // being shifted by wall-clock changes.
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));

            // The reply is read into the same buffer and overwrites the request. The server echoes
            // our transmit time back in the originate field.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // Response wall time is derived from ticks: requestTime 1000 plus a 20 ms round trip
            // gives 1020.
            long responseTime = requestTime + (responseTicks - requestTicks);

            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            // The standard NTP offset. With originate 1000, receive 1600, transmit 1610 and
            // response 1020, ((600) + (590)) / 2 = 595, so ntpTime becomes 1615.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            ntpTime = responseTime + clockOffset;
            ntpTimeReference = responseTicks;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getNtpTimeReference() {
        return ntpTimeReference;
    }

    /**
     * Current time in seconds for request parameters and headers.
     */
    public static long getCurrentTime(Context context) {
        // NtpTime is in seconds and lastNtpRequest in ms, as the arithmetic shows. A save of 1000
        // s at 5000 ms, with now at 8500 ms, gives 1000 + 3 = 1003, because integer division drops
        // the half second.
        long ntpSeconds = PreferenceUtils.getLong(context, "NtpTime", 0L);
        long lastRequest = PreferenceUtils.getLong(context, "lastNtpRequest", 0L);
        long now = System.currentTimeMillis();
        // Falls back to the device clock when nothing is saved, or when the clock now reads
        // earlier than the save, which would otherwise move time backwards.
        if (ntpSeconds > 0 && lastRequest > 0 && now >= lastRequest) {
            return ntpSeconds + (now - lastRequest) / 1000;
        }
        return now / 1000;
    }

    /**
     * Same as getCurrentTime; 0 means no time is available.
     */
    public static long getTimestamp(Context context) {
        // The clamp only changes the result when the device clock reads before 1970.
        return Math.max(0L, getCurrentTime(context));
    }

    private static long read32(byte[] buffer, int offset) {
        // Assembles four bytes big-endian into an unsigned 32-bit value. The & 0xff stops bytes
        // above 127 from sign-extending.
        return ((long) (buffer[offset] & 0xff) << 24) | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8) | (long) (buffer[offset + 3] & 0xff);
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction is in units of 1/2^32 s, so a fraction of 0x80000000 gives 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        // 70 years of 365 days plus 17 leap days is 25567 days, which is 2208988800 seconds.
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);
        // The inverse of readTimeStamp: 500 ms becomes 500 * 2^32 / 1000 = 2^31. Each (byte) cast
        // keeps the low 8 bits of its shift, which writes the value big-endian.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) (fraction);
    }
}
