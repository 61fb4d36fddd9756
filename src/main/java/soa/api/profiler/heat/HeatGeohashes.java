/*
 * Turns three per-period geohash lists into a three-column text record whose columns match
 * formatHeader: morning, afternoon, night. Each list is joined with commas by getAsList. A null
 * list becomes an empty column, so the record always has three entries.
 */
package soa.api.profiler.heat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HeatGeohashes {
	
	private List<String> morningHeats = null;
	private List<String> afternoonHeats = null;
	private List<String> nightHeats = null;
	
	public HeatGeohashes(){
		super();
	}
	
	public HeatGeohashes(List<String> morningHeats,
			List<String> afternoonHeats, List<String> nightHeats) {
		this.morningHeats = morningHeats;
		this.afternoonHeats = afternoonHeats;
		this.nightHeats = nightHeats;
	}

	public List<String> getMorningHeats() {
		return morningHeats;
	}
	public void setMorningHeats(List<String> morningHeats) {
		this.morningHeats = morningHeats;
	}
	public List<String> getAfternoonHeats() {
		return afternoonHeats;
	}
	public void setAfternoonHeats(List<String> afternoonHeats) {
		this.afternoonHeats = afternoonHeats;
	}
	public List<String> getNightHeats() {
		return nightHeats;
	}
	public void setNightHeats(List<String> nightHeats) {
		this.nightHeats = nightHeats;
	}
	
	public String[] formatToRecord(){
		List<String> recordList = new ArrayList<String>();
		
		recordList.add( (getMorningHeats()==null)? "" : getAsList(getMorningHeats()) );
		recordList.add( (getAfternoonHeats()==null)? "" : getAsList(getAfternoonHeats()) );
		recordList.add( (getNightHeats()==null)? "" : getAsList(getNightHeats()) );
		
		return recordList.toArray(new String[recordList.size()]);
	}
	
	/**
	 * Joins in list order, so [u4pr, u4ps, u4pt] becomes u4pr,u4ps,u4pt. An empty list yields an
	 * empty string.
	 */
	public String getAsList(List<String> list){
		
		Iterator<String> ite = list.iterator();
		String rList = "";
		while(ite.hasNext()){
			String geohash = ite.next();
			// The separator depends on whether the result so far is empty, so empty strings at the
			// front of the list add no comma.
			if(!"".equals(rList))
				rList += "," + geohash;
			else
				rList += geohash;
		}
		return rList;
	}
	
	/**
	 * Column names, in the same order as the values formatToRecord produces.
	 */
	public static String[] formatHeader(){
		return new String[]{"MorningHeats","AfternoonHeats","NightHeats"};
	}
	


}
