/*
 * Static helpers that take a HomeTownView plus hometowns, a count or a message; every method body
 * is empty, so these calls do nothing.
 */
package unnamed;

import com.evsavel.app.features.sharing_app.HomeTownView;

import java.util.ArrayList;

public abstract class HomeTownViewUtils {
	public static void showHometowns(HomeTownView input, ArrayList hometowns) {
	}

	public static void showCount(HomeTownView input,int count) {
	}

	public static void showMessage(HomeTownView input,String message) {
	}

}
