package unnamed;

import android.text.TextUtils;

public class ExifGpsParser {
	
	/**
	 * Latitude wins when present: it is positive for N and negated for any other ref, including a
	 * missing one. Longitude is used only when latitude is empty, and only one value is ever
	 * returned.
	 */
	public static Float getSignedCoordinate(String latitude, String longitude, String latitudeRef,
			String longitudeRef) {
		// latitude is positive when its ref is "N", otherwise negated
		if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(latitudeRef)
				&& latitudeRef.equals("N")) {
			return ExifGpsParser.parseDmsToDegrees(latitude);
		} else if (!TextUtils.isEmpty(latitude)) {
			return 0-ExifGpsParser.parseDmsToDegrees(latitude);
			// 0 - value to make a negative float
		// longitude is positive when its ref is "E", otherwise negated
		} else if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(longitudeRef)
				&& longitudeRef.equals("E")) {
			return ExifGpsParser.parseDmsToDegrees(longitude);
		} else if (!TextUtils.isEmpty(longitude)) {
			return 0-ExifGpsParser.parseDmsToDegrees(longitude);
			// 0 - value to make a negative float
		// no such data, so return null
		} else {
			return null;
		}
	}

    /**
     * Parses EXIF rationals such as 40/1,26/1,4612/100: 40 + 26/60 + 46.12/3600 ≈ 40.44614. Input
     * with fewer than three parts or without a slash throws.
     */
    public static Float parseDmsToDegrees(String dms) {
        String[] split = dms.split(",", 3);
        String[] seconds;

        // degrees
        seconds = split[0].split("/", 2);
        Double degrees =  new Double(seconds[0]) / new Double(seconds[1]);

        // minutes
        seconds = split[1].split("/", 2);
        Double minutes = new Double(seconds[0]) / new Double(seconds[1]);

        // seconds
        seconds = split[2].split("/", 2);
        Double calculatedSeconds = new Double(seconds[0]) / new Double(seconds[1]);

        // output
        Double output = degrees + (minutes / 60) + (calculatedSeconds / 3600);

        // Narrowing to Float keeps about 7 significant digits.
        return new Float(output);
    }
    
}
