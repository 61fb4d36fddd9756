/*
 * Records, for one month, which geohabit codes occur, the strongest level seen for each code and
 * optional extra metadata, all keyed by the integer code. addGeohabit fills the three collections
 * together, creating each one on first use.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import soa.api.common.Extra;
import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MonthGrid extends ResourceId {
		
	private int month = 0;
	private List<Integer> geohabits = null;
	private Map<Integer,String> levels = null;	
	private Map<Integer,List<Extra>> metadata = null;
	
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	
	public List<Integer> getGeohabits() {
		return geohabits;
	}
	public void setGeohabits(List<Integer> geohabits) {
		this.geohabits = geohabits;
	}	
	public Map<Integer, String> getLevels() {
		return levels;
	}
	public void setLevels(Map<Integer, String> levels) {
		this.levels = levels;
	}
	
	public void addGeohabit(int geohabit, String level, List<Extra> extra) {
		if (geohabits == null) {
			geohabits = new ArrayList<Integer>();
		}
		if (levels == null) {
			levels = new HashMap<Integer,String>();
		}
		if (metadata == null) {
			metadata = new HashMap<Integer,List<Extra>>();
		}
		// A new code is appended once; for a known code the stored level is raised only when
		// isGreater allows it. E.g. stored "medium" followed by "low" stays "medium", and a later
		// "high" becomes "high".
		if (!containsGeogabit(geohabit)) {
			this.geohabits.add(geohabit);
			levels.put(geohabit, level);
		} else {
			if (isGreater(level, levels.get(geohabit))) {
				levels.put(geohabit, level);
			}
		}
		
		// Metadata is replaced whenever non-null extras arrive, whether or not the level changed.
		if (extra != null)
			metadata.put(geohabit, extra);
	}
	
	/**
	 * "high" beats anything, "medium" beats anything except "high", and any other value never
	 * wins.
	 */
	private boolean isGreater(String newLevel, String oldLevel) {
		return ("high".equals(newLevel) 
				|| ("medium".equals(newLevel) && !"high".equals(oldLevel)));
	}
	public Map<Integer, List<Extra>> getMetadata() {
		return metadata;
	}
	public void setMetadata(Map<Integer, List<Extra>> metadata) {
		this.metadata = metadata;
	}
	
	private boolean containsGeogabit(int geohabit) {
		boolean exists = false;
		if (geohabits != null) {
			for (Integer geo : geohabits) {
				if (geo.intValue() == geohabit)
					exists = true;
			}
		}
		return exists;
	}
}
